/*
 * Draws a vertical strip of index letters and reports which one the finger is on. onMeasure splits
 * the height given by the parent into one equal cell per letter, then derives the text size, the
 * gap and the view width from that cell. onDraw paints each letter in its cell and highlights the
 * one at selectedIndex. Touch down and move events map the y coordinate to a cell, store it and
 * notify onCityListener; lifting the finger sends onTouchReleased. Measurement must happen before
 * touches can select anything, because itemHeight stays 0 until then.
 */
package com.brarelor.module_calendar.weight.weather

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util.Logger
import com.brarelor.module_calendar.R

/**
 * 城市列表索引View
 * init 构造方法初始化文字样式及对应的画笔paint
 * onMeasure 测量View的长高
 * onTouchEvent 触摸事件监听
 *
 */
class CityIndexView : View {

    /**
     * Array order sets the top-to-bottom order of the cells, and the listener receives these exact
     * strings.
     */
    private var indexLetters = arrayOf(
        "定", "热", "A", "B", "C", "D",
        "E", "F", "G", "H", "I", "J",
        "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V",
        "W", "X", "Y", "Z"
    )
    var onCityListener: OnCityIndexListener? = null
    private var textPaint: Paint
    private var highlightPaint: Paint
    private var touchY = 0f
    private var touchX = 0f
    private var width = 0
    private var height = 0
    /**
     * Starting values only; onMeasure overwrites letterSize and letterGap from the measured
     * height.
     */
    private var letterSize = 32 //单个右侧index对应的高度
    private var letterGap = 30 //间隔
    /**
     * A value of -1 highlights nothing; touches set it and no shown code resets it.
     */
    private var selectedIndex = -1
    private var indexBounds = RectF()
    private val tag: String = "CityIndexView"
    /**
     * While this is 0, the cell test in onTouchEvent can never pass, so touches select nothing.
     */
    private var itemHeight = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        textPaint.setColor(resources.getColor(R.color.text_black))
        textPaint.setTextAlign(Paint.Align.LEFT)
        textPaint.setTextSize(getResources().getDimension(R.dimen.font_10))
        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        highlightPaint.setColor(resources.getColor(R.color.blue))
        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE)
        highlightPaint.setTextSize(letterSize.toFloat())
    }

    fun drawLetters(canvas: Canvas) {
        for ((index, letter) in indexLetters.withIndex()) {
            //当前选中的字母高亮
            if (index == selectedIndex) {
                textPaint.setColor(resources.getColor(R.color.blue))
            } else {
                textPaint.setColor(resources.getColor(R.color.text_black))
            }
            // Example: height 560 with 28 letters gives a cell of 20, so letterSize is 13, the gap
            // is 6 and the width is 26. The x position is 26-13-6=7, and baselines fall at 19, 38,
            // and so on.
            canvas.drawText(
                letter,
                (width - letterSize - letterGap).toFloat(), (letterSize * (index + 1) + letterGap * (index + 1)).toFloat(), textPaint
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Logger.logDebugTagged(tag, "onDraw  w = $width   h = $height")
        canvas ?: return
        Logger.logDebugTagged(tag, "onDraw  w = $width   h = $height")
        drawLetters(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Logger.logDebugTagged(tag, "onLayout  w = $width   h = $height")
    }

    /**
     * 高度由父布局决定，按字母个数平均切分，宽度由每个字母所占高度计算得出
     * resolveSizeAndState 确定最终的View尺寸（像素）
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Logger.logDebugTagged(tag,"onMeasure ")
        //view 的总体高度
        height = resolveSizeAndState(0, heightMeasureSpec, 0)

        //每个字母所占高度：字高为其2/3，间隔为其1/3
        val cellHeight = height / (indexLetters.size)
        letterSize = 2 * cellHeight / 3
        letterGap = cellHeight /3
        textPaint.setTextSize(letterSize.toFloat())

        // Integer division drops remainders, so the cells can leave a few unused pixels at the
        // bottom.
        width = cellHeight+ letterGap

        val width2 = width / 2
        val height2 = height / 2
        val holeRadius: Int = width2 / 2
        itemHeight = height / indexLetters.size
        // This is a square centred on the view, with a half side of a quarter of the width.
        indexBounds.set(
            (width - width2 - holeRadius).toFloat(),
            (height - height2 - holeRadius).toFloat(),
            (width - width2 + holeRadius).toFloat(),
            (height - height2 + holeRadius).toFloat()
        )
        //设置View的尺寸
        setMeasuredDimension(width, height)
    }

    /**
     * 手势处理 -- 按下或滑动时选中触摸点所在的index，抬起时通知监听
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                //当前触摸点的坐标
                touchX = event.x
                touchY = event.y
                //选中触摸点所在的字母
                (indexLetters.indices).forEach { index ->
                    if (itemHeight * index <= touchY && itemHeight * (index + 1) > touchY) {
                        selectedIndex = index
                        onCityListener?.onLetterSelected(indexLetters[index])
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // selectedIndex is kept, so the last letter stays highlighted after release.
                onCityListener?.onTouchReleased()
            }
        }
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        invalidate()
        return true
    }

    interface OnCityIndexListener {
        fun onLetterSelected(letter: String?)
        fun onTouchReleased()
    }
}
