/*
 * Icon entry with an optional id, a title and an image resource int, and unlike the other beans it
 * is not a BaseData.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

@Keep
data class IconBean(
    var id: String?=null,
    var title: String,
    var imgResId: Int
)
