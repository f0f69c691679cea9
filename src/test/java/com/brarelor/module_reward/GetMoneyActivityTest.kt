/*
 * Drives the withdraw page through the account page's 提现 button, with a session that logs in
 * before each test and is closed after it. The prize videos watched first set the balance.
 * openFromAccount waits until the page shows that balance before any tap. One test expects the
 * default amount to be accepted and the page to finish. The other expects a balance under 0.3 to
 * be refused on the page, and the 0.3 option to be refused by the server while the page stays
 * open.
 */
package com.brarelor.module_reward

import android.widget.TextView
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_reward.ui.account.AccountActivity
import com.brarelor.module_reward.ui.money.GetMoneyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The withdraw page (/reward/get_money), opened from the account page; no money is ever paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class GetMoneyActivityTest {
    private lateinit var session: RewardSession

    @Before
    fun setUp() {
        session = RewardSession()
        session.login()
    }

    @After
    fun tearDown() = session.close()

    /** Taps the account page's 提现 and starts what it opens, with the balance [shown]. */
    private fun openFromAccount(shown: String): GetMoneyActivity {
        val account = session.open("/reward/account", AccountActivity::class.java)
        account.findViewById<TextView>(R.id.btn_get_money)!!.performClick()
        // A null here means the click started no activity.
        val intent = shadowOf(session.app).nextStartedActivity ?: throw AssertionError("提现 opened nothing")
        assertEquals(GetMoneyActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(GetMoneyActivity::class.java, intent).setup().get()
        // The balance is loaded by a request on IO threads, so without this wait callers could
        // read the page's initial text.
        idleUntil("the balance") { page.text(R.id.prize_balance) == shown }
        return page
    }

    private fun GetMoneyActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheBalanceAndHoldsAWithdrawalForReview() {
        session.watchPrizeVideos(8)
        // Eight videos give 0.40元 and four give 0.20元 below, so each prize video adds 0.05元 here.
        val page = openFromAccount("0.40元")
        assertEquals("0.40元", page.text(R.id.tv_all_money))
        assertEquals("0.40元", page.text(R.id.tv_cash_num))

        page.findViewById<TextView>(R.id.tv_now)!!.performClick()
        // The review toast appears only after the server answers, so it is polled instead of
        // asserted at once.
        idleUntil("the review notice") { ShadowToast.getTextOfLatestToast() == "您的提现已进入审核阶段，预计1-3个工作日" }
        assertTrue(page.isFinishing)
    }

    @Test
    fun aWithdrawalBelowTheRulesIsRefusedWithItsMessage() {
        session.watchPrizeVideos(4)
        val page = openFromAccount("0.20元")

        // the balance under 0.3: refused on the page
        page.findViewById<TextView>(R.id.tv_now)!!.performClick()
        assertEquals("秒提账户余额大于0.3元可以提现", ShadowToast.getTextOfLatestToast())

        // 0.3 needs two sign-in days: refused by the server
        page.findViewById<TextView>(R.id.cash_03)!!.performClick()
        assertEquals("累计签到2天即可提现", page.text(R.id.tv_help))
        page.findViewById<TextView>(R.id.tv_now)!!.performClick()
        idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "累计签到2天即可提现" }
        assertFalse(page.isFinishing)
    }
}
