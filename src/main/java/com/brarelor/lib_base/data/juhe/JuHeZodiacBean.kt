package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

/** JuHe's Chinese zodiac sign (/fapig/zodiac/query). */
@Keep
data class JuHeZodiacBean(
    var name: String? = null,
    var fw: String? = null,
    var sc: String? = null,
    var sz: String? = null,
    var xyh: String? = null,
    var ys: String? = null,
    var sy: String? = null,
    var aq: String? = null,
    var xg: String? = null,
    var yd: String? = null,
    var qd: String? = null,
    var years: String? = null,
    var currentAge: List<Age>? = null
) : BaseData {

    /** A birth year of the sign (y) with the age now: real (s) and nominal (x). */
    @Keep
    data class Age(
        var y: String? = null,
        var s: String? = null,
        var x: String? = null
    )
}
