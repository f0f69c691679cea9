/*
 * Holds the reward account summary that Gson fills from JSON, with each property bound to its JSON
 * key by @SerializedName. Balances and amounts are kept as strings, while status and day counts
 * are integers. usableAmount is a list of withdrawable amount strings.
 */
package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccountData(

    /**
     * 账户状态
     */
    @SerializedName("accountStatus")
    val accountStatus: Int,
    /**
     * 冻结余额
     */
    @SerializedName("freezeBalance")
    val freezeBalance: String,
    /**
     * 今日赚余额
     */
    @SerializedName("todayAmount")
    val todayAmount: String,
    /**
     * 今日是否提过现
     */
    @SerializedName("todayHasDraw")
    val todayHasDraw: String,
    /**
     * 累计赚钱
     */
    @SerializedName("totalAmount")
    val totalAmount: String,
    /**
     * 总余额
     */
    @SerializedName("totalBalance")
    val totalBalance: String,
    /**
     * 奖励余额
     */
    @SerializedName("prizeBalance")
    val prizeBalance: String,
    /**
     * 累计登录天数
     */
    @SerializedName("totalLoginDay")
    val totalLoginDay: Int,
    /**
     * 可提现金额数组
     */
    @SerializedName("usableAmount")
    val usableAmount: List<String>,
    /**
     * 可提现余额
     */
    @SerializedName("usableBalance")
    val usableBalance: String,
    /**
     * 累计签到天数
     */
    @SerializedName("totalSignDay")
    val totalSignDay: Int,


    )
