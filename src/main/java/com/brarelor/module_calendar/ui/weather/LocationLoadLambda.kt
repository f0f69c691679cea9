package com.brarelor.module_calendar.ui.weather

import coroutine.LaunchScope
import app.datastore.Address2
import app.datastore.LocationStore
import kotlinx.coroutines.flow.FlowCollector
import weather.WeatherImageRes

/**
 * Sets up the city title and the weather and life channels, either from the location
 * DataStore or from the fragment's current city.
 *
 * @param fragment The owning [WeatherListFragment].
 */
class LocationLoadLambda(private val fragment: WeatherListFragment) {
    /**
     * Branches on [WeatherListFragment.isLocation]: if true, collects the location DataStore via
     * [LocationDataCollector]; otherwise uses the fragment's current city, defaulting to Beijing.
     *
     * @param scope The coroutine scope this lambda runs in.
     */
    suspend operator fun invoke(scope: LaunchScope) {
        if (WeatherListFragment.isLocation(fragment)) {
            // Without a context (fragment detached), setup stops here and the title and channels
            // are left untouched.
            val dataStore = LocationStore.getLocationDataStore(fragment.context ?: return)
            if (dataStore == null) return
            val data = dataStore.data
            val collector: FlowCollector<Address2> = LocationDataCollector(fragment)
            // Collecting the DataStore suspends for as long as it emits, so in location mode the
            // fixed-city steps below never run.
            data?.collect(collector)
            return
        }
        val city = WeatherListFragment.getCity(fragment)
        // The placeholder "location" is not a real city, so no alarm, title or channel update is
        // made for it.
        if (city == "location") return
        if (WeatherListFragment.getCity(fragment).isNullOrEmpty()) {
            WeatherListFragment.setCity(fragment, "北京市")
        }
        val cityName = WeatherListFragment.getCity(fragment)!!
        WeatherListFragment.requestAlarm(fragment, cityName)
        val title = WeatherImageRes.formatCityName(WeatherListFragment.getCity(fragment))
        WeatherListFragment.getBinding(fragment).tvWeatherTitle.text = title
        WeatherListFragment.getLifeChannel(fragment).send(title)
        WeatherListFragment.getWeatherChannel(fragment).send(title)
    }
}
