/*
 * Turns each upstream string into a simple-life request on an API built with headers and emits the
 * raw string response.
 */
package com.brarelor.module_calendar.ui.weather

import app.api.ApiServices
import app.api.JuHeApi
import kotlinx.coroutines.flow.FlowCollector

class WeatherKeyCollector(private val collector:FlowCollector<String?>) :FlowCollector<String>{
    override suspend fun emit(value: String) {
        // If ApiServices has no instance, the request is skipped and null is emitted.
        val apiService = ApiServices.getInstance()?.createApiWithHeaders(JuHeApi::class.java)

        val emitData = apiService?.getSimpleLife("YOUR_JUHE_APP_KEY", value)
        collector.emit(emitData)
    }
}
