/*
 * Draws a progress indicator either as a ring of arcs or as a horizontal filled bar, chosen once
 * in initAttributes from XML attributes. That method also sets the paints' style and cap for the
 * chosen shape, so the shape cannot be switched later. onMeasure stores the size in
 * viewWidth/viewHeight and fills rect, and onDraw reads both. Circle mode replaces rect with an
 * inset copy on every draw. Progress changes go through customProgress, which clamps the value and
 * redraws.
 */
package com.brarelor.lib_base.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.brarelor.lib_base.R

/***
功能描述：进度条（圆形或条形）
 */
class MyProgressBar : View {

    /**
     * Start offset in degrees for the background arc; the progress arc starts 90 degrees earlier,
     * so with angle 0 it begins at the top of the ring.
     */
    private var angle = 0f // 圆弧旋转角度
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Upper clamp for customProgress and the divisor of the circle sweep, so 0 here breaks the
     * ring's sweep value.
     */
    var max: Float = 100f   //最大进度
    /**
     * Read only by bar mode; circle mode measures from 0 regardless.
     */
    private var min: Float = 0f     //最小进度
    private var progress: Float = 50f   //进度
    var customProgress: Float
        get() = progress
        set(value) {
            // A negative value is ignored and the old progress stays. Values above max are cut to
            // max, e.g. 130 with max 100 stores 100.
            if (value < 0) return
            progress = Math.min(value, max)
            invalidate()
        }

    /** The Int form the list rows and score cards call. */
    fun setCustomProgress(value: Int) {
        // Goes through the same clamp, so -5 is dropped and 250 becomes max.
        customProgress = value.toFloat()
    }
    private var stroke: Float = 5f    //进度条宽度
    var strokeWidth: Float
        get() = stroke
        set(value) {
            // Negative widths are treated as 0; other values are used as given, e.g. width 120
            // gives 120.
            stroke = value.coerceAtLeast(0f)
            bgPaint.strokeWidth = stroke
            progressPaint.strokeWidth = stroke
            invalidate()
        }
    /**
     * A negative value means the bar ends are full half-circles of half the height. Zero or more
     * is a fixed corner radius, and that branch also paints progress with the gradient.
     */
    private var radius: Float = -1f          // 圆角大小
    private var progressColor: Int = 0xFFE64A19.toInt()    // 默认进度条颜色
    private var bgColor: Int = 0xFFF4F4F4.toInt()          // 默认背景色
    private var isCircle: Boolean = true                 // 是否是圆

    // 绘制背景环的画笔
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    // 绘制进度的画笔
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val rect = RectF()

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    private var gradientShader: LinearGradient? = null // 缓存梯度

