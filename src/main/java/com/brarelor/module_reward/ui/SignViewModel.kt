/*
 * Builds a seven-day sign-in reward list and sends the sign-in request, both through the `AppApi`
 * service. Two conflated `Unit` channels act as triggers, and each feeds a custom `Flow` whose
 * collector makes one API call per trigger on `Dispatchers.IO`. Status updates go through
 * `signChannel` and reach the UI as `signActions`. The today-sign flow starts in `init` and runs
 * for the life of `viewModelScope`. `signList` only runs while someone collects it, and it fetches
 * only after `requestRefresh` is called.
 */
package com.brarelor.module_reward.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApi
import app.sign.state.SignState
import com.brarelor.lib_base.data.reward.SignDay
import com.brarelor.module_reward.data.SignData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen

class SignViewModel : ViewModel() {

    /**
     * Conflated, so only the newest state waits for a collector and older unread states are
     * dropped.
     */
    private val signChannel = Channel<SignState>(Channel.CONFLATED)

    val signActions = signChannel.receiveAsFlow()

    /**
     * The refresh path updates these shared entries in place and returns them, so field values
     * persist from one refresh to the next.
     */
    private val defaultSignData = arrayListOf(
        SignData("1", "未完成", "0.1元", 5, 0),
        SignData("2", "时间未到", "0.2元", 10, 0),
        SignData("3", "时间未到", "0.3元", 20, 0),
        SignData("4", "时间未到", "0.5元", 30, 0),
        SignData("5", "时间未到", "0.8元", 45, 0),
        SignData("6", "时间未到", "1.0元", 90, 0),
        SignData("7", "时间未到", "1.5元", 120, 0)
    )

    private val refreshTrigger = Channel<Unit>(Channel.CONFLATED)

    /**
     * A refresh list is emitted only after a refresh trigger, never on first collection.
     */
    val signList = SignDataFlow(refreshTrigger.receiveAsFlow(),this)
        .flowOn(Dispatchers.IO)
        .retryWhen { _, _ ->
            emit(null)
            // Always true: after any exception the flow emits null and then collects the same
            // trigger channel again, waiting for the next trigger.
            true
        }

    private val signDayTrigger = Channel<Unit>(Channel.CONFLATED)

    private val todaySignFlow = SignDayFlow(
        signDayTrigger.receiveAsFlow(),this
    )
        .flowOn(Dispatchers.IO)
        .retryWhen { _, _ ->
            signChannel.send(SignState.SignIdle)
            emit(null)
            true
        }

    init {
        // Started here because nothing outside this class collects `todaySignFlow`, and taps must
        // still reach the API; results surface only through `signChannel`.
        todaySignFlow.launchIn(viewModelScope)
    }

    fun onSignItemClicked(item: SignData?) {
        // `min` is capped at `max` when the list is built, so `min >= max` means today's count has
        // reached the target.
        if (item != null
            && item.day == "今日"
            && item.min >= item.max
            && item.schedule == "签到") {
            // Taps made while a request is running merge into one pending trigger.
            signDayTrigger.trySend(Unit)
        } else {
            signChannel.trySend(SignState.SignEmpty)
        }
    }

    suspend fun requestRefresh() {
        refreshTrigger.send(Unit)
    }

    private class SignDayFlow(
        private val upstream: Flow<Unit>,
        private val owner: SignViewModel
    ) : Flow<SignDay?> {
        override suspend fun collect(collector: FlowCollector<SignDay?>) {
            // Calls run one after another, since each trigger is handled before the next is
            // received.
            upstream.collect(SignDayCollector(collector,owner))
        }
        private class SignDayCollector(
            private val downstream: FlowCollector<SignDay?>,
            private val owner: SignViewModel
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                val response = AppApi.instance?.api?.getDaySign()

                val todayTask = response?.data
                // A null response, null data or any code other than "2000" counts as failure.
                if (response == null || todayTask == null || response.code != "2000") {
                    owner.signChannel.send(SignState.SignIdle)
                    downstream.emit(null)
                    return
                }
                owner.signChannel.send(SignState.SignSuccess(todayTask))
                downstream.emit(todayTask)
            }

        }
    }

    class SignDataFlow(
        private val upstream: Flow<Unit>,
        private val owner: SignViewModel
    ) : Flow<ArrayList<SignData>?> {
        override suspend fun collect(collector: FlowCollector<ArrayList<SignData>?>) {
            upstream.collect(SignDataCollector(collector,owner))
        }

        private class SignDataCollector(
            private val downstream: FlowCollector<ArrayList<SignData>?>,
            private val owner: SignViewModel
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                val response = AppApi.instance?.api?.getTodayTaskCount()

                val todayTask = response?.data
                if (response == null || todayTask == null || response.code != "2000") {
                    downstream.emit(null)
                    return
                }
                // `SignToday` is sent before the list is built, including for a zero streak.
                owner.signChannel.send(SignState.SignToday(todayTask))

                val buttonText = if (todayTask.todaySign) "已完成" else "去完成"
                val today = todayTask.prizeVideoNum

                var todayTaskNum = todayTask.seriesDay

                // Caps the streak at the seven entries.
                if (todayTaskNum >= 7) {
                    todayTaskNum = 7
                }

                // With no streak a fresh list is built, and the first entry's `min` is the raw
                // count without a cap.
                if (todayTaskNum == 0) {
                    downstream.emit( arrayListOf(
                        SignData("今日", if (today < 5) buttonText else "签到", "0.1元", 5, today),
                        SignData("2", "时间未到", "0.2元", 10, 0),
                        SignData("3", "时间未到", "0.3元", 20, 0),
                        SignData("4", "时间未到", "0.5元", 30, 0),
                        SignData("5", "时间未到", "0.8元", 45, 0),
                        SignData("6", "时间未到", "1.0元", 90, 0),
                        SignData("7", "时间未到", "1.5元", 120, 0)
                    ))
                    return
                }
                // Until today is signed, today's entry is the one after the completed streak
                if (!todayTask.todaySign) {
                    todayTaskNum += 1
                }

                val list = ArrayList<SignData>()

                var index = 0

                // Days before today are complete; today's entry shows progress toward its target
                owner.defaultSignData.forEach {
                    index += 1
                    // Example: `seriesDay` 2 and not signed gives `todayTaskNum` 3. Entries 1–2
                    // become "已完成" with `min` 5 and 10. With count 12, entry 3 (`max` 20) shows
                    // "去完成", `min` 12, "今日". An unsigned streak of 7 gives 8, so all seven entries
                    // are complete.
                    if (index < todayTaskNum) {
                        it.schedule = "已完成"
                        it.min = it.max
                    } else if (index == todayTaskNum) {
                        it.schedule = if (today >= it.max && !todayTask.todaySign) "签到" else buttonText
                        it.min = if (today > it.max) it.max else today
                        it.day = "今日"
                    }
                    list.add(it)
                }

                downstream.emit(list)
            }

        }

    }

}
