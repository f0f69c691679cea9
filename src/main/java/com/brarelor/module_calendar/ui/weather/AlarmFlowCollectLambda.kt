/*
 * Logs each value from the fragment's weather flow, then passes it to the fragment's updateUI.
 */
package com.brarelor.module_calendar.ui.weather

import app.util.Logger

/**
 * Collects the fragment's weather flow.
 */
internal suspend fun AlarmFlowCollectLambda(fragment: WeatherListFragment) {
    fragment.weatherFlow.collect { weatherBean ->
        Logger.logDebugTagged("fetchWeatherData", weatherBean.toString())
        fragment.updateUI(weatherBean)
    }
}
