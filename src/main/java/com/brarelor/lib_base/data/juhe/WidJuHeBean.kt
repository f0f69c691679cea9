/*
 * Holds a night value and a day value, both nullable strings.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep

@Keep
data class WidJuHeBean(

    val night: String? = null,

    val day: String? = null

)
