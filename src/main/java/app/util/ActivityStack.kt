/*
 * Keeps a registry of live activities, pushed by addActivity and dropped by removeActivity, so
 * that every instance of one activity class can be finished at once.
 */
package app.util

import android.app.Activity
import java.util.Stack

object ActivityStack {

    /** The form other callers use: `ActivityStack.instance`. */
    @JvmStatic
    val instance: ActivityStack get() = this

    private val activities = Stack<Activity>()

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun addActivity(activity: Activity) {
        activities.push(activity)
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * Matches the exact runtime class, so subclasses of cls are not finished.
     */
    fun finishActivitiesOfClass(cls: Class<*>) {
        for (activity in activities) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }
}
