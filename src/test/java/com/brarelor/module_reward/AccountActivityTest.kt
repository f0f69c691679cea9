/*
 * Tests the reward account page against a RewardSession that logs in before each test and is
 * closed after it. Records are created by watching prize videos and by a withdrawal made through
 * GetMoneyViewModel. Then /reward/account is opened and its RecyclerView, loading and empty views
 * and totals are read. The list's ConcatAdapter holds the records first, with the end-of-list row
 * after them.
 */
package com.brarelor.module_reward

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_reward.adapter.AccountViewHolder
import com.brarelor.module_reward.ui.account.AccountActivity
import org.junit.After
import com.brarelor.module_reward.ui.money.GetMoneyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import state.ResultState
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brarelor.module_basis.BasisTestApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class AccountActivityTest {
    private lateinit var session: RewardSession

    @Before
    fun setUp() {
        session = RewardSession()
        session.login()
    }

    @After
    fun tearDown() = session.close()

    /** The whole balance asked for on the withdraw page (GetMoneyViewModel). */
    private fun withdrawAll() {
        val viewModel = GetMoneyViewModel()
        var answer: ResultState? = null
        val scope = CoroutineScope(Dispatchers.Main)
        // The collector is launched before requestWithdraw so that the answer is collected. The
        // scope is cancelled once the answer is in, which stops the collector.
        scope.launch { viewModel.withdrawFlow.collect { answer = it } }
        viewModel.requestWithdraw(0)
        idleUntil("the withdraw answer") { answer != null }
        scope.cancel()
        assertTrue(answer is ResultState.Success)
    }

    @Test
    fun pagesTheRecordsFromTheServer() {
        session.watchPrizeVideos(12)    // twelve records at 0.05, and the withdrawal: more than one page of ten
        withdrawAll()
        val activity = session.open("/reward/account", AccountActivity::class.java)

        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // The first adapter of the ConcatAdapter holds the records; items after them come from the
        // other adapters.
        val records = (list.adapter as ConcatAdapter).adapters.first()
        // The 12 video records plus the withdrawal make 13, which takes both pages of ten.
        idleUntil("both pages") { records.itemCount == 13 }
        // 12 × 0.05 = 0.60 earned, shown in both the history total and today's total; the
        // withdrawal does not lower either of them.
        idleUntil("the totals") { activity.findViewById<TextView>(R.id.tv_history_money)!!.text.toString() == "0.60元" }
        assertEquals("0.60元", activity.findViewById<TextView>(R.id.tv_today_money)!!.text.toString())

        // Position 13 is the first item after the 13 records, the end-of-list row that carries the
        // 30-day notice.
        list.scrollToPosition(13)
        idleUntil("the end-of-list footer") {
            list.findViewHolderForAdapterPosition(13)?.itemView?.findViewById<TextView>(R.id.tv_loading)?.text?.toString() == "仅展示近30天的明细"
        }
        // After scrolling to the end, row 0 may have no view holder; in that case the list is
        // scrolled back and the test waits for row 0.
        val first = list.findViewHolderForAdapterPosition(0) as? AccountViewHolder
            ?: run { list.scrollToPosition(0); idleUntil("the first row") { list.findViewHolderForAdapterPosition(0) != null }; list.findViewHolderForAdapterPosition(0) as AccountViewHolder }
        // newest first: the withdrawal, waiting for review
        assertEquals("-0.6", first.binding.tvTitle.text.toString())
        assertEquals("提现", first.binding.tvStatus.text.toString())
        assertEquals("待审核", first.binding.tvAmount.text.toString())
    }

    @Test
    fun showsASingleRecord() {
        session.watchPrizeVideos(1)
        val activity = session.open("/reward/account", AccountActivity::class.java)

        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        val records = (list.adapter as ConcatAdapter).adapters.first()
        // Both conditions must hold: the single record is in and the loading view is hidden.
        idleUntil("the record") { records.itemCount == 1 && activity.findViewById<View>(R.id.loading)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, list.visibility)
        // With one record, the list is shown and the empty text stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_empty)!!.visibility)
    }
}
