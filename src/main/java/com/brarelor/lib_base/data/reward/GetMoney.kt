/*
 * Maps one account record from JSON through Gson, with total, usable and frozen balances as Float
 * and create and update times kept as unparsed strings.
 */
package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetMoney(
    @SerializedName("accountStatus")
    val accountStatus: Int,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("deleted")
    val deleted: Int,
    @SerializedName("freezeBalance")
    val freezeBalance: Float,
    @SerializedName("id")
    val id: Long,
    @SerializedName("totalBalance")
    val totalBalance: Float,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("usableBalance")
    val usableBalance: Float,
    @SerializedName("userId")
    val userId: Long
)
