package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for an emitted [Map] whose keys are matched against a city name.
 *
 * Forwards every entry key that contains the city name to the fragment via
 * [WeatherListFragment.forwardLocationCity].
 *
 * @param cityName The city name used to filter entries.
 * @param fragment The owning [WeatherListFragment] to which matching keys are forwarded.
 */
class CityEntryCollector(private val cityName: String, private val fragment: WeatherListFragment) : FlowCollector<Map<*, *>> {
    /**
     * Iterates the emitted [entries] map and forwards any keys that contain [cityName].
     */
    override suspend fun emit(entries: Map<*, *>) {
        for (key in entries.keys) {
            // Non-String keys are skipped, and matching is a substring test, so every key
            // containing the city name is forwarded, in the map's iteration order.
            if (key is String && key.contains(cityName)) {
                WeatherListFragment.forwardLocationCity(fragment, key)
            }
        }
    }
}
