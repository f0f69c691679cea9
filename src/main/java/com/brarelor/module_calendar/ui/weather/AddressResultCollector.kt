package com.brarelor.module_calendar.ui.weather

import com.brarelor.lib_base.data.juhe.JuHeAddressBean
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles an address lookup result and resolves its city.
 */
class AddressResultCollector(val fragment: WeatherListFragment) : FlowCollector<Any?> {
    /**
     * Collects the view model's map flow with a [CityEntryCollector] for the result's city,
     * or passes an empty string to [WeatherListFragment.forwardLocationCity] when there is no city.
     */
    override suspend fun emit(value: Any?) {
        val payload = value as JuHeBaseBean<*>?

        val city = (payload?.result as JuHeAddressBean?)?.city ?: run {
            fragment.forwardLocationCity("")
            return
        }

        // Suspends here until cityEntryFlow completes.
        fragment.requireAlarmViewModel().cityEntryFlow().collect(CityEntryCollector(city, fragment))
    }
}
