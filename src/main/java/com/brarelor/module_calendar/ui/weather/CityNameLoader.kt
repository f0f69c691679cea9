package com.brarelor.module_calendar.ui.weather

/**
 * Collects [WeatherListFragment.getLifeFlow] into a [CityTextCollector].
 */
class CityNameLoader(val fragment: WeatherListFragment) {
    /**
     * Collects the text flow of the fragment and forwards non-null values
     * via [WeatherListFragment.handleLifeResponse].
     */
    suspend fun load() {
        // Suspends until the life flow completes, and each load call builds a fresh collector.
        fragment.getLifeFlow().collect(CityTextCollector(fragment))
    }
}
