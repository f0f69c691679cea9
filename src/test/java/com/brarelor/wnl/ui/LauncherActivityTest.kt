package com.brarelor.wnl.ui

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import app.splash2.SdkInitializer
import app.util.PreferenceStore
import com.brarelor.wnl.MyApplication
import com.brarelor.wnl.util.CommonAgreeDialog
import com.valtetra.snwnl.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.alibaba.android.arouter.launcher.ARouter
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** The launcher as the system starts it (MAIN/LAUNCHER), in the app's own Application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LauncherActivityTest {
    private lateinit var server: StubServer
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // the preferences store and the SDK flag are process-wide: each test starts on a first run
        runBlocking { PreferenceStore.saveAgreement(false) }
        SdkInitializer.initialized = false
    }

    @After
    fun tearDown() {
        // the launchers' collectors live as long as their screen: end them with it
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        // the next test's Application reads the agreement as it starts: leave it unset
        runBlocking { PreferenceStore.saveAgreement(false) }
        // MyApplication initialised ARouter with this test's Application
        ARouter.getInstance().destroy()
    }

    private fun launch(): ActivityController<LauncherActivity> =
        Robolectric.buildActivity(
            LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().also { opened += it }

    /** Runs the main looper (virtual time) while the network and database threads work. */
    private fun settle(ms: Long = 3000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    private fun agreeDialog(launcher: LauncherActivity) =
        launcher.supportFragmentManager.findFragmentByTag(CommonAgreeDialog.KEY_COMMON) as CommonAgreeDialog?

    @Test
    fun firstRunShowsTheAgreementAndAgreeingGoesOnToMain() {
        val launcher = launch().get()
        settle()
        val dialog = agreeDialog(launcher)!!
        val view = dialog.requireView()
        val content = view.findViewById<TextView>(R.id.tv_content)!!.text.toString()
        assertTrue(content, content.contains("《万年历用户协议》") && content.contains("《万年历隐私政策》"))
        // nothing is initialised before the agreement
        assertFalse(SdkInitializer.initialized)

        // confirm counts only with the box ticked
        view.findViewById<TextView>(R.id.bt_confirm)!!.performClick()
        assertEquals("请先勾选上方协议", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        view.findViewById<CheckBox>(R.id.cb_agree)!!.isChecked = true
        view.findViewById<TextView>(R.id.bt_confirm)!!.performClick()
        settle()
        assertTrue(runBlocking { PreferenceStore.observeAgreement().first() })
        assertTrue(SdkInitializer.initialized)
        // the splash ad reports no ad, so the launcher goes on to the main screen
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun secondStartWithTheStoredAgreementSkipsTheDialog() {
        runBlocking { PreferenceStore.saveAgreement(true) }
        val launcher = launch().get()
        settle()
        assertNull(agreeDialog(launcher))
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun decliningTheAgreementClosesTheAppWithoutStoringIt() {
        val launcher = launch().get()
        settle()
        agreeDialog(launcher)!!.requireView().findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        settle(500)
        assertTrue(launcher.isFinishing)
        assertFalse(runBlocking { PreferenceStore.observeAgreement().first() })
        assertFalse(SdkInitializer.initialized)
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun hotStartSplashClosesWhenNoAdComes() {
        // what MyApplication's hot-splash listener starts when the app returns from the background
        val hot = Robolectric.buildActivity(HotLauncherActivity::class.java).setup().also { opened += it }.get()
        settle()
        assertTrue(hot.isFinishing)
    }
}
