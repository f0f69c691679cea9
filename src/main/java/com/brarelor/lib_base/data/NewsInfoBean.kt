package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The properties are named name and code but annotated optionName and optionKey; both are mutable.
 */
@Keep
data class NewsInfoBean(
    @JsonKey("optionName")
    var name: String,
    @JsonKey("optionKey")
    var code: String
) : BaseData
