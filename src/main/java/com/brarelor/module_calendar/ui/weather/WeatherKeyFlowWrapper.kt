/*
 * Wraps a string flow so that collecting it runs one simple-life request per upstream value
 * through WeatherKeyCollector.
 */
package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeatherKeyFlowWrapper(val flow: Flow<String>) :Flow<String?>{
    override suspend fun collect(flowCollector: FlowCollector<String?>) {
        flow.collect(WeatherKeyCollector(flowCollector))
    }

}
