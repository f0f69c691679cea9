/*
 * Holds one fee option: display text, integer id and numeric price.
 */
package com.brarelor.module_altar.bean

import androidx.annotation.Keep

@Keep
data class WishFee(
    var feeText: String?,
    var id: Int,
    var price: Number
)
