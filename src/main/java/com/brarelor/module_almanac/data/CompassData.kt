/*
 * Holds one compass choice: its name, resource ids, optional introduction lines and a selection
 * flag.
 */
package com.brarelor.module_almanac.data

import androidx.annotation.Keep

@Keep
data class CompassData(
    var name: String,
    var resId: Int,
    var thumbId: Int,
    var introductionResId: Int,
    var introductionList: MutableList<String>? = null,
    var selected: Boolean = false,
)
