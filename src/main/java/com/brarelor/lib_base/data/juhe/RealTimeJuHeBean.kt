/*
 * Holds current weather readings, each as a nullable string that defaults to null.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing these fields.
 */
@Keep
data class RealTimeJuHeBean(

    var temperature: String? = null,

    val humidity: String? = null,

    val info: String? = null,

    val wid: String? = null,

    val direct: String? = null,

    val power: String? = null,

    val aqi: String? = null,

    )
