package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One event of "this day in history" (/wnl/getHistoryData). */
@Keep
data class HistoryToday(
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null
) : BaseData {

    /** The day asked for: day of month and month (1..12). */
    @Keep
    data class HistoryRequestBody(
        val day: Int,
        val month: Int
    ) : BaseData
}
