/*
 * Forwards one keyed entry of each emitted map into the fragment's alarm channel.
 */
package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.flow.FlowCollector

class ChannelSendCollector(private val key: String, private val fragment:WeatherListFragment) :FlowCollector<Map<String, String?>>{
    override suspend fun emit(value: Map<String, String?>) {
        // A missing key or null value is skipped. trySend never suspends, so a value is dropped
        // when the channel is full or closed.
        value.get(key)?.let { alarm ->
            fragment._alarmChannel.trySend(alarm)
        }
    }
}
