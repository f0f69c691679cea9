/*
 * Holds one city entry: name, temperature, weather id wid, and flags for the located city and
 * delete state. Equality and hash cover all five fields, so changing any var, such as isDelete,
 * changes both. The icon comes from wid alone through WeatherImageRes.
 */
package com.brarelor.module_calendar.ui.weather.bean

import androidx.annotation.Keep
import weathericon.WeatherImageRes

@Keep
data class AddCityData(
    var city: String,
    var temperature: String,
    var wid: String,
    var isLocation: Boolean = false,
    var isDelete: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AddCityData
        if (city != other.city) return false
        if (temperature != other.temperature) return false
        if (wid != other.wid) return false
        if (isLocation != other.isLocation) return false
        return isDelete == other.isDelete
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal objects always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + temperature.hashCode()
        result = 31 * result + wid.hashCode()
        result = 31 * result + isLocation.hashCode()
        result = 31 * result + isDelete.hashCode()
        return result
    }

    fun imageSource() = WeatherImageRes.iconRes(wid)

    // The located city shows no name
    fun locationCity() = if (isLocation) "" else city

}
