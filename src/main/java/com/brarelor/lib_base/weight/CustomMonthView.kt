/*
 * Draws each day cell of a month grid for a calendar library's MonthView. onDrawSelected paints
 * the selection frame, and onDrawScheme only recolors backgroundPaint. onDrawText draws, in order,
 * the today highlight, a corner mark or circle badge picked by the scheme text, and then either a
 * scheme image or the day number with one bottom label. The paint colors are shared fields that
 * onDrawText reassigns on every call, so a cell's colors depend on the order of those assignments.
 * Scheme images load through Glide into a cache keyed by url, and each finished load calls
 * invalidate().
 */
package com.brarelor.lib_base.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.haibin.calendarview.Calendar as CalendarDay

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.Glide
import com.haibin.calendarview.MonthView
import com.brarelor.lib_base.R

import com.bumptech.glide.request.transition.Transition

import java.util.Calendar

import app.calendar.CalendarRepository

import lunar.calendar.SolarTerms as DateTermUtils

class CustomMonthView(context: Context) : MonthView(context) {
    companion object {
        /**
         * Combines antialiasing with bitmap filtering; only strokePaint and fillPaint, the two
         * selection frame paints, are built with it.
         */
        const val defaultPaintFlags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG

        /**
         * Converts dp to whole pixels by density, adding 0.5 before truncating: at density 2.75, 7
         * dp gives 7 * 2.75 + 0.5 = 19.75, which becomes 19.
         */
        private fun toPixels(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }

    /**
     * One path is reused for every corner mark, so it must be reset before each cell builds its
     * shape.
     */
    private val flagPath = Path()
    /**
     * Outlines a selected cell that is not today; fillPaint below fills a selected cell that is
     * today.
     */
    private val strokePaint = Paint(defaultPaintFlags).apply {
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.color_primary)
        strokeWidth = 3f
    }
    private val fillPaint = Paint(defaultPaintFlags).apply {
        style = Paint.Style.FILL
        color = resources.getColor(R.color.color_primary)
        strokeWidth = 3f
    }

    /**
     * Set in init from 7 dp and 3 dp; they size and place both the circle badge and the corner
     * mark.
     */
    private var circleRadius: Float = 0f
    private var circleMargin: Int = 0

