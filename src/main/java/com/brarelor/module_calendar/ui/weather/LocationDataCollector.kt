package com.brarelor.module_calendar.ui.weather

import app.datastore.Address2
import kotlinx.coroutines.flow.FlowCollector
import app.util.Logger
import weather.WeatherImageRes

/**
 * Collector for [Address2] updates from the location DataStore.
 *
 * Applies the same steps as [LocationLoadLambda] for each emitted address.
 *
 * @param fragment The owning [WeatherListFragment].
 */
class LocationDataCollector(private val fragment: WeatherListFragment) : FlowCollector<Address2> {
    /**
     * Updates [WeatherListFragment]'s city, sets the title, triggers the alarm, and
     * pushes the formatted city name to the life and weather channels.
     *
     * @param address The [Address2] emitted by the location DataStore.
     */
    override suspend fun emit(address: Address2) {
        val locationData = address
        WeatherListFragment.setCity(fragment, locationData.city)
        Logger.logDebugTagged("locationDataStore", "collect city = " + WeatherListFragment.getCity(fragment))
        val city = WeatherListFragment.getCity(fragment)
        // Empty names and the "location" placeholder are skipped, so no alarm, title or channel
        // update happens until a real city name arrives.
        if (!city.isNullOrEmpty() && city != "location") {
            WeatherListFragment.requestAlarm(fragment, city)
            val title = WeatherImageRes.formatCityName(city)
            // The title is shown before the channel sends, because send can suspend until a
            // receiver takes the value.
            WeatherListFragment.getBinding(fragment).tvWeatherTitle.text = title
            WeatherListFragment.getLifeChannel(fragment).send(title)
            WeatherListFragment.getWeatherChannel(fragment).send(title)
        }
    }
}
