package com.brarelor.module_reward

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import app.api.ApiClient
import app.api.AppApi
import app.login.LoginApi
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_csj_gromore.video.VideoFullViewModel
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router
import stubs.server.StubServer
import java.time.LocalDate

/** The reward server stand-in, a logged-in user, and the app's route table, as a reward test needs them. */
class RewardSession {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: StubServer = StubServer.startForApp()

    init {
        server.setToday(LocalDate.of(2026, 12, 15))
        forgetClients()
        Router.init(app)
    }

    /** Logs in with a WeChat code as the login dialog does, and keeps the token as the app does. */
    fun login(code: String = "wx-reward") = runBlocking {
        val body = """{"code":"$code"}""".toRequestBody("application/json".toMediaType())
        val user = ApiClient.getInstance()!!.createAuthService(LoginApi::class.java).login(body)
        AppConfig.token = user.data.token
    }

    /** Watches [count] prize videos: each one reported as the video page reports it (VideoFullViewModel). */
    fun watchPrizeVideos(count: Int) {
        val viewModel = VideoFullViewModel()
        val results = Channel<Any?>(Channel.UNLIMITED)
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { viewModel.secondaryRewardTask.collect { results.send(it) } }
        runBlocking {
            repeat(count) {
                viewModel.secondaryTaskTypes.send(2)
                assertNotNull("the server refused a prize video", withTimeout(10_000) { results.receive() })
            }
        }
        scope.cancel()
    }

    /** Opens [path] through the app's Router and starts the screen it names, as the system would. */
    fun <T : Activity> open(path: String, type: Class<T>): T {
        Router.getInstance().build(path).navigation()
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing opened for $path")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun close() {
        ARouter.getInstance().destroy()
        AppConfig.token = null
        forgetClients()
        server.stop()
    }

    /** The API clients keep the base URL they were built with; each test has its own server port. */
    fun forgetClients() {
        ApiClient.setInstance(null)
        AppApi::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}

/** Runs the main looper (where the screens collect) until [done] holds; the requests run on IO threads. */
fun idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}
