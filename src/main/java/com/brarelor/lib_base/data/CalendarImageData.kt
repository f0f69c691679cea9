package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Today's picture of the month calendar (/wnl/advert/getToDayPic): the image and the link it
 * opens.
 */
@Keep
data class CalendarImageData(
    @SerializedName("picUrl")
    val picUrl: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null
) : BaseData
