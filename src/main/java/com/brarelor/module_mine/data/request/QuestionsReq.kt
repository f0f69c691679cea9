/*
 * Request with a key that defaults to empty and a level that defaults to zero.
 */
package com.brarelor.module_mine.data.request

import androidx.annotation.Keep

@Keep
data class QuestionsReq(
    var key: String = "",
    var level: Int = 0
)
