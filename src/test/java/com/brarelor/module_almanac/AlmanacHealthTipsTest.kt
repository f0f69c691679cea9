/*
 * Navigates to the health-tips screen by its route, builds the started activity from the captured
 * intent, and taps fetch. It waits for the tip group to become visible, then compares the text
 * with the tip the server's data file gives for the fixed date. Each test starts StubServer with
 * today set to 15 December 2026 and sets up the Router. The ApiClient singleton is reset on both
 * sides of the test, so no client kept from an earlier test is reused. ARouter is destroyed and
 * the server stopped afterwards.
 */
package com.brarelor.module_almanac

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_almanac.ui.healthtips.AlmanacHealthTipsActivity
import com.brarelor.module_basis.BasisTestApplication
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router
import stubs.server.StubServer
import java.io.File
import java.time.LocalDate

/** 健康提示, opened from the tools grid by its route, with the app server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class AlmanacHealthTipsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        server.setToday(LocalDate.of(2026, 12, 15))
        ApiClient.setInstance(null)
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        ApiClient.setInstance(null)
        server.stop()
    }

    @Test
    fun fetchShowsTheServersTipOfTheDay() {
        Router.getInstance().build("/almanac/HealthTips").navigation()
        // The route only starts an intent; the activity is then built from the intent taken off
        // the application's shadow.
        val activity = Robolectric.buildActivity(AlmanacHealthTipsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val tips = activity.binding.tvTips
        activity.binding.tvFetch.performClick()

        // Polls for up to 15 seconds, idling the main looper every 20 ms, because the response
        // arrives on another thread and is posted back to the main one.
        val deadline = System.currentTimeMillis() + 15_000
        while (activity.binding.groupTips.visibility != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > deadline) fail("no tip came")
            Thread.sleep(20)
        }
        // the stand-in serves the tips of its data file in turn, one a day (2026-12-15 is day 349)
        val all = JsonParser.parseString(File("stubs/server/data/health_tips.json").readText()).asJsonArray
        // Day 349 becomes the 0-based index 348, wrapped by the number of tips. The screen joins
        // the title and content with a full-width colon.
        val tip = all[348 % all.size()].asJsonObject
        assertEquals(tip["title"].asString + "：" + tip["content"].asString, tips.text.toString())
    }
}
