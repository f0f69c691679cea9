/*
 * Request holding an answers string and a key that defaults to empty.
 */
package com.brarelor.module_mine.data.request

import androidx.annotation.Keep

@Keep
data class AnalysisReq(
    var answers: String,
    var key: String = ""
)
