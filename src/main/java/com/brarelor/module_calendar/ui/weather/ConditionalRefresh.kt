package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

/**
 * Launches [WeatherListFragment.getLocationFlow] in a scope when the fragment allows it.
 */
class ConditionalRefresh(val fragment: WeatherListFragment) {
    /**
     * Launches [WeatherListFragment.getLocationFlow] in [scope] when
     * [WeatherListFragment.isLocation] is true, otherwise does nothing.
     */
    fun refresh(scope: CoroutineScope) {
        if (fragment.isLocation()) {
            // launchIn returns at once. Collection lasts until scope is cancelled, and each
            // refresh starts another collection.
            fragment.getLocationFlow().launchIn(scope)
        }
    }
}
