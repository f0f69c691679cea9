/*
 * Wraps one integer task type, kept intact through code shrinking by @Keep.
 */
package com.brarelor.lib_csj_gromore.video.data

import androidx.annotation.Keep

@Keep
data class TaskType(
    val taskType: Int
)
