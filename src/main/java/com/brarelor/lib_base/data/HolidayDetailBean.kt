/*
 * Gson-mapped holiday entry whose Kotlin names differ from several JSON keys, for example holiday
 * comes from "festival" and num from "jiaNum"; getWeekStr renders the week text as a weekday name.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HolidayDetailBean(
    @SerializedName("festival")
    var holiday: String?,
    @SerializedName("year")
    val year: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("day")
    val day: Int,
    @SerializedName("week")
    val week: String?,
    @SerializedName("nmonthStr")
    val nmonth: String?,
    @SerializedName("ndayStr")
    val nday: String?,
    @SerializedName("xiuJia")
    val xiu: String?,
    @SerializedName("buBan")
    val bu: String?,
    @SerializedName("jiaNum")
    val num: Int,
    @SerializedName("distanceDay")
    val distanceDay: String?
) : BaseData {

    /**
     * A null or empty week gives null, "1" to "6" give the names for Monday to Saturday, and any
     * other value, such as "7" or "0", falls through to Sunday.
     */
    fun getWeekStr(): String? {
        if (week.isNullOrEmpty()) {
            return null
        }
        return when (week) {
            "1" -> "星期一"
            "2" -> "星期二"
            "3" -> "星期三"
            "4" -> "星期四"
            "5" -> "星期五"
            "6" -> "星期六"
            else -> "星期日"
        }
    }
}