    private var smallSpacing: Float = 0f
    /**
     * Draws the single badge character; center alignment means the x passed to drawText is the
     * circle's center.
     */
    private val schemeTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = toPixels(context, 9f).toFloat()
        color = resources.getColor(R.color.text_white)
        isAntiAlias = true
        isFakeBoldText = true
        textAlign = Paint.Align.CENTER
    }
    /**
     * Offset from the cell top to the badge text baseline, fixed once in init.
     */
    private var textBaseline: Float = 0f

    /**
     * Its color is reassigned on every onDrawText call: white on a selected today cell, red_200
     * otherwise. Its text size comes from onPreviewHook.
     */
    private val accentTextPaint = Paint().apply {
        color = resources.getColor(R.color.color_primary)
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val workdayPaint = Paint().apply {
        color = resources.getColor(R.color.color_primary)
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val currentTextPaint = Paint().apply {
        color = resources.getColor(R.color.color_primary)
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }


    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        color = resources.getColor(R.color.color_primary)
    }

    /**
     * Fills the today cell when it is not selected.
     */
    private val redFillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = resources.getColor(R.color.red_700)
    }
    private val extraPaint = Paint().apply {
    }
    /**
     * Fills the corner mark and the badge circle; its color is overwritten before each use.
     */
    private val schemePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
        color = Color.WHITE
    }


    /**
     * Draws nothing; it only sets backgroundPaint to background_white for a selected cell and to
     * light_gray otherwise.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int) {
        // 日历选中背景
        if (isSelected(calendar)) {
            backgroundPaint.color = resources.getColor(R.color.background_white)
        } else {
            backgroundPaint.color = resources.getColor(R.color.light_gray)
        }
    }


    /**
     * Each rect is allocated on first use and then reset for every cell, so drawing does not
     * allocate a new rect per cell.
     */
    private var selectedRect: RectF? = null
    private var schemeRect: RectF? = null

    /**
     * schemeBitmap holds the bitmap found for the url last passed to loadSchemeBitmap, or null
     * while it is missing; schemeBitmaps keeps every loaded bitmap by url for the life of the
     * view.
     */
    private var schemeBitmap: Bitmap? = null
    private val schemeBitmaps = HashMap<String, Bitmap>()

    /**
     * Draws in layers: today highlight, then scheme marks, then image or text, so later draws
     * cover earlier ones where they overlap.
     */
    override fun onDrawText(
        canvas: Canvas, calendar: CalendarDay?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        if (calendar == null) {
            return
        }
        run {
            // cx is the cell's horizontal center, since all text paints here are center aligned.
            // top lifts the day number above the label: with y = 300 and mItemHeight = 120, top is
            // 280, so the number sits at mTextBaseLine + 280 and the bottom label at mTextBaseLine
            // + 312.
            val cx = x + mItemWidth / 2
            val cy = mItemHeight / 2
            val top = y - mItemHeight / 6

            // A red rounded rect, inset 5 px with corner radius 10, marks today when it is not
            // selected; a selected today gets its fill from onDrawSelected instead.
            if (calendar.isCurrentDay() && !isSelected) {
                if (schemeRect == null) {
                    schemeRect = RectF(
                        x.toFloat() + 5,
                        y.toFloat() + 5,
                        x + mItemWidth - 5.toFloat(),
                        mItemHeight + y - 5.toFloat()
                    )
                }
                // set runs every time, including right after creation, because one rect is shared
                // by all cells.
                schemeRect?.set(
                    x.toFloat() + 5,
                    y.toFloat() + 5,
                    x + mItemWidth - 5.toFloat(),
                    mItemHeight + y - 5.toFloat()
                )
                canvas.drawRoundRect(schemeRect!!, 10f, 10f, redFillPaint)
            }
            var bImage = false
            // The scheme text picks the mark: "图" defers to the image branch, "生", "纪" and "记"
            // draw a corner flag, "休" and "班" draw a circle badge, and any other value draws no
            // mark.
            val scheme = calendar.getScheme()
            if (hasScheme && scheme != null) {
                when (calendar.getScheme()) {
                    "图" -> {
                        bImage = true
                    }

                    "生", "纪", "记" -> {
                        // The flag starts one circle diameter left of the inset right edge, runs
                        // diagonally to the right edge one diameter down, goes up to 10 px below
                        // the inset top, and curves into the top edge 10 px from the corner,
                        // matching the radius-10 rounded rect. With x = 0, mItemWidth = 100 and
                        // circleRadius = 19, the points are (56, y+6), (94, y+44), (94, y+16),
                        // then a curve through control (94, y+6) to (84, y+6).
                        flagPath.reset()
                        flagPath.moveTo(
                            x + mItemWidth - 5f - circleRadius * 2 - 1f,
                            y + 5 + 1f
                        )
                        flagPath.lineTo(x + mItemWidth - 5 - 1f, y + 5 + circleRadius * 2 + 1f)
                        flagPath.lineTo(x + mItemWidth - 5 - 1f, y + 5 + 10 + 1f)
                        flagPath.quadTo(
                            x + mItemWidth - 5 - 1f,
                            y + 5 + 1f,
                            x + mItemWidth - 5 - 10 - 1f,
                            y + 5 + 1f
                        )
                        flagPath.close()
                        // 填充右上角角标
                        schemePaint.color =
                            if (calendar.isCurrentDay()) Color.WHITE else resources.getColor(R.color.color_primary)
                        // Today's cell has a filled background behind the flag, so the flag is
                        // white there and primary elsewhere.
                        canvas.drawPath(flagPath, schemePaint)
                    }

                    "休", "班" -> {
                        // The circle is centered circleMargin + circleRadius in from the cell's
                        // top-right corner, and the scheme character is drawn centered on the same
                        // x.
                        schemePaint.color = calendar.getSchemeColor()
                        canvas.drawCircle(
                            (x + mItemWidth) - circleMargin - circleRadius,
                            y + circleRadius + circleMargin,
                            circleRadius,
                            schemePaint
                        )

                        canvas.drawText(
                            calendar.getScheme(),
                            (x + mItemWidth) - circleMargin - circleRadius,
                            y + textBaseline + circleMargin,
                            schemeTextPaint
                        )
                    }
                }

            }

            // These are the library's shared paints, so the colors set here last until the next
            // call. Weekend days of the shown month get primary number and lunar text, other days
            // get black. The selected and other-month paints get the same colors in both branches.
            if (calendar.isWeekend() && calendar.isCurrentMonth()) {
                mCurMonthTextPaint.color = resources.getColor(R.color.color_primary)
                mCurMonthLunarTextPaint.color = resources.getColor(R.color.color_primary)
                mSelectTextPaint.color = resources.getColor(R.color.text_white)
                mSelectedLunarTextPaint.color = resources.getColor(R.color.light_gray)
                mOtherMonthTextPaint.color = resources.getColor(R.color.light_gray)
                mOtherMonthLunarTextPaint.color = resources.getColor(R.color.light_gray)

            } else {
                mCurMonthTextPaint.color = resources.getColor(R.color.text_black)
                mCurMonthLunarTextPaint.color = resources.getColor(R.color.text_black2)
                mSelectTextPaint.color = resources.getColor(R.color.text_white)
                mSelectedLunarTextPaint.color = resources.getColor(R.color.light_gray)
                mOtherMonthTextPaint.color = resources.getColor(R.color.light_gray)
                mOtherMonthLunarTextPaint.color = resources.getColor(R.color.light_gray)
            }

            // This must run after the block above: for a selected cell where isCurrentDay() is true, it
            // overrides the mCurMonthTextPaint and mCurMonthLunarTextPaint colors just set there with white.
            if (calendar.isCurrentDay() && isSelected) {
                mCurMonthTextPaint.color = resources.getColor(R.color.text_white)
                mCurMonthLunarTextPaint.color = resources.getColor(R.color.text_white)
                // 节假日颜色
                workdayPaint.color = resources.getColor(R.color.text_white)
                // 农历颜色
                currentTextPaint.color = resources.getColor(R.color.text_white)

                accentTextPaint.color = resources.getColor(R.color.text_white)
            } else {
                // Outside a selected today cell, lunar-type labels use primary, non-lunar event
                // names use green and festival lunar text uses red_200.
                currentTextPaint.color = resources.getColor(R.color.color_primary)
                workdayPaint.color = resources.getColor(R.color.calendar_green)
                accentTextPaint.color = resources.getColor(R.color.red_200)
            }

            // A "图" scheme shows the first image in place of the day number and the bottom label.
            // Until that image has loaded, the number and the label show.
            if (bImage) {
                // 自定义图片
                if (calendar.getSchemes() != null && calendar.getSchemes().size > 0) {
                    // Only the first scheme entry is read, and its scheme string is taken as the
                    // image url.
                    val url = calendar.getSchemes()[0].getScheme()
                    loadSchemeBitmap(url)
                    // On the first draw for a url the cache misses and schemeBitmap stays null, so
                    // this cell falls through to the text drawing below.
                    if (schemeBitmap != null) {
                        val destRect = RectF(
                            x.toFloat() + 5,
                            y.toFloat() + 5,
                            x + mItemWidth - 5.toFloat(),
                            y + mItemHeight - 5.toFloat()
                        )
                        val paint = mCurMonthTextPaint
                        // With a null source rect the whole bitmap is stretched to fill the inset
                        // rect, so its aspect ratio is not kept; the paint only supplies flags and
                        // alpha.
                        canvas.drawBitmap(schemeBitmap!!, null, destRect, paint)
                    }
                }
            }
            if (!bImage || schemeBitmap == null) {
                canvas.drawText(
                    calendar.getDay().toString(),
                    cx.toFloat(),
                    mTextBaseLine + top,
                    if (calendar.isCurrentMonth()) mCurMonthTextPaint else mOtherMonthTextPaint
                )

                // getMonth() is 1-based while Calendar.MONTH is 0-based: March gives 3, which is
                // stored as 2. The time of day keeps the current time.
                val calendar2 = Calendar.getInstance()
                calendar2[Calendar.YEAR] = calendar.getYear()
                calendar2[Calendar.MONTH] = calendar.getMonth() - 1
                calendar2[Calendar.DAY_OF_MONTH] = calendar.getDay()

                // 获取指定日期的事件列表
                val events = CalendarRepository.getInstance().getEvents(calendar2)
                // All three lookups run for every text-drawn cell, whichever label ends up drawn.
                val solarTerm = DateTermUtils.getSolarTermOfDate(calendar2)
                val nineDays = DateTermUtils.getNineNineDay(calendar2)
                val fuPeriod = DateTermUtils.getFuPeriod(calendar2)

                // Only one bottom label is drawn, by priority: solar term, then the first event,
                // then the nine-nine day, then the fu period, then calendar.getLunar().
                if (!TextUtils.isEmpty(solarTerm)) {
                    // Every bottom label sits mItemHeight / 10 below the library baseline for the
                    // row; with mItemHeight = 120 that is 12 px.
                    canvas.drawText(
                        solarTerm, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                        if (calendar.isCurrentMonth()) currentTextPaint else mOtherMonthLunarTextPaint
                    )
                } else if (events != null && events.isNotEmpty()) {
                    // 有节假日直接显示
                    val scheme = events[0]
                    val shortName = scheme.shortName
                    // An event with no short name falls back to calendar.getLunar(), which uses
                    // accentTextPaint only when calendar.getFestival() is not empty.
                    if (shortName.isNullOrEmpty()) {
                        canvas.drawText(
                            calendar.getLunar(), cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                            if (calendar.isCurrentMonth()) {
                                if (TextUtils.isEmpty(calendar.getFestival())) mCurMonthLunarTextPaint else accentTextPaint
                            } else mOtherMonthLunarTextPaint
                        )
                    } else {
                        // Lunar events use currentTextPaint (primary) and the rest use
                        // workdayPaint (green); both are white on a selected today cell.
                        if (scheme.lunar) {
                            canvas.drawText(
                                shortName, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                                if (calendar.isCurrentMonth()) currentTextPaint else mOtherMonthLunarTextPaint
                            )
                        } else {
                            canvas.drawText(
                                shortName, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                                if (calendar.isCurrentMonth()) workdayPaint else mOtherMonthLunarTextPaint
                            )
                        }
                    }
                } else if (!TextUtils.isEmpty(nineDays)) {
                    canvas.drawText(
                        nineDays, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                        if (calendar.isCurrentMonth()) currentTextPaint else mOtherMonthLunarTextPaint
                    )
                } else if (!TextUtils.isEmpty(fuPeriod)) {
                    canvas.drawText(
                        fuPeriod, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                        if (calendar.isCurrentMonth()) currentTextPaint else mOtherMonthLunarTextPaint
                    )
                } else {
                    canvas.drawText(
                        calendar.getLunar(), cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                        if (calendar.isCurrentMonth()) mCurMonthLunarTextPaint else mOtherMonthLunarTextPaint
                    )
                }
            }

        }
    }

    /**
     * On a cache hit schemeBitmap is set and nothing else happens. On a miss schemeBitmap is left
     * null for this draw, and a Glide request is started into a target that stores the result.
     */
    fun loadSchemeBitmap(url: String) {
        // Returns early once a bitmap is held for this url, so redraws do not start another Glide
        // request. Each image cell uses the bitmap loaded for its own url.
        schemeBitmap = schemeBitmaps[url]
        if (schemeBitmap != null) return

        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The bitmap is cached before invalidate(), so the redraw that follows finds it on
                // its next call.
                schemeBitmaps[url] = resource
                invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }


    /**
     * The rect is created on first use and reset for each cell; this method returns true every
     * time.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The rect is inset 5 px on each side of the cell. It is filled when isCurrentDay() is true and
        // outlined otherwise.
        if (calendar.isCurrentDay()) {
            if (selectedRect == null) {
                selectedRect = RectF(
                    x.toFloat() + 5,
                    y.toFloat() + 5,
                    mItemWidth + x - 5.toFloat(),
                    mItemHeight + y - 5.toFloat()
                )
            }
            selectedRect?.set(
                x.toFloat() + 5,
                y.toFloat() + 5,
                x + mItemWidth - 5.toFloat(),
                y + mItemHeight - 5.toFloat()
            )
            canvas.drawRoundRect(selectedRect!!, 10f, 10f, fillPaint)
        } else {
            if (selectedRect == null) {
                selectedRect = RectF(
                    x.toFloat() + 5,
                    y.toFloat() + 5,
                    mItemWidth + x - 5.toFloat(),
                    mItemHeight + y - 5.toFloat()
                )
            }
            selectedRect?.set(
                x.toFloat() + 5,
                y.toFloat() + 5,
                x + mItemWidth - 5.toFloat(),
                y + mItemHeight - 5.toFloat()
            )
            canvas.drawRoundRect(selectedRect!!, 10f, 10f, strokePaint)
        }
        return true
    }

    private var iconSize: Int = 0

    override fun onPreviewHook() {
        // The custom paints copy the text size from mCurMonthLunarTextPaint, so holiday, lunar and accent
        // labels match the normal label size.
        accentTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        currentTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        workdayPaint.textSize = mCurMonthLunarTextPaint.textSize
        // Five elevenths of the smaller cell side, with the division done first: 110 gives 10 * 5
        // = 50, while 100 gives 9 * 5 = 45.
        iconSize = (mItemWidth.coerceAtMost(mItemHeight) / 11) * 5
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

    }

    init {
        // This init block comes after all the property initializers above, so schemeTextPaint
        // already has its text size when textBaseline reads its font metrics.
        circleRadius = toPixels(getContext(), 7f).toFloat()
        circleMargin = toPixels(getContext(), 3f)
        smallSpacing = toPixels(context, 2f).toFloat()
        // This is computed once from schemeTextPaint's font metrics plus 1 dp, and is added to y to
        // place the badge text inside the circle.
        textBaseline = circleRadius - (schemeTextPaint.fontMetrics.descent) +
                ((schemeTextPaint.fontMetrics.bottom - schemeTextPaint.fontMetrics.top) / 2) + toPixels(getContext(), 1f)

    }
}
