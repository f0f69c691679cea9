/*
 * Provides a collect block that ignores its collector and emits nothing.
 */
package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.flow.FlowCollector

typealias emptyCollectBlockType = suspend (FlowCollector<String>) -> Unit

class EmptyCollectBlock {
    val empty:emptyCollectBlockType = {}
}
