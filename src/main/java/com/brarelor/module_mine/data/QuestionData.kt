/*
 * Holds five mutable nullable strings, q, a, b, ia and ib, with no defaults.
 */
package com.brarelor.module_mine.data

import androidx.annotation.Keep

@Keep
data class QuestionData(
    var q: String?,
    var a: String?,
    var b: String?,
    var ia: String?,
    var ib: String?,
)
