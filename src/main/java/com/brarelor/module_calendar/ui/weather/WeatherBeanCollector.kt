/*
 * Turns each upstream string into a simple-weather query and passes the parsed bean downstream.
 */
package com.brarelor.module_calendar.ui.weather

import app.api.ApiServices
import com.brarelor.lib_base.data.juhe.WeatherJuHeBean
import kotlinx.coroutines.flow.FlowCollector

class WeatherBeanCollector(private val collector:FlowCollector<WeatherJuHeBean?>) :FlowCollector<String>{
    override suspend fun emit(value: String) {
        // Without an ApiServices instance, apiService is null, the query is skipped and null is
        // emitted.
        val apiService = ApiServices.getInstance()?.apisService


        // The emitted string is passed as the query argument together with the app key.
        val weatherJuHeBean = apiService?.querySimpleWeather("YOUR_JUHE_APP_KEY", value)
        // Only successful responses (error_code 0) are passed on
        collector.emit(weatherJuHeBean?.let {
            if (it.error_code == 0) it else null
        })
    }
}
