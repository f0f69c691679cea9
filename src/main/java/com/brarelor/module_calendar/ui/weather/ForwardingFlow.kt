package com.brarelor.module_calendar.ui.weather

import app.datastore.Address2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [Address2] values that collects the upstream [flow] through a [LocationStoreEmitter].
 */
class ForwardingFlow(
    val flow: Flow<Address2>,
    val fragment: WeatherListFragment
) : Flow<Address2> {
    /**
     * Collects the upstream flow, handing each value to a [LocationStoreEmitter] bound to [collector].
     */
    override suspend fun collect(collector: FlowCollector<Address2>) {
        // A new LocationStoreEmitter is built on every collect call, so separate collectors never
        // share one emitter.
        flow.collect(LocationStoreEmitter(collector, fragment))
    }
}
