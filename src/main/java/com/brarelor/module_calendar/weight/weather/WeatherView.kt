/*
 * Draws a multi-day forecast as one fixed-width column per day, with text rows above and below two
 * temperature polylines. setData and setScreenItem store the days or the column count and request
 * a new layout. onMeasure then makes the view as wide as the columns need, and onDraw places every
 * column using the same itemWidth. Column width comes from the display width, not from the parent,
 * so the view can be wider than its container.
 */
package com.brarelor.module_calendar.weight.weather

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The forecast chart of the weather pages: one column per day (week name, date, day weather, a
 * line of highs and a line of lows, night weather, wind), screenItem columns to a screen width.
 */
class WeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val days = ArrayList<WeatherData>()
    /**
     * Kept at least 1 by setScreenItem, since itemWidth divides by it.
     */
    private var screenItem = 5
    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private val highPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF9E3D")
        strokeWidth = 2 * density
        style = Paint.Style.STROKE
    }
    /**
     * Copies the stroke width and style of highPaint; only the colour differs.
     */
    private val lowPaint = Paint(highPaint).apply { color = Color.parseColor("#3F8CFF") }

    /** How many days fill the width of the screen. */
    fun setScreenItem(count: Int) {
        // Zero or negative counts become 1, so setScreenItem(0) shows one day per screen width.
        screenItem = if (count > 0) count else 1
        requestLayout()
    }

    fun setData(data: List<WeatherData>) {
        days.clear()
        days.addAll(data)
        // Layout is requested because the measured width depends on the number of days.
        requestLayout()
        invalidate()
    }

    /**
     * Returns the view's own list, not a copy.
     */
    fun getData(): List<WeatherData> = days

    private fun itemWidth(): Float = resources.displayMetrics.widthPixels.toFloat() / screenItem

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is not consulted, and the view is never narrower than one screen. With a
        // 1080 px display and screenItem 5 each column is 216 px, so 7 days give 1512 px and 3
        // days still give 1080 px.
        val width = (itemWidth() * maxOf(days.size, screenItem)).toInt()
        // 260 dp unless the parent's height spec limits or fixes it.
        val height = resolveSize((260 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (days.isEmpty()) return
        val w = itemWidth()
        val line = textPaint.textSize * 1.6f
        // The chart leaves a label's room under the three top rows and above the two bottom rows.
        val chartTop = line * 4.2f
        val chartBottom = height - line * 3f
        // The scale runs from the highest day temperature to the lowest night temperature, so both
        // lines share one axis.
        val max = days.maxOf { it.dayTem }
        val min = days.minOf { it.nightTem }
        // A zero range would divide by zero in y, so it becomes 1.
        val span = if (max == min) 1f else (max - min).toFloat()
        // Linear map from temperature to y: with min 20 and max 30, a 25° value sits halfway
        // between chartBottom and chartTop.
        fun y(t: Int) = chartBottom - (t - min) / span * (chartBottom - chartTop)
        val highs = Path()
        val lows = Path()
        days.forEachIndexed { i, d ->
            val x = w * i + w / 2
            canvas.drawText(d.week, x, line, textPaint)
            canvas.drawText(d.date, x, line * 2, textPaint)
            canvas.drawText(d.day, x, line * 3, textPaint)
            val hy = y(d.dayTem)
            val ly = y(d.nightTem)
            // The first column starts each path and later columns extend it.
            if (i == 0) highs.moveTo(x, hy) else highs.lineTo(x, hy)
            if (i == 0) lows.moveTo(x, ly) else lows.lineTo(x, ly)
            canvas.drawText("${d.dayTem}°", x, hy - textPaint.textSize / 2, textPaint)
            // High labels sit half a text size above their point, and low labels sit 1.3 text
            // sizes below theirs.
            canvas.drawText("${d.nightTem}°", x, ly + textPaint.textSize * 1.3f, textPaint)
            canvas.drawText(d.night, x, height - line * 1.2f, textPaint)
            canvas.drawText(d.wind, x, height - line * 0.2f, textPaint)
        }
        canvas.drawPath(highs, highPaint)
        canvas.drawPath(lows, lowPaint)
    }
}
