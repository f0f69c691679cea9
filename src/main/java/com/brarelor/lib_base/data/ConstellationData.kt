package com.brarelor.lib_base.data

import androidx.annotation.Keep

/**
 * One of the twelve signs in the constellation pickers: its name, icon, date range
 * (e.g. "12.22 - 1.19") and whether it is the selected one.
 */
@Keep
data class ConstellationData(
    val name: String,
    val img: Int,
    val time: String,
    var select: Boolean
) : BaseData
