/*
 * Pairs a nullable eight string list with a nullable shu string.
 */
package com.brarelor.module_mine.data.response

import androidx.annotation.Keep

@Keep
data class EightAll(
    var eight: List<String>?,
    var shu: String?
)
