package com.brarelor.module_calendar.ui.weather

import coroutine.LaunchScope

/**
 * Collects the fragment's address flow.
 *
 * Subscribes to [WeatherListFragment.getAddressFlow] and delegates each emitted value to
 * [AddressResultCollector].
 *
 * @param fragment The owning [WeatherListFragment] whose address flow is being collected.
 */
class CityEntriesCollectLambda(private val fragment: WeatherListFragment) {
    /**
     * Collects the address flow.
     *
     * @param scope The coroutine scope this lambda runs in.
     */
    suspend operator fun invoke(scope: LaunchScope) {
        // collect suspends until the address flow completes or the scope is cancelled, so this
        // call does not return while collection is active.
        WeatherListFragment.getAddressFlow(fragment).collect(AddressResultCollector(fragment))
    }
}
