package logging

import android.util.Log

/** The ad code's log: one tag for the ad flow, or the caller's own tag. */
object AdLogger {
    private const val TAG = "AdLogger"

    val instance: AdLogger get() = this

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(tag: String?, msg: String) {
        Log.d(tag ?: TAG, msg)
    }

    @JvmStatic
    fun logTag(tag: String?, msg: String) = log(tag, msg)

    @JvmStatic
    fun logTagged(tag: String?, msg: String) = log(tag, msg)

    /** The splash loaders' log. */
    @JvmStatic
    fun logSP(tag: String?, msg: String) = log(tag, msg)

    @JvmStatic
    fun d(tag: String?, msg: String) = log(tag, msg)
}
