/*
 * Maps one sign-in record from JSON through Gson: the date signed, the consecutive-day count, and
 * the task count and amount, with ids held as strings.
 */
package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only deleted is declared nullable; every other field is typed non-null.
 */
@Keep
data class SignDay(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("deleted")
    val deleted: Int?,
    @SerializedName("id")
    val id: String,
    @SerializedName("seriesDay")
    val seriesDay: Int,
    @SerializedName("signDate")
    val signDate: String,
    @SerializedName("taskAmount")
    val taskAmount: Float,
    @SerializedName("taskNum")
    val taskNum: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("userId")
    val userId: String
)
