package com.brarelor.module_calendar.ui.weather

import app.util.ShopAdManager

/**
 * Collects the flag flow of [ShopAdManager] into a [FlagCollector].
 */
class FlagLoader(val fragment: WeatherListFragment) {
    /**
     * Collects [ShopAdManager.getFirstOpenFlow] with a [FlagCollector] bound to the fragment.
     */
    suspend fun load() {
        // Suspends for as long as the flag flow runs, and each emission triggers loadAd.
        ShopAdManager.instance.getFirstOpenFlow().collect(FlagCollector(fragment))
    }
}
