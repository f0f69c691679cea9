/*
 * Checks the sign-in page's today row against the server, with a logged-in session. The number of
 * prize videos watched before the page opens decides what the row does. With five it signs in.
 * With two it shows 2/5 and closes the page with result code 123. Two tests switch the clients to
 * an unreachable address and back through useServer, to show that a failed sign-in or a failed
 * list load can be repeated. The last test drives SignViewModel directly, collecting signList on
 * an IO scope.
 */
package com.brarelor.module_reward

import androidx.recyclerview.widget.RecyclerView
import app.api.AppApi
import com.brarelor.module_reward.adapter.SignViewHolder
import com.brarelor.module_reward.ui.SignActivity
import com.brarelor.module_reward.ui.SignViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.brarelor.module_basis.BasisTestApplication
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class SignActivityTest {
    private lateinit var session: RewardSession

    @Before
    fun setUp() {
        session = RewardSession()
        session.login()
    }

    @After
    fun tearDown() = session.close()

    private fun todayRow(activity: SignActivity): SignViewHolder {
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // The adapter fills after a request, and position 0 has a view holder only once it is laid
        // out, so both are awaited.
        idleUntil("the seven sign-in days") { list.adapter?.itemCount == 7 && list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0) as SignViewHolder
    }

    @Test
    fun signsInTodayAtTheServerOnceTheDaysVideosAreWatched() {
        session.watchPrizeVideos(5)
        val activity = session.open("/reward/sign", SignActivity::class.java)

        val today = todayRow(activity)
        assertEquals("今日", today.binding.tvDay.text.toString())
        assertEquals("签到", today.binding.tvToDo.text.toString())
        today.binding.tvToDo.performClick()

        val days = activity.findViewById<android.widget.TextView>(R.id.tv_sign_day)!!
        idleUntil("the sign-in result") { ShadowToast.getTextOfLatestToast() == "签到成功" }
        idleUntil("the streak") { days.text.toString() == "1" }
        // The row is looked up again on each poll, so a holder bound after the refresh is still
        // the one read.
        idleUntil("the refreshed row") { todayRow(activity).binding.tvToDo.text.toString() == "已完成" }

        // a second sign-in the same day is refused by the server
        val again = runBlocking { AppApi.getInstance()!!.api.getDaySign() }
        assertEquals("4002", again.code)
    }

    @Test
    fun tappingTodayBeforeItsVideosAreWatchedSendsTheUserBackToWatch() {
        session.watchPrizeVideos(2)
        val activity = session.open("/reward/sign", SignActivity::class.java)

        val today = todayRow(activity)
        assertEquals("2/5", today.binding.tvNum.text.toString())
        today.binding.tvToDo.performClick()

        idleUntil("the page to close") { activity.isFinishing }
        assertEquals(123, shadowOf(activity).resultCode)
    }

    /** Points the app's clients at [url]: port 1 stands for a phone without a network. */
    private fun useServer(url: String) {
        // The property is read only when the clients are next built, so forgetClients must follow
        // it.
        System.setProperty(StubServer.APP_PROPERTY, url)
        session.forgetClients()
    }

    @Test
    fun aSignInThatCouldNotReachTheServerCanBeTriedAgain() {
        session.watchPrizeVideos(5)
        val activity = session.open("/reward/sign", SignActivity::class.java)
        val today = todayRow(activity)

        useServer("http://127.0.0.1:1")
        today.binding.tvToDo.performClick()
        idleUntil("the failure") { ShadowToast.getTextOfLatestToast() == "签到失败" }

        useServer(session.server.url())
        today.binding.tvToDo.performClick()
        idleUntil("the sign-in result") { ShadowToast.getTextOfLatestToast() == "签到成功" }
    }

    @Test
    fun theDaysAreLoadedAgainAfterALoadThatCouldNotReachTheServer() = runBlocking {
        val viewModel = SignViewModel()
        val lists = Channel<Any?>(Channel.UNLIMITED)
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { viewModel.signList.collect { lists.send(it) } }

        useServer("http://127.0.0.1:1")
        viewModel.requestRefresh()
        // A failed load emits null rather than nothing, which is what lets this receive return.
        assertNull(withTimeout(10_000) { lists.receive() })

        useServer(session.server.url())
        viewModel.requestRefresh()
        // Seven days after the failure show that the view model can still load.
        assertEquals(7, (withTimeout(10_000) { lists.receive() } as List<*>).size)
        scope.cancel()
    }
}
