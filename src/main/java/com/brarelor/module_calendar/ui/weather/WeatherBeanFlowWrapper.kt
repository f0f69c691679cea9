/*
 * Wraps a string flow so that each upstream value runs a weather query through
 * WeatherBeanCollector, one value at a time, inside the collecting coroutine.
 */
package com.brarelor.module_calendar.ui.weather

import com.brarelor.lib_base.data.juhe.WeatherJuHeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeatherBeanFlowWrapper(val flow: Flow<String>) :Flow<WeatherJuHeBean?>{
    override suspend fun collect(flowCollector: FlowCollector<WeatherJuHeBean?>) {
        flow.collect(WeatherBeanCollector(flowCollector))
    }

}
