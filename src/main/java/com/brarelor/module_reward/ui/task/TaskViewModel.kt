/*
 * Builds the reward task list for the UI and offers a separate refresh signal. taskList is a cold
 * flow: each collection calls the account and today-task APIs on the IO dispatcher and packs the
 * results into a TodayAll or null. TaskListFlow then turns that value into four fixed
 * video-watching task rows on the Default dispatcher. Failures at either stage end as a null
 * emission instead of an exception reaching the collector. refresh and refreshFlow share one
 * conflated channel, so several refresh calls made before the UI reads the flow collapse into one
 * pending event.
 */
package com.brarelor.module_reward.ui.task

import androidx.lifecycle.ViewModel
import app.api.AppApi
import com.brarelor.lib_base.data.reward.TodayAll
import com.brarelor.module_reward.data.TaskData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Holds no cached task list; every collector of taskList starts its own pair of API requests, so
 * two collectors mean two fetches and re-collecting is what reloads the data.
 */
class TaskViewModel : ViewModel() {
    /**
     * 构造任务列表
     */
    val taskList: Flow<List<TaskData>?> = TaskListFlow(
        flow {
            // If AppApi.getInstance() or its api is null, both account and todayTask become null
            // and the flow emits null below. The account request runs first and the task request
            // after it, one after the other.
            val account = AppApi.getInstance()?.api?.getAccountCount()
            val todayTask = AppApi.getInstance()?.api?.getTodayTaskCount()
            // data is read into a local before the check so the null test smart-casts task to
            // non-null for the TodayAll constructor.
            val task = todayTask?.data
            // A value is emitted only when the task payload is present and the response code
            // equals the string "2000". The account response is not checked, so a failed or empty
            // balance just gives a null totalBalance, which later counts as a low balance.
            if (task != null && todayTask?.code == "2000") {
                emit(
                    TodayAll(
                        task = task,
                        totalBalance = account?.data?.totalBalance
                    )
                )
            } else {
                // Any other outcome, such as a null instance or a different code, becomes a null
                // value, which TaskListFlow passes on as a null list.
                emit(null)
            }
        }
            .flowOn(Dispatchers.IO)
            .catch { emit(null) }
    )
        .flowOn(Dispatchers.Default)
        .catch { emit(null) }

    /**
     * CONFLATED keeps only the latest unread element, so the buffer holds at most one Unit and
     * repeated refresh calls before it is received merge into one event.
     */
    private val refreshEvents = Channel<Unit>(Channel.CONFLATED)

    // 触发刷新的方法
    fun refresh() {
        // trySend does not suspend; on a conflated channel it replaces any unread event and
        // succeeds unless the channel is closed, so refresh can be called from the main thread at
        // any rate.
        refreshEvents.trySend(Unit)
    }

    // 暴露给 UI 层的 Flow
    val refreshFlow = refreshEvents.receiveAsFlow()

