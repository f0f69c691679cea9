package com.brarelor.module_calendar.ui.weather

import android.view.View
import com.brarelor.lib_base.data.juhe.WeatherJuHeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [WeatherJuHeBean] updates.
 *
 * Hides the loading indicator and delegates to [WeatherListFragment.applyWeatherBean]
 * when the emitted bean is not `null`.
 *
 * @param fragment The owning [WeatherListFragment] whose binding is updated.
 */
class WeatherBeanCollector(private val fragment: WeatherListFragment) : FlowCollector<WeatherJuHeBean?> {
    /**
     * Hides the loading progress bar and applies the weather bean to the UI if non-null.
     */
    override suspend fun emit(weatherBean: WeatherJuHeBean?) {
        val binding = WeatherListFragment.getBinding(fragment)
        // The loading bar is hidden on every emission, including null, so a null result does not
        // leave it showing. Only a non-null bean updates the weather views.
        binding.pbLoading.visibility = View.GONE
        if (weatherBean != null) {
            WeatherListFragment.applyWeatherBean(fragment, weatherBean)
        }
    }
}
