package com.brarelor.module_login.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.login.loginApi
import app.login2.LoginChecker
import app.share.ActionResult
import app.share.WxApiHelper
import app.user.impl.UserRepository
import app.util.PreferenceStore
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_basis.forgetDatabase
import com.brarelor.module_basis.waitOnMain
import com.brarelor.module_login.R
import com.brarelor.wnl.MyApplication
import com.brarelor.wnl.ui.LauncherActivity
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import resource.FlowCache
import resource.Resource
import stubs.server.StubServer

/** J31: log in with WeChat. WeChat's answer (the auth code) arrives as WXEntryActivity posts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class LoginDialogFragmentTest {
    private lateinit var app: Application
    private lateinit var server: StubServer
    private var succeeded = false
    private var launcher: ActivityController<LauncherActivity>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = StubServer.startForApp()
        ApiClient.setInstance(null)
        forgetDatabase()
        WxApiHelper.setWxApi(null)
        // dialogs of earlier tests (their activities are never destroyed) listen on the old flows
        WxApiHelper.flowCache.clear()
        AppConfig.token = null
        FlowCache.stateFlow("KEY_LOGIN").value = Resource.Idle
    }

    @After
    fun tearDown() {
        launcher?.pause()?.stop()?.destroy()
        ApiClient.setInstance(null)
        server.stop()
        // the next test's Application reads the agreement as it starts: leave it unset
        if (app is MyApplication) runBlocking { PreferenceStore.saveAgreement(false) }
        // MyApplication initialised ARouter with this test's Application
        if (app is MyApplication) ARouter.getInstance().destroy()
    }

    /** Shown the way the VIP and altar screens show it. */
    private fun showLogin(): LoginDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LoginDialogFragment { succeeded = true }
        dialog.show(activity.supportFragmentManager, "VIP_LOGIN_TAG")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /** What WXEntryActivity does with WeChat's SendAuth answer. */
    private fun weChatAnswers(code: String) {
        WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.LoginSuccess(code))
    }

    @Test
    fun authCodeLogsInThroughTheServerAndStoresTheUser() {
        showLogin()

        weChatAnswers("wx-code-1")
        waitOnMain { succeeded }

        val user = runBlocking { CalendarDatabase.getInstance(app)!!.userDao().getUser() }!!
        assertEquals(10001L, user.userId)
        assertEquals("wx-wx-code-1", user.wxId)
        assertEquals(1, user.sex)
        assertEquals(AppConfig.token, user.token)
        assertTrue(runBlocking { LoginChecker.isLoggedIn(app) })
        assertEquals(Resource.Success("VIP_LOGIN_TAG"), FlowCache.stateFlow("KEY_LOGIN").value)
        // the stored token is the server's: it answers the user's info with it
        val info = runBlocking { ApiClient.getInstance()!!.loginApi.fetchUserInfo() }
        assertEquals(user.userId, info.data.user.id)
    }

    @Test
    @Config(application = MyApplication::class)
    fun loginOutlivesANewStartOfTheApp() {
        showLogin()
        weChatAnswers("wx-code-2")
        waitOnMain { succeeded }
        // the user's info is refreshed as the next start's launcher does it
        runBlocking { UserRepository.fetchUserInfo(app) }

        // a new start: the process's memory is gone, the stored user stays; the launcher reads it
        AppConfig.token = null
        forgetDatabase()
        ApiClient.setInstance(null)
        runBlocking { PreferenceStore.saveAgreement(true) }
        launcher = Robolectric.buildActivity(
            LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup()
        waitOnMain { AppConfig.token != null }

        // the server still knows the user by the token sent
        val info = runBlocking { ApiClient.getInstance()!!.loginApi.fetchUserInfo() }
        assertEquals("2000", info.code)
        assertEquals(10001L, info.data.user.id)
    }

    @Test
    fun codeTheServerRejectsFailsTheLogin() {
        val dialog = showLogin()

        weChatAnswers("")
        val confirm = dialog.requireView().findViewById<TextView>(R.id.bt_confirm)!!
        waitOnMain { confirm.text.toString() == "登录失败" }

        assertEquals(Resource.Error("登录失败"), FlowCache.stateFlow("KEY_LOGIN").value)
        assertFalse(succeeded)
        assertNull(runBlocking { CalendarDatabase.getInstance(app)!!.userDao().getUser() })
        assertFalse(runBlocking { LoginChecker.isLoggedIn(app) })
    }

    @Test
    fun loginNeedsTheAgreementAccepted() {
        val view = showLogin().requireView()
        val confirm = view.findViewById<TextView>(R.id.bt_confirm)!!

        confirm.performClick()
        assertEquals("请先同意用户协议和隐私协议，谢谢~~", ShadowToast.getTextOfLatestToast())

        // accepted: the auth request goes to WeChat, which is not installed here, so nothing comes back
        view.findViewById<CheckBox>(R.id.tv_agree)!!.isChecked = true
        ShadowToast.reset()
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(succeeded)
    }
}
