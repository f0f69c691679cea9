/*
 * Starts the withdraw-result request in this scope and reacts only to a success value.
 */
package com.brarelor.module_reward.ui.money

import coroutine.LaunchScope

/**
 * 在协程作用域中调用withdrawResult，回调数值不大于0时加载横幅
 * 其余两个回调不做处理
 */
suspend fun LaunchScope.loadRewardCoroutine(activity: GetMoneyActivity) {
    activity.viewModel.withdrawResult(scope = this, onSuccess = {
        if (it <= 0) {
           // For example, a value of 0 loads the banner and a value of 5 does not.
           activity.loadBannerAd()
        }
    }, onError = {
    }, onTokenExprise = {
    })
}
