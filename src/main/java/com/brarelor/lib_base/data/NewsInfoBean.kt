/*
 * Pairs a display name with a code, read from the JSON keys optionName and optionKey.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewsInfoBean(
    @SerializedName("optionName")
    var name: String,
    @SerializedName("optionKey")
    var code: String
) : BaseData
