/*
 * Groups HolidayDetailBean entries under an optional title, and both properties default to null.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

@Keep
data class HolidayBean(
    var title: String? = null,
    val list: List<HolidayDetailBean>? = null
) : BaseData
