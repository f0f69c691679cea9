package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to a boolean flag by collecting the fragment's map flow when it is set.
 */
class FlagCollector(val fragment: WeatherListFragment) : FlowCollector<Any?> {
    /**
     * Collects [WeatherListFragment.funcFlow] into the fragment's tile collector when the flag is
     * true, then always calls [WeatherListFragment.showAd].
     */
    override suspend fun emit(value: Any?) {
        // Null or non-Boolean values throw ClassCastException.
        val enabled = value as Boolean
        if (enabled) {
            // collect suspends until this flow completes, and showAd waits for it.
            fragment.funcFlow.collect(fragment.funcCollector)
        }
        fragment.showAd()
    }
}
