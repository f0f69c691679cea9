/*
 * Holds one day's weather entry in mutable fields: labels, conditions, temperatures, AQI and wind.
 */
package com.brarelor.module_calendar.weight.weather

import com.brarelor.lib_base.data.BaseData

class WeatherData(
    var week: String,
    var date: String,
    var dayWeather: String,
    var nightWeather: String,
    var night: String,
    var day: String,
    var dayTem: Int,
    var nightTem: Int,
    var aqi: Int,
    var wind: String,
    var windLevel: String
) : BaseData
