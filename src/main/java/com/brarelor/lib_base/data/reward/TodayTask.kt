/*
 * Gson model of one day's task progress: sign-in state and streak, videos finished, and the level
 * completed.
 */
package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All five fields are non-null and are read by their JSON key names.
 */
@Keep
data class TodayTask(
    /**完成的层级*/
    @SerializedName("finishLevel")
    val finishLevel: Int,
    /**今日完成视频数*/
    @SerializedName("prizeVideoNum")
    val prizeVideoNum: Int,
    /**连续签到天数*/
    @SerializedName("seriesDay")
    val seriesDay: Int,
    /**今日是否签到*/
    @SerializedName("todaySign")
    val todaySign: Boolean,
    /**今日现金红包完成视频次数*/
    @SerializedName("todayTotalTime")
    val todayTotalTime: Int
)
