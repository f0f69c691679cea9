package com.brarelor.module_calendar.ui.weather

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the weather fortune panel when the payload holds "weather_top" entries.
 */
class WeatherMapCollector(val fragment: WeatherListFragment) : FlowCollector<Any?> {
    /**
     * Submits the "weather_top" entries to the adapter and shows the panel,
     * or hides the panel when the map or the list is missing or empty.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A non-Map value throws ClassCastException. A null map falls through to the final hide.
        val map = value as Map<*, *>?
        if (map != null) {
            // A missing key gives null and hides the panel, and a non-List value throws.
            val list = map["weather_top"] as List<Any?>?
            if (list != null && list.isNotEmpty()) {
                val sorted = (list as List<Comparable<Any>>).sorted()
                fragment.getBinding().lyWeatherFortune.visibility = View.VISIBLE
                fragment.getQueryAdapter().submitList(sorted)
                return
            } else {
                fragment.getBinding().lyWeatherFortune.visibility = View.GONE
                return
            }
        }
        fragment.getBinding().lyWeatherFortune.visibility = View.GONE
    }
}
