package com.brarelor.module_calendar.ui.weather.bean

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

@Keep
data class WeatherLifeBean(
    var icon:Int,
    var info:String,
    var dsc:String,
    var title:String,
    var func:(WeatherLifeBean)->Unit
) :BaseData {

    // func is left out of equality and hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WeatherLifeBean
        if (icon != other.icon) return false
        if (info != other.info) return false
        if (dsc != other.dsc) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Matches equals: only icon, info, dsc and title feed the hash, so beans differing only in func
     * compare and hash alike.
     */
    override fun hashCode(): Int {
        // icon is already an Int, so it seeds the hash directly.
        var result = icon
        result = 31 * result + info.hashCode()
        result = 31 * result + dsc.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
