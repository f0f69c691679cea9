package com.brarelor.module_calendar.ui.weather

import kotlinx.coroutines.flow.FlowCollector
import app.util.Logger

/**
 * Flow error handler that logs the throwable message with [Logger].
 */
class FlowErrorLogger {
    /**
     * Logs the failure message and emits null downstream.
     */
    suspend fun logFailure(collector: FlowCollector<String?>, failure: Throwable) {
        Logger.instance.logDebug("error: ${failure.message}")
        // Emits null so that collectors still receive a value after a failure. Collectors that
        // check for null skip it.
        collector.emit(null)
    }
}
