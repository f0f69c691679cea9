/*
 * Detects when the whole app leaves and returns to the foreground by counting started activities
 * through application lifecycle callbacks. register stores the listener and hooks the callbacks,
 * so nothing is tracked until it is called. The last stop marks the app as backgrounded and
 * records the time. The next start clears that mark and signals a hot start only if the activity
 * is not ignored and the timeout has passed.
 */
package app.splash2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import app.base.BaseApplication

class HotSplashManager {

    /**
     * Number of activities between onStart and onStop; e.g. A starts (1), B starts (2), A stops
     * (1), so the app stays in the foreground.
     */
    private var startedCount = 0
    private var inBackground = false
    private var lastBackgroundTime = 0L

    private var placeId: String? = null
    private var listener: HotSplashListener? = null

    private fun notifyHotStart(resumedActivity: Activity){
        listener?.onHotStart(resumedActivity)
    }

    private fun notifyBackgroundStop(stoppedActivity: Activity){
        listener?.onBackgroundStop(stoppedActivity)
    }

    fun register(placeId: String?, hotSplashListener: HotSplashListener?){
        this.placeId = placeId
        listener = hotSplashListener

        BaseApplication.accessor.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Creating an activity also resets the clock, so a return that creates a new
                // activity makes isTimedOut false in the start that follows, and no hot start is
                // signalled.
                lastBackgroundTime  = System.currentTimeMillis()
            }

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (inBackground) {
                    // Cleared even when no hot start fires, so later starts stay silent until the
                    // app backgrounds again.
                    inBackground = false
                    if (!isIgnoredActivity(activity) && isTimedOut()){
                        notifyHotStart(activity)
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedCount--
                if (startedCount == 0) {
                    inBackground = true
                    lastBackgroundTime = System.currentTimeMillis()
                    notifyBackgroundStop(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    private fun isIgnoredActivity(activity: Activity?): Boolean {
        if (activity == null) {
            return true
        }
        val names: MutableList<String>? = listener?.getIgnoredActivities()
        if (names != null) {
            for (name in names) {
                // Matches on the simple class name only.
                if (TextUtils.equals(activity.javaClass.simpleName, name)) {
                    return true
                }
            }
        }
        return false
    }

    // True when more than five seconds have passed since the app went to the background
    private fun isTimedOut(): Boolean {
        return System.currentTimeMillis() - lastBackgroundTime > 5000L
    }

    interface HotSplashListener {
        fun getIgnoredActivities(): MutableList<String>
        fun onBackgroundStop(stoppedActivity: Activity)
        fun onHotStart(resumedActivity: Activity)
    }
}
