/*
 * Wraps android.util.Log behind one enabled switch; every alias funnels into logDebug, logError or
 * logDebugTagged, and a null tag falls back to Logger-base.
 */
package app.util

import android.util.Log

object Logger {

    /** The form most callers use: `Logger.instance.logDebug(..)`. */
    val instance: Logger get() = this

    /**
     * Starts true, so output is on until setEnabled(false) silences every method at once.
     */
    private var enabled = true

    fun logDebug(msg: String) {
        if (enabled) Log.d("Logger-base", msg)
    }

    fun logError(msg: String) {
        if (enabled) Log.e("Logger-base", msg)
    }

    fun logDebugTagged(localTag: String?, msg: String) {
        if (enabled) Log.d(localTag ?: "Logger-base", msg)
    }

    fun logErrorTagged(localTag: String?, msg: String) {
        if (enabled) Log.e(localTag ?: "Logger-base", msg)
    }

    /** The short forms other callers use: log(msg), log(tag, msg), d(tag, msg), e(msg). */
    fun log(msg: String) = logDebug(msg)

    fun log(localTag: String?, msg: String) = logDebugTagged(localTag, msg)

    fun d(localTag: String?, msg: String) = logDebugTagged(localTag, msg)

    /**
     * Overload of logDebug(msg) that takes a tag and behaves like d(tag, msg).
     */
    fun logDebug(localTag: String?, msg: String) = logDebugTagged(localTag, msg)

    fun e(msg: String) = logError(msg)

    fun d(msg: String) = logDebug(msg)

    fun loggerd(localTag: String?, msg: String) = logDebugTagged(localTag, msg)

    fun setEnabled(show: Boolean) {
        enabled = show
    }
}
