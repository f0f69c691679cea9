package com.brarelor.module_mine.data

import androidx.annotation.Keep

/**
 * 节气展示用的数据
 */

@Keep
data class SolarTermsData(
    val name: String,
    val date: String
)
