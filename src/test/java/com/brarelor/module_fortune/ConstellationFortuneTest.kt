/*
 * Opens the constellation screen by route with a sign name in the "tag" extra and checks the
 * server's today and tomorrow answers. It also covers the sign-picker dialog and how it survives
 * the activity being rebuilt. Finally, it checks that an error answer leaves the today page blank.
 * setUp fixes the day the StubServer treats as today, so each answer is stable, and resets the
 * process-wide KEY_CONSTELLATION flow. idleUntil drives the main looper until each view fills.
 */
package com.brarelor.module_fortune

import android.os.Looper
import android.widget.TextView
import app.api.ApiServices
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_basis.BasisTestApplication
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_fortune.ui.adapter.ConstellationDialogAdapter
import com.brarelor.module_fortune.ui.constellation.ConstellationActivity
import com.brarelor.module_fortune.ui.constellation.ConstellationFortuneDialog
import com.brarelor.module_fortune.ui.page.ConstellationPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.FlowCache
import resource.Resource
import router.Router
import stubs.server.StubServer
import java.time.LocalDate

/** A sign's fortune page, opened as the home constellation card opens it (/fortune/constellation). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class ConstellationFortuneTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // Fixing the server's day keeps the today and tomorrow answers the same on every run.
        server.setToday(LocalDate.of(2026, 12, 15))
        // Nulled so the next use builds ApiServices against this test's server.
        ApiServices.setInstance(null)
        Router.init(app)
        // the sign last shown is process-wide state; each test starts with none
        FlowCache.stateFlow("KEY_CONSTELLATION").value = Resource.Idle
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        ApiServices.setInstance(null)
        server.stop()
    }

    /**
     * Unlike a check-first loop, this idles the main looper before every check, so pending work
     * runs even when `done` is already true. It fails after fifteen seconds.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun openSign(name: String): ConstellationActivity {
        Router.getInstance().build("/fortune/constellation").withString("tag", name).navigation()
        // ?: turns an unresolved route, where nothing was started, into a clear failure.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing opened")
        return Robolectric.buildActivity(ConstellationActivity::class.java, intent).setup().get()
    }

    @Test
    fun signPageShowsTodaysFortuneFromTheServer() {
        val activity = openSign("白羊座")
        val fortune = activity.findViewById<TextView>(R.id.tv_fortune)!!
        // tv_fortune stays empty until the server's answer is bound.
        idleUntil("the sign's fortune") { fortune.text.isNotEmpty() }

        assertEquals("白羊座", activity.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // startsWith fixes only the first four lines; the message shows the actual text on
        // failure.
        assertTrue(fortune.text.toString(), fortune.text.startsWith("健康指数: 80%\n财运指数: 60%\n幸运颜色: 红色\n幸运数字: 8"))

        // the 今日 page gets the sign through the shared channel and asks the server itself
        val today = activity.supportFragmentManager.fragments.filterIsInstance<ConstellationPageFragment>()
            .first { it.requireArguments().getInt("arg_data") == 0 }.requireView()
        // The page with arg_data 0 is the today page; it fills these fields on its own request.
        val color = today.findViewById<TextView>(R.id.tv_hidden_luck_color)!!
        idleUntil("the today page") { color.text.isNotEmpty() }
        assertEquals("幸运颜色: 红色", color.text.toString())
        assertEquals("幸运数字: 8", today.findViewById<TextView>(R.id.tv_hidden_luck_num)!!.text.toString())
        assertEquals("速配星座: 狮子座", today.findViewById<TextView>(R.id.tv_qfriend)!!.text.toString())
    }

    @Test
    fun tomorrowPageShowsTomorrowsFortune() {
        val activity = openSign("白羊座")
        // arg_data 1 selects the tomorrow page, whose answer differs from today's.
        val tomorrow = activity.supportFragmentManager.fragments.filterIsInstance<ConstellationPageFragment>()
            .first { it.requireArguments().getInt("arg_data") == 1 }.requireView()
        val color = tomorrow.findViewById<TextView>(R.id.tv_hidden_luck_color)!!
        idleUntil("the 明日 page") { color.text.isNotEmpty() }
        assertEquals("幸运颜色: 橙色", color.text.toString())
        assertEquals("速配星座: 射手座", tomorrow.findViewById<TextView>(R.id.tv_qfriend)!!.text.toString())
    }

    @Test
    fun tappingTheSignNameOpensTheSignPicker() {
        val activity = openSign("白羊座")
        val name = activity.findViewById<TextView>(R.id.tv_name)!!
        idleUntil("the sign's name") { name.text.isNotEmpty() }
        // The tap adds the dialog fragment; idling lets that transaction commit before it is
        // looked up by tag.
        name.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("DIALOG_CONSTELLATION") as ConstellationFortuneDialog
        assertTrue(dialog.requireDialog().isShowing)
        // the twelve signs, three to a row
        assertEquals(12, dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
    }

    @Test
    fun theSignPickerComesBackWithTheSignMarkedWhenAndroidRebuildsTheScreen() {
        Router.getInstance().build("/fortune/constellation").withString("tag", "白羊座").navigation()
        // The controller is kept, rather than just the activity, so it can be recreated below.
        val screen = Robolectric.buildActivity(ConstellationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val name = screen.get().findViewById<TextView>(R.id.tv_name)!!
        idleUntil("the sign's name") { name.text.isNotEmpty() }
        name.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // a turn, or the process brought back, with the picker shown
        val rebuilt = screen.recreate().get()
        // recreate() destroys and rebuilds the activity, and the dialog comes back from saved
        // fragment state in the new fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = rebuilt.supportFragmentManager.findFragmentByTag("DIALOG_CONSTELLATION") as ConstellationFortuneDialog
        val signs = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ConstellationDialogAdapter
        // single fails if no sign or more than one sign is marked selected.
        assertEquals("白羊座", signs.currentList.single { it.select }.name)
    }

    @Test
    fun todayPageKeepsJuHesErrorAnswerOffTheScreen() {
        // the server answers JuHe's error form (error_code 205802) for a name it does not know
        val activity = openSign("火星座")
        val fortune = activity.findViewById<TextView>(R.id.tv_fortune)!!
        // tv_fortune fills even for this unknown sign, which marks the answer as arrived.
        idleUntil("the answer") { fortune.text.isNotEmpty() }
        val today = activity.supportFragmentManager.fragments.filterIsInstance<ConstellationPageFragment>()
            .first { it.requireArguments().getInt("arg_data") == 0 }.requireView()
        // No view changes on an error, so the looper is idled 25 times with pauses to give the
        // page time to bind before its fields are checked.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        // the page binds only an answer with error_code 0 and resultcode "200"
        assertEquals("", today.findViewById<TextView>(R.id.tv_hidden_luck_color)!!.text.toString())
        // Both fields stay at their empty default when the answer is not bound.
        assertEquals("", today.findViewById<TextView>(R.id.tv_qfriend)!!.text.toString())
    }
}
