/*
 * One titled entry whose desc is a nullable list of lines.
 */
package com.brarelor.module_mine.data.response

import androidx.annotation.Keep

@Keep
data class Characteristic(
    var title: String?,
    var desc: List<String>?,
)
