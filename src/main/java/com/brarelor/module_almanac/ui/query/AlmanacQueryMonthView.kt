/*
 * Draws the day cells of the month grid for the almanac query page. onDrawText does all the
 * drawing. It puts a filled circle behind marked days of the shown month, then the day number in a
 * color chosen by today and marked state. Days outside the shown month stay blank. onDrawSelected
 * returns false and onDrawScheme draws nothing. init derives the paint sizes from dp values.
 */
package com.brarelor.module_almanac.ui.query

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar as CalendarDay
import com.haibin.calendarview.MonthView
import com.brarelor.lib_base.R
import kotlin.math.min

/**
 * 黄历查询月视图
 */
class AlmanacQueryMonthView(context: Context) : MonthView(
    context) {

    private val textPaint: Paint = Paint()
    private var circleRadius = 0
    /**
     * 11dp in pixels, used as the radius of the marked-day circle.
     */
    private val lunarTextSize: Float

    override fun onDrawSelected(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int, hasScheme: Boolean): Boolean {
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int) {}

    /**
     * 绘制日期
     * @param canvas Canvas
     * @param calendar Calendar?
     * @param x Int
     * @param y Int
     * @param hasScheme Boolean
     * @param isSelected Boolean
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: CalendarDay?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        if (calendar == null) return
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        // The number's baseline is raised by a sixth of the cell height: mTextBaseLine + y -
        // mItemHeight / 6.
        val top = y - mItemHeight / 6

        // 有标记的本月日期绘制圆形背景
        if (hasScheme && calendar.getScheme() != null && calendar.isCurrentMonth()) {
            mSchemePaint.color = calendar.getSchemeColor()
            // The circle centre sits a third of the way down the cell, not at its middle.
            canvas.drawCircle(
                x + mItemWidth / 2f,
                y + mItemHeight / 3f,
                lunarTextSize,
                mSchemePaint
            )
        }


        // The paints are shared by every cell, so their colors are reset here each time; otherwise
        // a marked cell's white would carry into the next cell.
        if (calendar.isCurrentDay() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.color = resources.getColor(R.color.color_primary)
            mSelectTextPaint.color = resources.getColor(R.color.text_white)
            mOtherMonthTextPaint.color = resources.getColor(R.color.light_gray)
        } else {
            mCurMonthTextPaint.color = resources.getColor(R.color.text_black)
            mSelectTextPaint.color = resources.getColor(R.color.text_white)
            mOtherMonthTextPaint.color = resources.getColor(R.color.light_gray)
        }
        if (hasScheme && calendar.getScheme() != null) {
            // White makes a marked day's number stand out on its circle.
            mCurMonthTextPaint.color = resources.getColor(R.color.text_white)
        }
        if (calendar.isCurrentMonth()) {
            // Days for which isInRange is false fall back to the gray other-month paint.
            canvas.drawText(
                calendar.getDay().toString(),
                cx.toFloat(), (mTextBaseLine + top).toFloat(),
                if (isInRange(calendar)) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }
    }

    override fun onPreviewHook() {
        // Integer division happens first: a 100×80 cell gives 80 / 11 = 7, then 7 × 5 = 35.
        circleRadius = min(mItemWidth, mItemHeight) / 11 * 5
    }

    companion object {
        private fun dpToPxValue(context: Context, dpValue: Float): Int {
            val scaledDensity = context.resources.displayMetrics.density
            // Adding 0.5 rounds to the nearest pixel: 9dp at density 2.75 gives 24.75 + 0.5, which
            // becomes 25.
            return (dpValue * scaledDensity + 0.5f).toInt()
        }
    }

    init {
        textPaint.isAntiAlias = true
        textPaint.textSize = dpToPxValue(context, 9f).toFloat()
        textPaint.color = resources.getColor(R.color.text_white)
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = true
        textPaint.textAlign = Paint.Align.CENTER
        lunarTextSize = dpToPxValue(getContext(), 11f).toFloat()
    }
}
