/*
 * Holds a city name with hot and located flags. Equality and hash use all three fields, so the
 * same city with isHot true and false gives two distinct entries.
 */
package com.brarelor.module_calendar.ui.weather.bean

import androidx.annotation.Keep

@Keep
data class CityData(
    val city: String,
    var isHot: Boolean = false,
    var isLocation: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CityData
        if (city != other.city) return false
        if (isHot != other.isHot) return false
        return isLocation == other.isLocation
    }

    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + isHot.hashCode()
        result = 31 * result + isLocation.hashCode()
        return result
    }
}
