/*
 * Pairs today's task progress with a total balance held as an optional string.
 */
package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

@Keep
data class TodayAll(
    var task: TodayTask,
    var totalBalance: String?,
)
