package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ppddPbPb

/**
 * Unlike GetMoney, id and userId are Strings here, and deleted alone may be null.
 */
@Keep
data class SignDay(
    @ppddPbPb("createTime")
    val createTime: String,
    @ppddPbPb("deleted")
    val deleted: Int?,
    @ppddPbPb("id")
    val id: String,
    @ppddPbPb("seriesDay")
    val seriesDay: Int,
    @ppddPbPb("signDate")
    val signDate: String,
    @ppddPbPb("taskAmount")
    val taskAmount: Float,
    @ppddPbPb("taskNum")
    val taskNum: Int,
    @ppddPbPb("updateTime")
    val updateTime: String,
    @ppddPbPb("userId")
    val userId: String
)
