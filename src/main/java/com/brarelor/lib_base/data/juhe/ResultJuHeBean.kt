/*
 * Groups a city name with its forecast list and current readings, each of them nullable.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

@Keep
data class ResultJuHeBean(

    val city: String? = null,

    val future: List<FutureJuHeBean>? = null,

    val realtime: RealTimeJuHeBean? = null

) : BaseData
