package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ppddPbPb

/**
 * Kept from shrinking and renaming. Balances are Float here, while TodayAll carries totalBalance
 * as a nullable String.
 */
@Keep
data class GetMoney(
    @ppddPbPb("accountStatus")
    val accountStatus: Int,
    @ppddPbPb("createTime")
    val createTime: String,
    @ppddPbPb("deleted")
    val deleted: Int,
    @ppddPbPb("freezeBalance")
    val freezeBalance: Float,
    @ppddPbPb("id")
    val id: Long,
    @ppddPbPb("totalBalance")
    val totalBalance: Float,
    @ppddPbPb("updateTime")
    val updateTime: String,
    @ppddPbPb("usableBalance")
    val usableBalance: Float,
    @ppddPbPb("userId")
    val userId: Long
)
