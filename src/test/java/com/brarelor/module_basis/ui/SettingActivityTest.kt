/*
 * Opens the settings screen through its route against a stub server and a fresh database, then
 * checks three flows: the version row and logout, the new-version badge leading to an APK download
 * and an install intent, and the update dialog coming back after the activity is recreated. Work
 * the screen starts off the main thread is waited on by polling the main looper until a view's
 * visibility changes or a fragment appears. setUp forgets the database singleton before anything
 * touches it, so each test reads only the rows it inserts itself.
 */
package com.brarelor.module_basis.ui

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiClient
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.User
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_basis.forgetDatabase
import com.brarelor.module_basis.ui.setting.SettingActivity
import com.brarelor.module_basis.waitOnMain
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.Router
import stubs.server.StubServer
import java.io.File

/** J28: the settings screen shows the version, offers the update the server has, and logs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class SettingActivityTest {
    private lateinit var app: Application
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = StubServer.startForApp()
        ApiClient.setInstance(null)
        forgetDatabase()
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        ApiClient.setInstance(null)
        server.stop()
    }

    private fun openSettings(): SettingActivity {
        Router.getInstance().build("/base/setting").navigation()
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    private fun <T : View> SettingActivity.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun showsTheVersionAndLogsTheUserOut() {
        // A stored user with token tk-1 and a matching AppConfig token give the screen a logged-in
        // user to show and then log out.
        val dao = CalendarDatabase.getInstance(app)!!.userDao()
        dao.insert(User(0, 10001, "用户10001", "", "wx-1", 1, "", "tk-1", null))
        AppConfig.token = "tk-1"

        val activity = openSettings()
        val loginOut = activity.view<View>(com.brarelor.module_basis.R.id.tv_login_out)
        // The user is read off the main thread, so the row's visibility is polled rather than
        // checked at once.
        waitOnMain { loginOut.visibility == View.VISIBLE }
        // 1.0.0 is the version name BasisTestApplication reports.
        assertEquals("1.0.0", activity.view<TextView>(com.brarelor.module_basis.R.id.tv_version_name).text.toString())

        loginOut.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the logout work posted to the main looper before the stored user, the row's
        // visibility and the token are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(runBlocking { dao.getUser() })
        assertEquals(View.GONE, loginOut.visibility)
        // the requests that follow carry no token
        assertEquals("", AppConfig.instance.getAccessToken())
    }

    @Test
    fun newerServerVersionIsMarkedAndItsApkDownloadedAndInstalled() {
        // Granted before the screen opens, so the download follows the path where the permission
        // is already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = openSettings()
        val badge = activity.view<View>(com.brarelor.module_basis.R.id.img_new)
        // the server's release 12 is newer than the app's version code 1
        waitOnMain { badge.visibility == View.VISIBLE }

        activity.view<View>(com.brarelor.module_basis.R.id.rel_version).performClick()
        // The click leads to the dialog fragment being added under the tag dialog_update; the test
        // polls until the fragment manager finds it.
        waitOnMain { activity.supportFragmentManager.findFragmentByTag("dialog_update") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_update")!!
        assertEquals("1.2.0 更新功能", dialog.requireView().findViewById<TextView>(com.brarelor.module_basis.R.id.title_text)!!.text.toString())
        dialog.requireView().findViewById<View>(com.brarelor.module_basis.R.id.confirm_button)!!.performClick()

        var install: Intent? = null
        // nextStartedActivity removes each intent it returns, so the one found inside the poll is
        // kept in install; calling it again after the loop would not give the same intent back.
        waitOnMain { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The downloaded file is looked up in the app's external apk folder by the last segment of
        // the install URI and must hold the 40 KiB the server sent (40 × 1024 = 40960 bytes).
        val apk = File(app.getExternalFilesDir("apk"), install!!.data!!.lastPathSegment!!)
        assertEquals(40 * 1024L, apk.length())
    }

    @Test
    fun theUpdateDialogComesBackWhenAndroidRebuildsTheScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        Router.getInstance().build("/base/setting").navigation()
        // The controller is kept, unlike in openSettings, because recreate needs it; screen.get()
        // returns the rebuilt activity afterwards.
        val screen = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val badge = screen.get().view<View>(com.brarelor.module_basis.R.id.img_new)
        waitOnMain { badge.visibility == View.VISIBLE }
        screen.get().view<View>(com.brarelor.module_basis.R.id.rel_version).performClick()
        waitOnMain { screen.get().supportFragmentManager.findFragmentByTag("dialog_update") != null }

        // a turn, or the process brought back, with the dialog shown
        screen.recreate()
        // Idling lets the restored fragment create its view before it is looked up on the rebuilt
        // activity's fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("dialog_update")!!
        assertEquals("1.2.0 更新功能", dialog.requireView().findViewById<TextView>(com.brarelor.module_basis.R.id.title_text)!!.text.toString())
    }
}