    /**
     * Builds a two-colour left-to-right gradient spanning viewWidth on first use and returns the
     * cached one afterwards. Its span is therefore the width at the first rounded-corner draw.
     */
    private val getGradientShader: Shader
        get() {
            gradientShader?.let { return it }
            val gradient = LinearGradient(0f, 0f, viewWidth.toFloat(), 0f, intArrayOf(0xFFF88030.toInt(), 0xFFFC4E11.toInt()), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
            gradientShader = gradient
            return gradient
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isCircle) {
            // Insets 5 px per side because a stroke is centred on the arc. With the default stroke
            // of 5, the outer half (2.5 px) stays inside the view.
            rect.set(5f, 5f, (viewWidth - 5).toFloat(), (viewHeight - 5).toFloat())
            progressPaint.strokeWidth = stroke
            progressPaint.color = bgColor
            canvas.drawArc(rect, angle, 360f, false, bgPaint)

            // Example: progress 25 of max 100 sweeps 90 degrees, a quarter ring.
            val sweepAngle = (progress / max) * 360
            progressPaint.color = progressColor
            canvas.drawArc(rect, angle - 90, sweepAngle, false, progressPaint)
        } else {
            // 背景绘制
            if (radius < 0f) {
                // 两端半圆
                canvas.drawRoundRect(rect, viewHeight / 2.0f, viewHeight / 2.0f, bgPaint)
            } else {
                // 圆角
                canvas.drawRoundRect(rect, radius, radius, bgPaint)
            }

            // 进度绘制
            val totalRange = max - min
            // Example: min 0, max 200, progress 50 gives 0.25; a 400 px bar fills 100 px. An empty
            // or inverted range draws no fill.
            val progressRatio = if (totalRange > 0) (progress - min) / totalRange else 0f
            if (radius < 0f) {
                // Fill starts at the left edge and spans the full height, so its ends round the
                // same way as the background.
                canvas.drawRoundRect(0f, 0f, rect.width() * progressRatio, viewHeight.toFloat(), viewHeight / 2f, viewHeight / 2f, progressPaint)
            } else {
                progressPaint.shader = getGradientShader
                canvas.drawRoundRect(0f, 0f, rect.width() * progressRatio, viewHeight.toFloat(), radius, radius, progressPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asking for size 0 means only an exact spec gives a nonzero result; wrap_content or
        // unspecified yields 0.
        val viewWidth = resolveSizeAndState(0, widthMeasureSpec, 0)
        val viewHeight = resolveSizeAndState(0, heightMeasureSpec, 0)
        // This takes the smaller side, e.g. 200x120 becomes a 120x120 square in circle mode. If
        // one side measures 0, the other side is used.
        val miniSize = if (viewWidth > 0 && viewHeight > 0) viewWidth.coerceAtMost(viewHeight) else viewWidth.coerceAtLeast(viewHeight)
        // Circle mode forces the square computed above; bar mode keeps the default measurement.
        if (isCircle) {
            this.viewWidth = miniSize
            this.viewHeight = miniSize
            setMeasuredDimension(this.viewWidth, this.viewHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            this.viewWidth = measuredWidth
            this.viewHeight = measuredHeight
        }
        // Bar mode draws against this full-size rect; circle mode overwrites it in onDraw.
        rect.set(0f, 0f, this.viewWidth.toFloat(), this.viewHeight.toFloat())
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Re-reads the measured size into the fields that onDraw uses.
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }


    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Uses no default style. The finally block recycles the array even if a read throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MyProgressBar, 0, 0)
            try {
                max = typedArray.getFloat(R.styleable.MyProgressBar_max, 100f)
                progress = typedArray.getFloat(R.styleable.MyProgressBar_progress, 50f)
                min = typedArray.getFloat(R.styleable.MyProgressBar_min, 0f)
                angle = typedArray.getFloat(R.styleable.MyProgressBar_angle, 0f)
                stroke = typedArray.getFloat(R.styleable.MyProgressBar_stroke, 5f)
                progressColor = typedArray.getColor(R.styleable.MyProgressBar_progressColor, 0xFFE64A19.toInt())
                bgColor = typedArray.getColor(R.styleable.MyProgressBar_bgColor, 0xFFF4F4F4.toInt())
                radius = typedArray.getFloat(R.styleable.MyProgressBar_radius, -1f)
                isCircle = typedArray.getBoolean(R.styleable.MyProgressBar_isCircle, true)
            } finally {
                typedArray.recycle()
            }
        }
        progressPaint.color = progressColor
        progressPaint.strokeWidth = stroke
        bgPaint.color = bgColor
        bgPaint.strokeWidth = stroke
        // Circle mode strokes round-capped arcs, and bar mode fills shapes; this is the only place
        // these paint styles are set.
        if (isCircle) {
            progressPaint.style = Paint.Style.STROKE
            progressPaint.strokeCap = Paint.Cap.ROUND
            bgPaint.style = Paint.Style.STROKE
            bgPaint.strokeCap = Paint.Cap.ROUND
        } else {
            progressPaint.strokeCap = Paint.Cap.BUTT
            progressPaint.style = Paint.Style.FILL
            bgPaint.strokeCap = Paint.Cap.BUTT
            bgPaint.style = Paint.Style.FILL
        }
    }

    companion object
}
