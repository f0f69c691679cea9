/*
 * Starts four concurrent loads for the activity in the given scope; cancelling the scope stops
 * them all, and they may finish in any order.
 */
package com.brarelor.module_reward.ui.money

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun GetMoneyActivityLoadScope(
    scope: CoroutineScope,
    activity: GetMoneyActivity
) {
    scope.launch {
        accountFlowCoroutine(activity)
    }
    scope.launch {
        withdrawResultCoroutine(activity)
    }
    scope.launch {
        flow {
            // flowOn moves this upstream emission onto the IO dispatcher.
            emit(userIdCoroutine(activity))
        }.flowOn(Dispatchers.IO)
            // a failed load is passed on as a missing user
            .catch {
                emit(null)
            }
            .onEach {
            }
            .launchIn(this)
    }
    scope.launch {
        loadRewardCoroutine(activity)
    }
}
