/*
 * Holds one membership fee option, with a selected flag that defaults to false.
 */
package com.brarelor.module_mine.data

import androidx.annotation.Keep

@Keep
data class MemberFeeData(
    var amount: Number?,
    var feeText: String?,
    var id: Int?,
    var originalAmount: Number?,
    var type: Int?,
    var selected: Boolean = false
)
