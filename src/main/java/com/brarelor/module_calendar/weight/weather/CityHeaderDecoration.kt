package com.brarelor.module_calendar.weight.weather

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger
import app.util.contextDpToPx
import app.util.isRtlLayout
import com.brarelor.module_calendar.R
import java.util.TreeMap

/**
 *1、初始化画笔及参数；
 *2、复写onDrawOver方法，该方法在Item绘制结束之后，最后进行绘制，相当于覆盖在Item上方；
 *3、遍历可见的子View，为带有索引的Item绘制头部，并记录最靠上的可见Item，
 *   在它自身没有头部时，把它所属分组的头部固定绘制在列表顶部。
 */
class CityHeaderDecoration constructor(
    val context: Context,
    data: TreeMap<Int, String>
) : RecyclerView.ItemDecoration() {
    private val headerBackgroundPaint: Paint
    private val textPaint: TextPaint
    private val headerTextSize: Float
    private val circleSize: Int = context.getResources().getDimension(R.dimen.constellation_circle).toInt()
    private val headerTexts: TreeMap<Int, String>
    private val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
    private val headerPositions: Map<Int, Int>

    /**
     * 构造方法:initialization of the paint and text parameters; Record index
     *
     * @param data Key represents the position  and  value represents the index character
     */
    init {
        headerTextSize = context.getResources().getDimension(R.dimen.font_14)
        headerBackgroundPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        headerBackgroundPaint.setColor(context.getResources().getColor(R.color.layout_background))
        headerBackgroundPaint.setTextSize(headerTextSize)
        headerBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.setColor(context.getResources().getColor(R.color.text_black))
        textPaint.setTextSize(headerTextSize)
        headerTexts = data
        // Each header position maps to itself, so the value later passed to drawHeader is the
        // position key used to look up headerTexts. The order stays ascending, as in the TreeMap.
        headerPositions = headerTexts.entries.map { (key, _) -> key to key }.toMap()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (headerPositions.isNotEmpty() && parent.getChildCount() != 0) {
            if (parent.getLayoutManager() == null) return

            // In RTL the whole pass is shifted right by the list width minus circleSize. The
            // matching restore at the end keeps later drawing unaffected.
            val isRtl: Boolean = isRtlLayout(parent)
            if (isRtl) {
                c.save()
                c.translate((parent.width - circleSize).toFloat(), 0f)
            }

            val paddingTop = parent.getPaddingTop() //paddings
            // first ends as the smallest visible adapter position and last as the smallest visible
            // position with a header. They differ only when the top item has no header of its own.
            var first = Int.MAX_VALUE
            var last = -1
            // The loop runs bottom to top, so this tells drawHeader whether the item below the
            // current one also has a header.
            var previousHadHeader = false
            var comparisonItem: View? = null //topmost visible item

            //loop through visible items from bottom to top
            for (i in parent.getChildCount() - 1 downTo 0) {
                val child: View? = parent.getChildAt(i)
                if (child == null) {
                    Logger.logError(
                        """View is null. Index: $i, childCount: ${parent.getChildCount()},
                        |RecyclerView.State: $state""".trimMargin()
                    )
                    continue
                }

                //not visible - 无需绘制头部
                if (child.getY() > parent.getHeight() || child.getY() + child.getHeight() < 0) {
                    continue  //无需绘制
                }

                val childPosition = parent.getChildAdapterPosition(child)
                // NO_POSITION (-1) occurs for views being removed or not yet bound.
                if (childPosition < 0) continue  //ItemView has no adapter position

                // determine the first view. use this position relative to the adapter.
                if (childPosition < first) {
                    first = childPosition
                    comparisonItem = child
                }

                val headerChar = headerPositions[childPosition]
                if (headerChar != null) {
                    // Using child.alpha lets the header fade along with item animations.
                    drawHeader(c, child, paddingTop, headerChar, child.alpha, previousHadHeader)
                    previousHadHeader = true
                    last = childPosition //use this adapter based position
                } else {
                    previousHadHeader = false
                }
            }

            //the topmost item has no header of its own: pin the header of its section at the top
            if (comparisonItem!=null && first != last && findHeaderForPosition(first)!=null) {
                // When the next item starts a new section, the pinned header is capped so the
                // incoming header pushes it up.
                drawHeader(
                    c,
                    comparisonItem,
                    paddingTop,
                    findHeaderForPosition(first)!!,
                    1.0f,  //full opacity
                    last - first == 1
                )

            }
            if (isRtl) {
                c.restore()
            }
        }
    }

    fun findHeaderForPosition(position: Int): Int? {
        // Keys are ascending, so reversing them finds the nearest header strictly before position.
        // For example, keys 0, 5, 12 and position 7 give 5; a position with no earlier key gives
        // null.
        val sortedKeys = headerPositions.keys.reversed()
        return sortedKeys.find { it < position }?.let { headerPositions.get(it) }
    }

    /**
     * Draw the head title
     *
     * @param canvas         画布Canvas
     * @param child          当前的需要绘制title的ItemView
     * @param paddingTop     RecyclerView paddings
     * @param headersChar    key of the header text to draw
     * @param opacity        头部文字的透明度
     * @param isComparisonItem 下方相邻的Item也带有头部时为true，此时头部不会被推到它下方
     */
    fun drawHeader(
        canvas: Canvas, child: View, paddingTop: Int, headersChar: Int,
        opacity: Float, isComparisonItem: Boolean
    ) {
        // child.y is the item top, and getItemOffsets reserved 2 * headerTextSize above it; the
        // band is drawn in that gap.
        var top = child.getY() - headerTextSize * 2 //头部位于当前Item的上方
        val bottom = top + headerTextSize + child.getHeight()
        //no less than the padding of the list
        top = top.coerceAtLeast(paddingTop.toFloat())
        // Capping at bottom - headerTextSize ends the band at the child's bottom. With textSize
        // 14, y -30, height 50 and paddingTop 0, top becomes min(0, -8) = -8.
        top = if (isComparisonItem) top.coerceAtMost(bottom - headerTextSize) else top
        textPaint.setAlpha((255 * opacity).toInt())

        // restoreToCount in finally keeps the translation off the list canvas even if drawing
        // throws.
        val checkpoint = canvas.save()
        canvas.translate(0f, top)
        try {
            //draw content - here text background and text
            canvas.drawRect(0f, 0f, child.width.toFloat(), 2 * headerTextSize, headerBackgroundPaint)
            // headersChar is always a key of headerTexts, because headerPositions was built from
            // its keys. The baseline at 1.25 x textSize sits inside the 2 x textSize band, e.g.
            // 17.5 of 28 px.
            canvas.drawText(
                headerTexts[headersChar]!!,
                contextDpToPx(context, 12f),
                headerTextSize + headerTextSize / 4,
                textPaint
            )
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(child)
        // Reserve space for the header above each section start
        outRect.top = if (headerPositions.containsKey(childPosition)) headerTextSize.toInt() * 2 else 0
    }
}
