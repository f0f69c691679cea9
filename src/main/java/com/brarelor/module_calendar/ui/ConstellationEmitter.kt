/*
 * Writes each emitted constellation, which can be null, into every CONSTELLATION and YUN item of
 * the adapter. Only those positions are notified.
 */
package com.brarelor.module_calendar.ui

import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.module_calendar.adapter.CalendarType
import kotlinx.coroutines.flow.FlowCollector

class ConstellationEmitter(private val fragment: CalendarFragment) : FlowCollector<ConstellationJuHeBean?> {
    override suspend fun emit(value: ConstellationJuHeBean?) {
        // Walking adapter.items makes index match the adapter position that notifyItemChanged
        // expects.
        fragment.adapter.items.forEachIndexed { index, item ->
            when (item.type) {
                CalendarType.CONSTELLATION -> {
                    item.constellation = value
                    // The item is passed as the change payload, which allows a partial rebind of
                    // that row.
                    fragment.adapter.notifyItemChanged(index, item)
                }
                CalendarType.YUN -> {
                    item.constellation = value
                    fragment.adapter.notifyItemChanged(index, item)
                }
                else -> {}
            }
        }
    }
}
