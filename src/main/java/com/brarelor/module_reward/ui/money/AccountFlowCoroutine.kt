/*
 * Collects the view model's account flow and, for each non-null account, writes its amounts into
 * the activity's text views and passes the prize balance and sign-in days on.
 */
package com.brarelor.module_reward.ui.money

import coroutine.LaunchScope

/**
 * 监听账户数据的协程方法，处理账户信息更新
 * 技术实现：使用Flow收集账户数据，在账户不为空时更新UI
 */
suspend fun LaunchScope.accountFlowCoroutine(activity: GetMoneyActivity) {
    activity.viewModel.accountFlow().collect {
        // Null emissions are skipped, so the views keep whatever values they last showed.
        if (it != null) {
            activity.binding.apply {
                tvAllMoney.text = "${it.totalAmount}元"
                taskCashMoney.text = "${it.prizeBalance}元"
                prizeBalance.text = "${it.prizeBalance}元"
                activity.setMoney(it.prizeBalance)
                activity.setProgressValue(it.totalSignDay)
            }

        }
    }
}
