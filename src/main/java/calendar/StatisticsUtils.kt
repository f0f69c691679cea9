/*
 * Sends click events to the analytics helper and logs each value at debug level first. Every event
 * is reported with the action "click" and the caller's value.
 */
package calendar

import android.content.Context
import app.analytics.AnalyticsHelper
import app.util.Logger

object StatisticsUtils {

    /** The form the altar callers use (AltarStatisticsUtils.instance.trackWishClick). */
    val instance: StatisticsUtils get() = this

    /**
     * 点灯祈福点击统计
     */
    fun trackWishClick(context: Context, value: String?) {
        // Works the same as recordEvent, with the id fixed to id_altar.
        recordEvent(context, "id_altar", value)
    }

    /**
     * 点击统计
     *
     * @param statisticsId 统计事件 ID
     */
    fun recordEvent(context: Context, statisticsId: String, value: String?) {
        Logger.logDebugTagged("AltarStatisticsUtils", "value = $value")
        AnalyticsHelper.getInstance().onEvent(context, statisticsId, "click", value)
    }

    /**
     * VIP 工具点击统计
     */
    fun recordVipClick(context: Context, value: String?) {
        // Repeats recordEvent's body with a fixed id instead of calling it.
        Logger.logDebugTagged("AltarStatisticsUtils", "value = $value")
        AnalyticsHelper.getInstance().onEvent(context, "id_tool_vip", "click", value)
    }
}
