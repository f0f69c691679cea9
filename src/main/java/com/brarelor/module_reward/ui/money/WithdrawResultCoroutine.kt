/*
 * Collects withdraw results and shows one toast per result.
 */
package com.brarelor.module_reward.ui.money

import withdraw.WithdrawResult

import app.util.showContextToast

import coroutine.LaunchScope

/**
 * 监听提现结果的协程方法，根据结果类型提示用户
 * 进入审核阶段时提示后关闭页面
 */
suspend fun LaunchScope.withdrawResultCoroutine(activity: GetMoneyActivity) {
    activity.viewModel.withdrawResultFlow().collect { result ->
        when (result) {
            is WithdrawResult.Failure -> {
                // Failure and error toasts show the result's own message, and the page stays open.
                showContextToast(activity,result.message)
            }

            is WithdrawResult.UnderReview -> {
                showContextToast(activity,"您的提现已进入审核阶段，预计1-3个工作日")
                // Only the under-review result closes the page, after its toast is shown.
                activity.finish()
            }

            is WithdrawResult.Error -> {
                showContextToast(activity,result.message)
            }
        }
    }
}
