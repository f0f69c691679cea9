package com.brarelor.module_calendar.ui.weather

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * For each emitted map, stores in [found] the last key that contains [keyword].
 */
internal class MapKeyCollector(
    private val keyword: String,
    private val found: Ref.ObjectRef<Any?>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val mapValue = value as Map<String?, *>
        // With several matching keys, the last in iteration order wins; null keys never match, and
        // found stays unchanged when none match.
        for (entry in mapValue.entries) {
            if (entry.key?.contains(keyword) == true) {
                found.element = entry.key
            }
        }
    }
}
