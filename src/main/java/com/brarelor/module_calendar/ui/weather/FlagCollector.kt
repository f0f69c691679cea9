package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to a boolean flag by collecting the fragment's map flow when it is set.
 */
class FlagCollector(val fragment: WeatherListFragment) : FlowCollector<Any?> {
    /**
     * Collects [WeatherListFragment.getFuncFlow] into a [WeatherMapCollector] when the flag is true,
     * then always calls [WeatherListFragment.loadAd].
     */
    override suspend fun emit(value: Any?) {
        // Null or non-Boolean values throw ClassCastException.
        val enabled = value as Boolean
        if (enabled) {
            // collect suspends until this flow completes, and loadAd waits for it.
            fragment.getFuncFlow().collect(WeatherMapCollector(fragment))
        }
        fragment.loadAd()
    }
}
