/*
 * Holds title, img and items as BaseData; Java callers may omit type, which defaults to 0.
 */
package com.brarelor.lib_base.data.juhe

import com.brarelor.lib_base.data.BaseData

class DreamBean @JvmOverloads constructor(
    var title: String,
    var img: Int,
    var items: Array<String>,
    val type: Int = 0
) : BaseData
