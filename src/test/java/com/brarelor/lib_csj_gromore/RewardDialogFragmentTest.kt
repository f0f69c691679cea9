/*
 * Shows RewardDialogFragment on a plain AppCompatActivity against a logged-in RewardSession. It
 * waits, through the shared idleUntil helper, for the reward text the server returned. The first
 * test also checks that the button offers the same 0.05 and that the server counted one prize
 * video today. The second recreates the activity and expects the rebuilt dialog to show the reward
 * again. A session is created and logged in before each test and closed after it.
 */
package com.brarelor.lib_csj_gromore

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.api.AppApi
import com.brarelor.lib_csj_gromore.video.RewardDialogFragment
import com.brarelor.module_reward.RewardSession
import com.brarelor.module_reward.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brarelor.module_basis.BasisTestApplication

/** The video-reward dialog: it reports the watched video as a task and shows what the server paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class RewardDialogFragmentTest {
    private lateinit var session: RewardSession

    @Before
    fun setUp() {
        session = RewardSession()
        session.login()
    }

    @After
    fun tearDown() = session.close()

    @Test
    fun showsTheRewardTheServerGaveForTheVideo() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RewardDialogFragment()
        dialog.show(host.supportFragmentManager, "reward")

        idleUntil("the reward") { dialog.dialog?.findViewById<TextView>(R.id.reward_amount_text)?.text?.toString() == "+0.05元" }
        assertEquals("只领取0.05元", dialog.requireDialog().findViewById<TextView>(R.id.only_receive_button)!!.text.toString())
        // Asks the server directly, through the app's API, how many prize videos it counted today.
        // A count of 1 means the dialog reported exactly one watched video.
        val today = runBlocking { AppApi.getInstance()!!.api.getTodayTaskCount() }.data
        assertEquals(1, today.prizeVideoNum)
    }

    @Test
    fun theRewardShowsAgainAfterTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = RewardDialogFragment()
        dialog.show(host.get().supportFragmentManager, "reward")
        idleUntil("the reward") { dialog.dialog?.findViewById<TextView>(R.id.reward_amount_text)?.text?.toString() == "+0.05元" }
        // a rotation: the dialog is rebuilt while its view model stays
        host.recreate()
        // After recreation the fragment manager holds a new instance under the same tag. The test
        // looks it up again rather than keeping the old reference, which belonged to the destroyed
        // activity.
        val again = host.get().supportFragmentManager.findFragmentByTag("reward") as RewardDialogFragment
        idleUntil("the reward again") { again.dialog?.findViewById<TextView>(R.id.reward_amount_text)?.text?.toString() == "+0.05元" }
    }
}
