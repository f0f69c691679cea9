/*
 * Holds nullable strings and string lists, plus nested Characteristic items carrying their own
 * title and lines.
 */
package com.brarelor.module_mine.data.response

import androidx.annotation.Keep

@Keep
data class AnalysisResp(
    var alphabet: String?,
    var vocabulary: String?,
    var occupation: String?,
    var summarize: List<String>?,
    var desc: List<String>?,
    var characteristic: List<Characteristic>?
)
