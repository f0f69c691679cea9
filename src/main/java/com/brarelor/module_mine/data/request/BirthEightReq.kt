/*
 * Request with year, month, day and hour as strings, plus a key.
 */
package com.brarelor.module_mine.data.request

import androidx.annotation.Keep

@Keep
data class BirthEightReq(
    var year: String,
    var month: String,
    var day: String,
    var hour: String,
    var key: String = ""
)
