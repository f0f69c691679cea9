/*
 * Converts between dp and pixels using the current display density, and reads the screen width and
 * height from the display metrics.
 */
package app.util

import android.content.Context

object ScreenUtils {

    /** The form other callers use: `ScreenUtils.instance`. */
    @JvmStatic
    val instance: ScreenUtils get() = this
    fun dpToPx(context: Context, dpValue: Float): Int {
        // Adding 0.5 before toInt rounds to the nearest value for positive inputs: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun pxToDp(context: Context, pxValue: Int): Int {
        return (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.widthPixels
    }
    fun getScreenWidthDp(context: Context): Float {
        val density = context.resources.displayMetrics.density
        // 防止除以0
        val safeDensity = if (density <= 0f) 1f else density
        return context.resources.displayMetrics.widthPixels / safeDensity + 0.5f
    }

    fun getScreenHeightDp(context: Context): Float {
        return pxToDp(context, context.resources.displayMetrics.heightPixels).toFloat()
    }

}
