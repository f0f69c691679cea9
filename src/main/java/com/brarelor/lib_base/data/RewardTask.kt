package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Does not implement BaseData; taskAmount is held as a String, not a number.
 */
@Keep
data class RewardTask(
    @JsonKey("bigTaskLevel")
    val bigTaskLevel: Int,
    @JsonKey("finishBigTask")
    val finishBigTask: Boolean,
    @JsonKey("taskAmount")
    val taskAmount: String,
    @JsonKey("totalTime")
    val totalTime: Int
)
