package com.brarelor.module_reward

import com.brarelor.lib_base.data.reward.GetMoney
import com.brarelor.module_reward.ui.money.GetMoneyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brarelor.module_basis.BasisTestApplication
import state.ResultState

/** Withdraw requests as the withdraw page sends them (GetMoneyViewModel); no money is ever paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class GetMoneyViewModelTest {
    private lateinit var session: RewardSession
    private val viewModel = GetMoneyViewModel()
    private val results = mutableListOf<ResultState>()
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        session = RewardSession()
        session.login()
        scope.launch { viewModel.withdrawFlow.collect { results.add(it) } }
    }

    @After
    fun tearDown() {
        scope.cancel()
        session.close()
    }

    private fun withdraw(type: Int): ResultState {
        val before = results.size
        viewModel.requestWithdraw(type)
        idleUntil("the withdraw answer") { results.size > before }
        return results.last()
    }

    @Test
    fun theWholeBalanceIsHeldPendingReviewAndOnlyOnceADay() {
        session.watchPrizeVideos(8)

        val held = withdraw(0) as ResultState.Success
        val money = held.data as GetMoney
        assertEquals(0.40f, money.freezeBalance, 0.001f)
        assertEquals(0f, money.usableBalance, 0.001f)

        assertEquals(ResultState.Fail("今日已提现，请明天再来"), withdraw(0))
    }

    @Test
    fun aBalanceUnderTheMinimumOrTooFewSignInDaysIsRefused() {
        session.watchPrizeVideos(4)

        assertEquals(ResultState.Fail("秒提账户余额大于0.3元可以提现"), withdraw(0))
        assertEquals(ResultState.Fail("累计签到2天即可提现"), withdraw(1))
    }
}
