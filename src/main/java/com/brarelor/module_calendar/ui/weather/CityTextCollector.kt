package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards non-null text emissions to [WeatherListFragment.handleLifeResponse].
 */
class CityTextCollector(val fragment: WeatherListFragment) : FlowCollector<Any?> {
    /**
     * Passes the emitted text to [WeatherListFragment.handleLifeResponse] when it is not null.
     */
    override suspend fun emit(value: Any?) {
        // Non-String values throw ClassCastException. Null emissions are dropped, so
        // handleLifeResponse never receives null.
        val text = value as String?
        if (text != null) {
            fragment.handleLifeResponse(text)
        }
    }
}
