/*
 * Holds one account ledger entry parsed by Gson. amountFlag marks a decrease (D) or an increase
 * (N), and businessType codes where the entry came from. money() and type() turn these two codes
 * into display text, and neither method depends on the other.
 */
package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccountRecord(

    /**
     * 账户Id
     */
    @SerializedName("accountId")
    val accountId: String,
    /**
     * 金额
     */
    @SerializedName("amount")
    val amount: Float,
    /**
     * 金额标志 D-减少,N-增加
     */
    @SerializedName("amountFlag")
    val amountFlag: String,
    /**
     * 业务类型 0-新用户,1-60秒视频,2-奖励视频,3-完成任务,4-签到,5-提现,6-系统回收,7-新人领现金,8-日赚百元,9-语音红包
     */
    @SerializedName("businessType")
    val businessType: Int,
    /**
     * 审核人Id
     */
    @SerializedName("checkUserId")
    val checkUserId: String,
    /**
     * 创建时间
     */
    @SerializedName("createDate")
    val createDate: String,
    /**
     * 创建时间时分秒
     */
    @SerializedName("createTime")
    val createTime: String,
    /**
     * 删除标志
     */
    @SerializedName("deleted")
    val deleted: Int,
    /**
     * 手续费
     */
    @SerializedName("fee")
    val fee: Float,
    /**
     * id
     */
    @SerializedName("id")
    val id: String,
    /**
     * 外部平台流水号
     */
    @SerializedName("outTransNo")
    val outTransNo: String,
    /**
     * 原因描述
     */
    @SerializedName("reason")
    val reason: String,
    /**
     * 备注
     */
    @SerializedName("remark")
    val remark: String,
    /**
     * 状态
     */
    @SerializedName("status")
    val status: Int,
    /**
     * 更新时间
     */
    @SerializedName("updateTime")
    val updateTime: String,
    /**
     * 用户Id
     */
    @SerializedName("userId")
    val userId: String,


    ) {
    /**
     * Adds a sign in front of amount based on amountFlag: for amount 2.5, flag D gives "-2.5" and
     * N gives "+2.5". The match is case-sensitive, so a lowercase or any other flag falls through
     * to the empty string.
     */
    fun money(): String {
        if (amountFlag == "D") {
            return "-${amount}"
        } else if (amountFlag == "N") {
            return "+${amount}"
        }
        return ""

    }

    /**
     * Maps businessType codes 0 to 9 to the labels listed on that field, so 5 gives the withdrawal
     * label. Any other code, including negatives, reaches else and yields an empty string.
     */
    fun type(): String {
        return when (businessType) {
            0 -> {
                "新用户"
            }

            1 -> {
                "60秒视频"
            }

            2 -> {
                "奖励视频"
            }

            3 -> {
                "完成任务"
            }

            4 -> {
                "签到"
            }

            5 -> {
                "提现"
            }

            6 -> {
                "系统回收"
            }

            7 -> {
                "新人领现金"
            }

            8 -> {
                "日赚百元"
            }

            9 -> {
                "语音红包"
            }

            else -> {
                ""
            }
        }
    }
}
