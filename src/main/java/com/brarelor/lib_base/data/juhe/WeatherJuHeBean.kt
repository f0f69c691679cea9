/*
 * Wraps nullable result data with a reason text and an error code that defaults to zero.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

@Keep
data class WeatherJuHeBean(

    val reason: String? = null,

    val error_code: Int = 0,

    val result: ResultJuHeBean? = null

) : BaseData
