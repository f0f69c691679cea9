/*
 * Gson-mapped record of one calendar day: its date numbers, weekday, holiday name, nmonth and nday
 * strings, distanceDay and a nested list of title/content details.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HolidayAllBean(
    @SerializedName("year")
    var year: Int=0,
    @SerializedName("month")
    val month: Int,
    @SerializedName("day")
    val day: Int,
    @SerializedName("week")
    val week: String?,
    @SerializedName("festival")
    val holiday: String?,
    @SerializedName("nmonthStr")
    val nmonth: String?,
    @SerializedName("ndayStr")
    val nday: String?,
    @SerializedName("distanceDay")
    val distanceDay: String?,
    val list: ArrayList<HolidayAllDetailBean>?
) : BaseData
