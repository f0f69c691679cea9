/*
 * Pairs a nullable five string list with a nullable lose string.
 */
package com.brarelor.module_mine.data.response

import androidx.annotation.Keep

@Keep
data class FiveAll(
    var five: List<String>?,
    var lose: String?
)
