/*
 * Mutable holder for one fee option: prices typed as Number, integer time and day fields, and
 * three text fields that default to empty strings when the caller omits them.
 */
package com.brarelor.module_altar.bean

import androidx.annotation.Keep

@Keep
data class FeeConfig(
    var id: String,
    var avgPrice: Number,
    var lightConfigId: String,
    var remark: String?,
    var timeLong: Int,
    var timeUnit: Int,
    var totalPrice: Number,
    var memberDay: Int,
    var forever: Int,
    var vipText: String = "",
    var timeText: String = "",
    var priceText: String = ""
)
