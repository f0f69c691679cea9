/*
 * Pairs an EightAll and a FiveAll result; either may be null.
 */
package com.brarelor.module_mine.data.response

import androidx.annotation.Keep

@Keep
data class BirthEightResp(
    var eightAll: EightAll?,
    var fiveAll: FiveAll?
)
