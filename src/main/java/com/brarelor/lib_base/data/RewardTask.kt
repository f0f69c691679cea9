/*
 * Carries one reward task's state from JSON: level, whether the big task is finished, amount as
 * text, and total time.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RewardTask(
    @SerializedName("bigTaskLevel")
    val bigTaskLevel: Int,
    @SerializedName("finishBigTask")
    val finishBigTask: Boolean,
    @SerializedName("taskAmount")
    val taskAmount: String,
    @SerializedName("totalTime")
    val totalTime: Int
)