    /**
     * Adapter flow that maps each upstream TodayAll? to the row list. It adds no buffering or
     * dispatching of its own, so the flowOn calls placed around it decide which threads run the
     * network calls and the mapping.
     */
    private class TaskListFlow(
        private val flow: Flow<TodayAll?>
    ) : Flow<List<TaskData>?> {
        override suspend fun collect(collector: FlowCollector<List<TaskData>?>) {
            // Each upstream value, including null, yields exactly one emission downstream; a null
            // TodayAll becomes a null list without reading any field.
            flow.collect {
                collector.emit(
                    if (it == null) null
                    else {
                        // 余额大于 25 时使用另一套奖励文案
                        val highBalance = !it.totalBalance.isNullOrEmpty() &&
                                (it.totalBalance?.toDouble() ?: 0.0) > 25
                        // finishLevel counts completed rows in order: for level n the first n rows
                        // get isNext = true and hadTime equal to their own limitMinute, while the
                        // rest show the real watched time. Ids 0 to 3 and the row order are the
                        // same at every level. Any level outside 0 to 4 produces a null list, the
                        // same as a failed fetch.
                        when (it.task.finishLevel) {
                            // Level 0: no row is marked, and all four rows take hadTime from
                            // todayTotalTime / 60 with integer division, so 1530 shows 25 on each
                            // row against limits 20, 30, 60 and 90. Each advertisement picks one
                            // of two fixed strings by highBalance, for example "0.03元" for a high
                            // balance and "x0.3元" otherwise on the first row.
                            0 -> mutableListOf(
                                TaskData(
                                    id = 0,
                                    tittle = "观看视频20分钟",
                                    advertisement = if (highBalance) {
                                        "0.03元"
                                    } else {
                                        "x0.3元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 20,
                                    hadTime = it.task.todayTotalTime / 60
                                ),
                                TaskData(
                                    id = 1,
                                    tittle = "观看视频30分钟",
                                    advertisement = if (highBalance) {
                                        "0.05元"
                                    } else {
                                        "x0.5元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 30,
                                    hadTime = it.task.todayTotalTime / 60
                                ),
                                TaskData(
                                    id = 2,
                                    tittle = "观看视频60分钟",
                                    advertisement = if (highBalance) {
                                        "0.08元"
                                    } else {
                                        "x0.8元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 60,
                                    hadTime = it.task.todayTotalTime / 60
                                ),
                                TaskData(
                                    id = 3,
                                    tittle = "观看视频90分钟",
                                    advertisement = if (highBalance) {
                                        "0.1元"
                                    } else {
                                        "x1.0元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 90,
                                    hadTime = it.task.todayTotalTime / 60
                                )
                            )

                            // Level 1: only the 20-minute row is marked, with hadTime pinned to 20
                            // whatever the real time is; the 30, 60 and 90 minute rows still use
                            // todayTotalTime / 60.
                            1 -> mutableListOf(
                                TaskData(
                                    id = 0,
                                    tittle = "观看视频20分钟",
                                    advertisement = if (highBalance) {
                                        "0.03元"
                                    } else {
                                        "x0.3元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 20,
                                    hadTime = 20
                                ),
                                TaskData(
                                    id = 1,
                                    tittle = "观看视频30分钟",
                                    advertisement = if (highBalance) {
                                        "0.05元"
                                    } else {
                                        "x0.5元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 30,
                                    hadTime = it.task.todayTotalTime / 60
                                ),
                                TaskData(
                                    id = 2,
                                    tittle = "观看视频60分钟",
                                    advertisement = if (highBalance) {
                                        "0.08元"
                                    } else {
                                        "x0.8元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 60,
                                    hadTime = it.task.todayTotalTime / 60
                                ),
                                TaskData(
                                    id = 3,
                                    tittle = "观看视频90分钟",
                                    advertisement = if (highBalance) {
                                        "0.1元"
                                    } else {
                                        "x1.0元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 90,
                                    hadTime = it.task.todayTotalTime / 60
                                )
                            )

                            // Level 2: the 20 and 30 minute rows are marked and pinned to 20 and
                            // 30; the 60 and 90 minute rows use the real time, so 2700 shows 45 on
                            // both.
                            2 -> mutableListOf(
                                TaskData(
                                    id = 0,
                                    tittle = "观看视频20分钟",
                                    advertisement = if (highBalance) {
                                        "0.03元"
                                    } else {
                                        "x0.3元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 20,
                                    hadTime = 20
                                ),
                                TaskData(
                                    id = 1,
                                    tittle = "观看视频30分钟",
                                    advertisement = if (highBalance) {
                                        "0.05元"
                                    } else {
                                        "x0.5元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 30,
                                    hadTime = 30
                                ),
                                TaskData(
                                    id = 2,
                                    tittle = "观看视频60分钟",
                                    advertisement = if (highBalance) {
                                        "0.08元"
                                    } else {
                                        "x0.8元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 60,
                                    hadTime = it.task.todayTotalTime / 60
                                ),
                                TaskData(
                                    id = 3,
                                    tittle = "观看视频90分钟",
                                    advertisement = if (highBalance) {
                                        "0.1元"
                                    } else {
                                        "x1.0元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 90,
                                    hadTime = it.task.todayTotalTime / 60
                                )
                            )

                            // Level 3: only the 90-minute row stays unmarked and uses the real
                            // time, so 4800 shows 80 against its limit of 90.
                            3 -> mutableListOf(
                                TaskData(
                                    id = 0,
                                    tittle = "观看视频20分钟",
                                    advertisement = if (highBalance) {
                                        "0.03元"
                                    } else {
                                        "x0.3元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 20,
                                    hadTime = 20
                                ),
                                TaskData(
                                    id = 1,
                                    tittle = "观看视频30分钟",
                                    advertisement = if (highBalance) {
                                        "0.05元"
                                    } else {
                                        "x0.5元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 30,
                                    hadTime = 30
                                ),
                                TaskData(
                                    id = 2,
                                    tittle = "观看视频60分钟",
                                    advertisement = if (highBalance) {
                                        "0.08元"
                                    } else {
                                        "x0.8元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 60,
                                    hadTime = 60
                                ),
                                TaskData(
                                    id = 3,
                                    tittle = "观看视频90分钟",
                                    advertisement = if (highBalance) {
                                        "0.1元"
                                    } else {
                                        "x1.0元"
                                    },
                                    0,
                                    isNext = false,
                                    limitMinute = 90,
                                    hadTime = it.task.todayTotalTime / 60
                                )
                            )

                            // Level 4: all four items are marked done, with limitMinute and
                            // hadTime both set to 20, 30, 60 and 90 in order.
                            4 -> mutableListOf(
                                TaskData(
                                    id = 0,
                                    tittle = "观看视频20分钟",
                                    advertisement = if (highBalance) {
                                        "0.03元"
                                    } else {
                                        "x0.3元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 20,
                                    hadTime = 20
                                ),
                                TaskData(
                                    id = 1,
                                    tittle = "观看视频30分钟",
                                    advertisement = if (highBalance) {
                                        "0.05元"
                                    } else {
                                        "x0.5元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 30,
                                    hadTime = 30
                                ),
                                TaskData(
                                    id = 2,
                                    tittle = "观看视频60分钟",
                                    advertisement = if (highBalance) {
                                        "0.08元"
                                    } else {
                                        "x0.8元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 60,
                                    hadTime = 60
                                ),
                                TaskData(
                                    id = 3,
                                    tittle = "观看视频90分钟",
                                    advertisement = if (highBalance) {
                                        "0.1元"
                                    } else {
                                        "x1.0元"
                                    },
                                    0,
                                    isNext = true,
                                    limitMinute = 90,
                                    hadTime = 90
                                )
                            )

                            else -> null
                        }
                    }
                )
            }
        }
    }
}
