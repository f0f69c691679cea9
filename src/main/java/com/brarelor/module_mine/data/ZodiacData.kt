package com.brarelor.module_mine.data

import androidx.annotation.Keep

/**
 * 生肖
 */
@Keep
data class ZodiacData(
    var name: String? = null,
    var img: Int? = null,
    var isHeader: Boolean = false
)
