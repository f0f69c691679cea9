/*
 * A wheel picker view that lets the user choose an integer between minValue and maxValue, shown as
 * two-digit numbers or as the names of an optional list of NamedValue items. Touch input arrives
 * through onInterceptTouchEvent and onTouchEvent. Drags call scrollBy directly, while flings,
 * snaps and single steps run through two Scrollers that computeScroll turns back into scrollBy
 * calls. scrollBy moves scrollOffset and shifts the five-slot selectorIndices window whenever the
 * offset passes extraRowSpace, which updates value and notifies the listener. onDraw paints the
 * cached slot texts in three clipped bands, using metrics that onLayout must compute before any
 * scrolling can line up.
 */
package com.brarelor.lib_base.weight.timepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.Scroller
import android.widget.TextView
import model2.NamedValue
import com.brarelor.lib_base.R
import java.util.Locale

/**
 * The generic parameter types the optional label list and the items handed to the value listener;
 * defStyle supplies attribute defaults that are read once in init.
 */
class TinyNumberPicker<T : NamedValue> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.tinyNumberPickerStyle
) : LinearLayout(context, attrs) {

    /**
     * Drawn twice in onDraw, once as the top line and once as the bottom line of the middle
     * selection band.
     */
    private val selectionDivider: Drawable?
    private val selectionDividerHeight: Int

    private val selectionDividersDistance: Int
    /**
     * Both height limits use -1 to mean unset. The max caps the height spec in onMeasure, and the
     * min is applied afterwards as a floor.
     */
    private val internalMinHeight: Int
    private val internalMaxHeight: Int
    /**
     * minWidth is a floor for measuring and for computeMaxWidth. maxWidth caps the width spec, and
     * when maxWidthUnset is true computeMaxWidth replaces it with the measured text width.
     */
    private val minWidth: Int
    private var maxWidth: Int = 0
    private val maxWidthUnset: Boolean

    /**
     * Receives the labels of the previous and new positions, not the raw ints, and only when a
     * label list is set.
     */
    interface OnValueChangedListener<T : NamedValue> {
        fun onValueChange(picker: TinyNumberPicker<*>, oldVal: T?, newVal: T?)
    }

    interface OnScrollListener

    /**
     * The centered TextView from the inflated layout. While it is visible, the outer drawing
     * passes skip the middle slot because this view covers it.
     */
    private val inputText: TextView //输入区

    /**
     * These three thresholds come from ViewConfiguration, so they are density-scaled pixels.
     */
    private val touchSlop: Int //触摸最小移动距离
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int //最小/最大滑动速度
    /**
     * Taken from inputText in init. It sets the size of the selected text and is the base row
     * height in updateLayoutMetrics.
     */
    private val textSize: Int //输入区字体大小


    // text size for items that are away from the center
    private val otherTextSize: Float

    /**
     * Used in computeMaxWidth to measure digit and name widths. Every onDraw pass draws with
     * otherPaint instead.
     */
    private val selectedPaint: Paint

    /**
     * onDraw resets its size and color before each of its three passes, so values set here are
     * overwritten.
     */
    private val otherPaint: Paint

    /**
     * flingScroller drives flings and the 300 ms single-step moves. adjustScroller drives the
     * decelerating snap back onto a row.
     */
    private val flingScroller: Scroller
    private val adjustScroller: Scroller

    /**
     * The Y of the last move event, used to turn each move into a relative scrollBy delta.
     */
    private var previousY = 0f
    /**
     * The baseline Y of the top slot's text. onDraw starts drawing here, and scrollBy compares it
     * against idealScrollOffset.
     */
    private var scrollOffset = 0

    init {
        // obtainStyledAttributes lets XML values override the theme style defStyle, and the
        // defaults passed below apply when neither sets an attribute.
        val attributesArray = context.obtainStyledAttributes(
            attrs, R.styleable.tinyNumberPickerAttrs,
            defStyle, 0
        )

        // Converts the dp defaults to pixels for this display. For example, 2dp becomes 6px at
        // density 3.
        val defSelectionDividerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, UNSCALED_DEFAULT_SELECTION_DIVIDER_HEIGHT, resources.displayMetrics
        )
        val defSelectionDividerDistance = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, UNSCALED_DEFAULT_SELECTION_DIVIDERS_DISTANCE, resources.displayMetrics
        )

        // The callback lets the drawable ask this view to redraw. The copied drawable state keeps
        // a stateful divider matching the view.
        selectionDivider = attributesArray.getDrawable(R.styleable.tinyNumberPickerAttrs_selectionDivider)?.apply {
            callback = this@TinyNumberPicker
            if (isStateful) {
                state = drawableState
            }
        }
        selectionDividerHeight = attributesArray.getDimensionPixelSize(
            R.styleable.tinyNumberPickerAttrs_selectionDividerHeight,
            defSelectionDividerHeight.toInt()
        )
        selectionDividersDistance = attributesArray.getDimensionPixelSize(
            R.styleable.tinyNumberPickerAttrs_selectionDividersDistance, defSelectionDividerDistance.toInt()
        )
        internalMinHeight = attributesArray.getDimensionPixelSize(
            R.styleable.tinyNumberPickerAttrs_internalMinHeight, DEFAULT_INTERNAL_HEIGHT.toInt()
        )
        internalMaxHeight = attributesArray.getDimensionPixelSize(
            R.styleable.tinyNumberPickerAttrs_internalMaxHeight, DEFAULT_INTERNAL_HEIGHT.toInt()
        )

        // The check runs only when both heights are set, since -1 marks an unset limit.
        if (internalMinHeight != -1 && internalMaxHeight != -1 && internalMinHeight > internalMaxHeight) {
            throw IllegalArgumentException(
                "minHeight > maxHeight"
            )
        }
        minWidth = attributesArray.getDimensionPixelSize(
            R.styleable.tinyNumberPickerAttrs_internalMinWidth, DEFAULT_INTERNAL_WIDTH.toInt()
        )
        maxWidth = attributesArray.getDimensionPixelSize(
            R.styleable.tinyNumberPickerAttrs_internalMaxWidth, DEFAULT_INTERNAL_WIDTH.toInt()
        )
        if (minWidth != -1 && maxWidth != -1 && minWidth > maxWidth) {
            throw IllegalArgumentException("minWidth > maxWidth")
        }
        // Captured before computeMaxWidth can overwrite maxWidth, so auto-sizing stays enabled for
        // the life of the view.
        maxWidthUnset = maxWidth == -1

        // Recycled only after every attribute has been read; reading the TypedArray after this
        // point is not allowed.
        attributesArray.recycle()

        // LinearLayout normally skips onDraw when it has no background. Clearing this flag makes
        // the wheel text and dividers draw.
        setWillNotDraw(false)

        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated children become children of this picker. The
        // layout must contain tiny_number_picker_input, or the cast below throws.
        inflater.inflate(R.layout.calendar_view_tiny_number_picker, this, true)

        inputText = findViewById<View>(R.id.tiny_number_picker_input) as TextView

        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        // Flings are capped at one eighth of the platform maximum; for example, 24000 px/s becomes
        // 3000 px/s.
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity / SELECTOR_MAX_FLING_VELOCITY_ADJUSTMENT

        textSize = inputText.textSize.toInt()

        otherTextSize = context.resources.getDimension(R.dimen.input_other_text_size)

        // create the selector wheel paint
        selectedPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = this@TinyNumberPicker.textSize.toFloat()
            setTypeface(inputText.getTypeface())
            val colors = inputText.textColors
            // The enabled-state color of inputText is used, with white as the fallback when that
            // state defines no color.
            color = colors.getColorForState(ENABLED_STATE_SET, Color.WHITE)
        }

        otherPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = otherTextSize
            setTypeface(inputText.getTypeface())
            val colors = inputText.textColors
            color = colors.getColorForState(ENABLED_STATE_SET, Color.WHITE)
        }

        // The third argument enables flywheel mode, so a fling started while one is running can
        // add to its velocity.
        flingScroller = Scroller(getContext(), null, true)
        // A factor of 2.5 makes the snap start fast and slow sharply as it reaches the row.
        adjustScroller = Scroller(getContext(), DecelerateInterpolator(2.5f))

        needsInputTextUpdate()
        // Upgrades only the AUTO setting, leaving an explicit choice from XML or code in place.
        if (importantForAccessibility == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * value always refers to the same scale as minValue and maxValue. When labels are set, label i
     * belongs to value minValue + i.
     */
    private var minValue: Int = 0
    private var maxValue: Int = 0
    private var value: Int = 0 // 使用 Int 类型来存储当前的数值

    private var displayedValues: List<T>? = null

    /**
     * Both edges are set in onLayout from the height. For height 500 and a 2px divider, the top
     * edge is 198 and the bottom edge is 300.
     */
    private var selectionTop: Int = 0 // 选择器的上分割条
    private var selectionBottom: Int = 0// 选择器的底分割条

    private var clickPending: Boolean = false

    /**
     * Row pitch equals textSize plus extraRowSpace; both are computed in updateLayoutMetrics.
     */
    private var itemHeight: Int = 0 //两个相邻最小滑动显示差
    private var extraRowSpace: Int = 0 // 每行的额外空间
    /**
     * The effective wrap flag, computed by updateWrapping from the user setting and the range
     * size.
     */
    private var wrapActive: Boolean = false

    //滚动状态
    private var scrollState: Int = SCROLL_STATE_IDLE

    private var centerOffset: Float = 0f
    private var onValueChangedListener: OnValueChangedListener<T>? = null

    /**
     * Obtained lazily on the first handled touch event and recycled on ACTION_UP.
     */
    private var velocityTracker: VelocityTracker? = null

    /**
     * The five positions drawn from top to bottom. The slot at SELECTOR_MIDDLE_ITEM_INDEX holds
     * the current value after every shift and refresh.
     */
    private val selectorIndices = IntArray(VISIBLE_RANGE_ITEM_NUM)

    /**
     * Stays at Int.MIN_VALUE until onLayout runs updateLayoutMetrics; after that it is the resting
     * scrollOffset.
     */
    private var idealScrollOffset = Int.MIN_VALUE

    /**
     * The scroller Y already applied. computeScroll treats 0 as "not started" and takes the
     * scroller's start Y instead.
     */
    private var lastScrollY = 0

    /**
     * Down position and time, used on ACTION_UP to tell a tap from a drag.
     */
    private var downY = 0f
    private var downTime: Long = 0L

    /**
     * The user's wrap preference. It only takes effect through updateWrapping when the range is
     * large enough.
     */
    private var wrapSelectorWheelEnabled = true

    /**
     * 选择器索引对应的文字的缓存
     */
    private val selectorIndexToStringCache = SparseArray<String>()

    /**
     * Does nothing when an explicit max width was given. In that case the layout attribute wins.
     */
    private fun computeMaxWidth() {
        if (!maxWidthUnset) {
            return
        }
        var maxTextWidth = 0
        if (displayedValues == null) {
            var maxDigitWidth = 0f
            for (i in 0..9) {
                val digitWidth = selectedPaint.measureText(i.toString())
                if (digitWidth > maxDigitWidth) {
                    maxDigitWidth = digitWidth
                }
            }
            // Counts decimal digits, giving 0 for a maxValue of 0; 59 gives 2 and 123 gives 3.
            var numberOfDigits = 0
            var current = maxValue
            while (current > 0) {
                numberOfDigits++
                current /= 10
            }
            // Values are shown with at least two digits, e.g. 5 as "05".
            maxTextWidth = (numberOfDigits.coerceAtLeast(2) * maxDigitWidth).toInt()
        } else {
            val valueCount = displayedValues!!.size
            for (i in 0 until valueCount) {
                val scrollItem = displayedValues!![i]
                val textWidth = selectedPaint.measureText(scrollItem?.getName())
                if (textWidth > maxTextWidth) {
                    maxTextWidth = textWidth.toInt()
                }
            }
        }
        // Padding is added so the widest text plus the TextView insets fits. The result never
        // drops below minWidth.
        maxTextWidth += inputText.paddingLeft + inputText.paddingRight
        if (maxWidth != maxTextWidth) {
            if (maxTextWidth > minWidth) {
                maxWidth = maxTextWidth
            } else {
                maxWidth = minWidth
            }
            invalidate()
        }
    }

    /**
     * Converts a parent spec into an EXACTLY spec bounded by maxSize. For example, AT_MOST 600
     * with a max of 400 becomes EXACTLY 400, and UNSPECIFIED becomes EXACTLY 400.
     */
    private fun resolveMeasureSpec(measureSpec: Int, maxSize: Int): Int {
        //表示没有设置值
        if (maxSize == -1) {
            return measureSpec
        }

        val size = MeasureSpec.getSize(measureSpec)
        val mode = MeasureSpec.getMode(measureSpec)
        when (mode) {
            MeasureSpec.EXACTLY -> return measureSpec
            MeasureSpec.AT_MOST -> return MeasureSpec.makeMeasureSpec(
                kotlin.math.min(
                    size,
                    maxSize
                ), MeasureSpec.EXACTLY
            )

            MeasureSpec.UNSPECIFIED -> return MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY)
            else -> throw( IllegalArgumentException( "Unknown measure mode: $mode" ) )
        }
    }

    /**
     * Folds an index that overshoots either end back into the range cyclically. With min 0 and max
     * 59, 60 maps to 0, 61 to 1 and -1 to 59. It is only called while wrapActive is true, which
     * requires a range of at least five, so the divisor is never zero.
     */
    private fun wrapSelectorIndex(selectorIndex : Int): Int {
        if (selectorIndex > maxValue) {
            return minValue + (selectorIndex - maxValue) % ( maxValue - minValue ) - 1
        }else if ( selectorIndex < minValue ) {
            return maxValue - (minValue - selectorIndex) % ( maxValue - minValue ) + 1
        }
        return selectorIndex
    }

    /**
     * Called by scrollBy with the new middle slot, and by setValue. The equality test uses the
     * unclamped input, and the stored value is wrapped or clamped. For example, with range 1..12
     * and no wrap, 15 is stored as 12.
     */
    private fun changeValue(current: Int, notifyChange: Boolean) {
        if (value == current) {
            return;
        }

        var value = if (wrapActive) {
            wrapSelectorIndex(current)
        } else {
            current.coerceAtLeast(minValue).coerceAtMost(maxValue)
        }

        // The old value is kept so the listener can be given both labels.
        val previous = this.value
        this.value = value
        needsInputTextUpdate()
        if (notifyChange) {
            notifyValueChanged(previous, value)
        }
        // Rebuilds all five slots around the new value, replacing whatever shift produced them.
        refreshSelectorIndices();
        invalidate();
    }

    /**
     * Parses the given text as a value of the displayedValues.
     *
     * @param value The text used to set the value to.
     */
    private fun parseValueToIndex(value: String): Int {
        // Empty text selects the bottom of the range.
        if (TextUtils.isEmpty(value)) {
            return minValue
        }
        if (displayedValues != null) {
            var value = value
            value = value.lowercase(Locale.ROOT)
            // Matching is a case-insensitive prefix test and the first match wins. With labels
            // "January" and "February", the text "feb" gives minValue + 1.
            for (i in displayedValues!!.indices) {
                val valueString = displayedValues!![i]?.getName()?.lowercase(Locale.ROOT)
                if (valueString != null && valueString.startsWith(value)) {
                    return minValue + i
                }
            }
        }
        try {
            // Plain numbers are returned unchecked; changeValue clamps or wraps them later.
            return value.toInt()
        } catch (e: NumberFormatException) {
            // 不是数字时返回最小值
        }
        return minValue
    }

    /**
     * 设置滚轮滑动的状态,例如SCROLL_STATE_IDLE，就是空闲状态
     * @param scrollState
     */
    private fun setScrollState(scrollState: Int) {
        if (this.scrollState == scrollState) {
            return
        }
        this.scrollState = scrollState

    }

    /**
     * 是否需要更新数值,主要来判断字符串两次是否一样
     */
    private fun needsInputTextUpdate(): Boolean {
        val text = if (displayedValues == null) {
            formatTwoDigits(value)
        } else {
            displayedValues?.getOrNull(value - minValue)?.getName()
        }
        return !TextUtils.isEmpty(text) && text != inputText.getText().toString();
    }

    /**
     * Scroller Y only grows from its start, so a downward fling starts at 0 and an upward fling
     * starts at Int.MAX_VALUE with room to fall. Resetting lastScrollY makes computeScroll measure
     * from that start.
     */
    private fun fling(velocityY: Int) {
        lastScrollY = 0
        if (velocityY > 0) {
            flingScroller.fling(0, 0, 0, velocityY, 0, 0, 0, Integer.MAX_VALUE)
        } else {
            flingScroller.fling(0, Integer.MAX_VALUE, 0, velocityY, 0, 0, 0, Integer.MAX_VALUE)
        }
        invalidate()
    }

    private fun updateLayoutMetrics() {
        refreshSelectorIndices()
        // Shares the leftover height evenly among the five rows, rounded. For height 500 and
        // textSize 60, (500 - 300) / 5 gives 40, so itemHeight is 100.
        extraRowSpace = ((bottom - top - textSize * selectorIndices.size) / selectorIndices.size.toFloat() + 0.5f).toInt()
        itemHeight = textSize + extraRowSpace
        // Places the top slot two rows above the center field's baseline, so the middle slot's
        // text lines up with inputText. For example, top 200 and baseline 45 give 245 - 200 = 45.
        idealScrollOffset = inputText.baseline + inputText.top - itemHeight * SELECTOR_MIDDLE_ITEM_INDEX
        scrollOffset = idealScrollOffset
        needsInputTextUpdate()
    }

    override fun computeScroll() {
        // The fling scroller takes priority and the snap scroller runs only when no fling is
        // active. Each frame applies only the change since the last frame through scrollBy.
        var scroller = flingScroller
        if (scroller.isFinished) {
            scroller = adjustScroller
            if (scroller.isFinished) {
                return
            }
        }

        scroller.computeScrollOffset()

        val currentScrollerY = scroller.getCurrY()
        if (lastScrollY == 0) {
            lastScrollY = scroller.getStartY()
        }
        scrollBy(0, currentScrollerY - lastScrollY)
        lastScrollY = currentScrollerY

        // A finished scroller hands off to onScrollerFinished. Otherwise invalidate schedules the
        // next frame, which calls this method again.
        if (scroller.isFinished) {
            onScrollerFinished(scroller)
        } else {
            invalidate()
        }
    }

    /**
     * Starts a snap and returns true. It returns false when the wheel already rests on a row.
     */
    private fun scrollToNearestItem(): Boolean {
        //计算该滚多少距离
        var deltaY = idealScrollOffset - scrollOffset
        if (deltaY == 0) {
            return false
        }
        lastScrollY = 0
        //超过半个条目高度时，改为滚向相邻的条目
        if (Math.abs(deltaY) > itemHeight / 2) {
            deltaY += if (deltaY > 0) -itemHeight else itemHeight
        }
        adjustScroller.startScroll(0, 0, 0, deltaY, SNAP_SCROLL_DURATION)
        invalidate()
        return true
    }

    /**
     * Stops the given scroller and applies its remaining distance at once, rounded so the wheel
     * lands exactly on a row. It returns false when no extra scroll was needed.
     */
    private fun adjustScrollAfterFling(scroller: Scroller?): Boolean {
        if ( scroller == null ) {
            return false; // 如果滚轮为空，返回false
        }
        scroller.forceFinished(true) // 强制结束滚轮
        val remainingScrollDistance = scroller.getFinalY() - scroller.getCurrY() // 计算剩余的滚动距离
        // For example, with ideal 45, itemHeight 100, offset 45 and 130 px left, 175 % 100 gives
        // 75, so the snap is -30 and the total scroll is 100, one full row.
        val scrollOffsetInItemHeight = (scrollOffset + remainingScrollDistance) % itemHeight // 计算滚动偏移在项高度内的位置
        var offsetToSnapToNearestItem = idealScrollOffset - scrollOffsetInItemHeight
        if (offsetToSnapToNearestItem != 0) {
            // 如果与理想位置的偏移不为0，则对齐到最近的项
            val distanceToNearestItemEdge = Math.abs(offsetToSnapToNearestItem)
            if (distanceToNearestItemEdge > itemHeight / 2) {
                // 如果对齐到最近的项的距离超过项高度的一半，调整偏移量，使其对齐到最近的项边缘
                if (offsetToSnapToNearestItem > 0) {
                    offsetToSnapToNearestItem -= itemHeight
                } else {
                    offsetToSnapToNearestItem += itemHeight
                }
            }
            scrollBy(0, remainingScrollDistance + offsetToSnapToNearestItem) // 执行滚动操作
            return true; // 返回true，表示已经进行了滚动
        }
        return false; // 返回false，表示不需要进行额外的滚动
    }

    /**
     * For height 500 and textSize 60, the fade length is (500 - 60) / 5, which is 88 px.
     */
    private fun updateFadingEdge() {
        //启用垂直渐隐边缘
        isVerticalFadingEdgeEnabled = true
        //设置渐隐边缘长度
        setFadingEdgeLength(((bottom - top - textSize) / 5).toInt())
    }

    private fun updateWrapping() {
        // Wrapping needs at least five steps in the range, for example 0..59 but not 0..3. Callers
        // refresh selectorIndices afterwards because the slots depend on this flag.
        val newWrapValue = wrapSelectorWheelEnabled && (maxValue - minValue) >= selectorIndices.size
        wrapActive = newWrapValue
    }

    private fun refreshSelectorIndices() {
        // The cache is keyed by value, so it must be cleared whenever the labels or range may have
        // changed.
        selectorIndexToStringCache.clear()
        var selectorIndices = selectorIndices
        val current = value
        for (i in selectorIndices.indices) {
            // Fills slots value-2 through value+2. Without wrapping, out-of-range slots keep their
            // numbers and are cached as empty text.
            var selectorIndex = current + (i - (selectorIndices.size / 2))
            if (wrapActive) {
                selectorIndex = wrapSelectorIndex(selectorIndex)
            }
            selectorIndices[i] = selectorIndex
            cacheSelectorText(selectorIndex)
        }
    }

    private fun onScrollerFinished(scroller: Scroller) {
        // When a fling ends the wheel snaps onto a row and returns to idle. A finished snap or
        // step leaves the scroll state unchanged.
        if (scroller === flingScroller) {
            if (!scrollToNearestItem()) {
                needsInputTextUpdate()
            }
            setScrollState(SCROLL_STATE_IDLE)
        } else {
            if (scrollState != SCROLL_STATE_TOUCH_SCROLL) {
                needsInputTextUpdate()
            }
        }
    }

    /**
     * Steps one row by animation rather than by setting the value, so the listener fires through
     * scrollBy as usual.
     */
    private fun changeValueByOne(increment: Boolean) {
        inputText.setVisibility(View.INVISIBLE)

        // Any running scroll is first finished and snapped so the step starts from a row boundary.
        if (!adjustScrollAfterFling(flingScroller)) {
            adjustScrollAfterFling(adjustScroller)
        }
        lastScrollY = 0
        // A negative scroll moves the rows up, which shifts the slots up and brings value + 1 to
        // the middle.
        if (increment) {
            flingScroller.startScroll(0, 0, 0, -itemHeight, 300)
        } else {
            flingScroller.startScroll(0, 0, 0, itemHeight, 300)
        }
        invalidate()
    }

    /**
     * Returns null when no labels are set or value lies outside the label list.
     */
    val currentValue: T?
        get() {
            val index = value - minValue
            if (displayedValues == null || index < 0 || index >= displayedValues!!.size) return null
            return displayedValues?.get(index)
        }

    override fun onDraw(canvas: Canvas) {

        // Text is centered horizontally because the paints use Align.CENTER.
        val x = (right - left) / 2F

        var y = scrollOffset.toFloat()

        // draw the selector wheel
        val selectorIndices = selectorIndices
        // Each row is drawn in all three passes, and only the clip rectangle changes. A row
        // crossing a divider therefore appears split between the small gray style and the large
        // darker style.
        canvas.save()
        canvas.clipRect(0, 0, right - left, selectionTop)
        otherPaint.textSize = otherTextSize
        otherPaint.color = Color.parseColor("#999999")
        for (i in selectorIndices.indices) {
            val selectorIndex = selectorIndices[i]
            // The text is always present because every slot index is cached when it is assigned.
            val scrollSelectorValue = selectorIndexToStringCache[selectorIndex]

            // Do not draw the middle item if input is visible since the input
            // covers the middle item.
            if (i != 2 || inputText.getVisibility() != View.VISIBLE) {
                canvas.drawText(scrollSelectorValue, x, y, otherPaint)
            }
            y += itemHeight.toFloat()
        }
        canvas.restore()

        canvas.save()
        y = scrollOffset.toFloat()
        canvas.clipRect(0, selectionBottom, right - left, bottom)
        otherPaint.setTextSize(otherTextSize)
        otherPaint.setColor(Color.parseColor("#999999"))
        for (i in selectorIndices.indices) {
            val selectorIndex = selectorIndices[i]
            val scrollSelectorValue = selectorIndexToStringCache[selectorIndex]

            // Do not draw the middle item if input is visible since the input
            // covers the middle item.
            if (i != 2 || inputText.getVisibility() != View.VISIBLE) {
                canvas.drawText(scrollSelectorValue, x, y, otherPaint)
            }
            y += itemHeight.toFloat()
        }
        canvas.restore()

        // The middle band sits between the inner edges of the two dividers and is drawn at the
        // full selected text size.
        canvas.save()
        y = scrollOffset.toFloat()
        canvas.clipRect(0, selectionTop + selectionDividerHeight, right - left, selectionBottom - selectionDividerHeight)
        otherPaint.setTextSize(textSize.toFloat())
        otherPaint.setColor(Color.parseColor("#555555"))
        for (i in selectorIndices.indices) {
            val selectorIndex = selectorIndices[i]
            val scrollSelectorValue = selectorIndexToStringCache[selectorIndex]
            canvas.drawText(scrollSelectorValue, x, y, otherPaint)
            y += itemHeight.toFloat()
        }
        canvas.restore()

        // draw the selection dividers
        val divider = selectionDivider
        if (divider != null) {
            // The top divider grows down from selectionTop, and the bottom divider grows up to
            // selectionBottom.
            val topOfTop = selectionTop + selectionDividerHeight
            // draw the top divider
            divider.setBounds(0, selectionTop, right, topOfTop)
            divider.draw(canvas)

            val bottomOfDown = selectionBottom - selectionDividerHeight
            // draw the bottom divider
            divider.setBounds(0, bottomOfDown, right, selectionBottom)
            divider.draw(canvas)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val action = event.getActionMasked()
        when (action) {
            // Claiming ACTION_DOWN sends the rest of the gesture to onTouchEvent. It also stops
            // any running fling or snap, so the wheel stays where the finger caught it.
            MotionEvent.ACTION_DOWN -> {
                inputText.setVisibility(View.INVISIBLE)
                previousY = event.getY()
                downY = previousY
                downTime = event.getEventTime()
                clickPending = false
                // This stops a scrolling parent from taking over the vertical drag.
                parent.requestDisallowInterceptTouchEvent(true)
                if (!flingScroller.isFinished()) {
                    flingScroller.forceFinished(true)
                    adjustScroller.forceFinished(true)
                    setScrollState(SCROLL_STATE_IDLE)
                } else if (!adjustScroller.isFinished()) {
                    flingScroller.forceFinished(true)
                    adjustScroller.forceFinished(true)
                }
                return true
            }
        }
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val measuredWidth = getMeasuredWidth()
        val measuredHeight = getMeasuredHeight()
        // place the input text in the middle
        val inputWidth = inputText.getMeasuredWidth()
        val inputHeight = inputText.getMeasuredHeight()
        // Centers inputText on every layout, whatever the size change.
        val inputLeft = ((measuredWidth - inputWidth)) / 2
        val inputTop = (measuredHeight - inputHeight) / 2
        val inputRight = inputLeft + inputWidth
        val inputBottom = inputTop + inputHeight
        inputText.layout(inputLeft, inputTop, inputRight, inputBottom)

        // Metrics depend on the final size, so they are recomputed only when the bounds change.
        if (changed) {
            // need to do all this when we know our size
            updateLayoutMetrics()
            updateFadingEdge()
            // Each row takes a fifth of the height, and the band is the third fifth. For height
            // 500 and a 2px divider, the band runs from 198 to 300.
            selectionTop = (height / VISIBLE_RANGE_ITEM_NUM) * SELECTOR_MIDDLE_ITEM_INDEX - selectionDividerHeight
            selectionBottom = (height / VISIBLE_RANGE_ITEM_NUM) * 3
            centerOffset = height / 10f
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Caps the parent specs at the max sizes before LinearLayout measures the children.
        val newWidthMeasureSpec = resolveMeasureSpec(widthMeasureSpec, maxWidth)
        val newHeightMeasureSpec = resolveMeasureSpec(heightMeasureSpec, internalMaxHeight)

        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)

        // Applies the minimum sizes against the original parent specs, which may report
        // MEASURED_STATE_TOO_SMALL.
        setMeasuredDimension(
            this.resolveSizeAndState(minWidth, measuredWidth, widthMeasureSpec),
            this.resolveSizeAndState(internalMinHeight, measuredHeight, heightMeasureSpec)
        )
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        // Every event is fed to the tracker so the velocity on ACTION_UP reflects the whole
        // gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)

        val action = event.actionMasked
        when (action) {
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker
                // Velocity is measured in pixels per second and capped at maxFlingVelocity.
                tracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val initialVelocity = tracker?.getYVelocity()?.toInt()

                if (initialVelocity != null) {
                    if (Math.abs(initialVelocity) > minFlingVelocity) {
                        fling(initialVelocity)
                        setScrollState(SCROLL_STATE_FLING)
                    } else {
                        val y = event.getY().toInt()
                        val deltaMoveY = Math.abs((y - downY).toInt())
                        val deltaTime = event.eventTime - downTime
                        // A tap means little movement within the tap timeout. Anything else that
                        // is too slow to fling just snaps to the nearest row.
                        if (deltaMoveY <= touchSlop && deltaTime < ViewConfiguration.getTapTimeout()) {
                            if (clickPending) {
                                clickPending = false
                                performClick();
                            } else {
                                // Picks the tapped row. With itemHeight 100, y = 350 gives 3 - 2 =
                                // 1, so the value steps up; rows 0 and 1 step down, and the middle
                                // row does nothing.
                                val selectorIndexOffset = (y / itemHeight) - SELECTOR_MIDDLE_ITEM_INDEX
                                if (selectorIndexOffset > 0) {
                                    changeValueByOne(true)
                                } else if (selectorIndexOffset < 0) {
                                    changeValueByOne(false)
                                }
                            }
                        } else {
                            scrollToNearestItem()
                        }
                        setScrollState(SCROLL_STATE_IDLE)
                    }
                }
                velocityTracker?.recycle()
                velocityTracker = null;
                return true;
            }

            MotionEvent.ACTION_MOVE -> {
                val y = event.getY();
                // Drag scrolling starts only after the finger passes touchSlop, and movement
                // before that point is not applied.
                if (scrollState != SCROLL_STATE_TOUCH_SCROLL) {
                    if (Math.abs(y - downY).toInt() > touchSlop) {
                        setScrollState(SCROLL_STATE_TOUCH_SCROLL);
                    }
                } else {
                    // track the touch
                    scrollBy(0, (y - previousY).toInt());
                    invalidate();
                }
                previousY = y;
            }
        }
        return true
    }

    /**
     * 将选择器值索引向上移动。
     * 索引通过将它们用其相邻元素替换来向上移动。
     * @param selectorIndices 需要处理的索引数组。
     */
    private fun shiftSelectorIndicesUp(selectorIndices: IntArray?) {
        if (selectorIndices == null) {
            return;
        }
        // 从头到尾遍历索引，直到倒数第二个元素。
        for (i in 0 until selectorIndices.size - 1) {
            // 将当前索引的值替换为下一个元素的值。
            selectorIndices[i] = selectorIndices[i + 1];
        }
        // 获取倒数第二个元素的值，并加1。
        var nextScrollSelectorIndex = selectorIndices[selectorIndices.size - 2] + 1;
        // 如果支持循环且下一个选择器索引大于最大索引，则选择器索引回到最小值。
        if (wrapActive && nextScrollSelectorIndex > maxValue) {
            nextScrollSelectorIndex = minValue;
        }
        // 将最后一个元素设置为下一个选择器索引。
        selectorIndices[selectorIndices.size - 1] = nextScrollSelectorIndex;
        // 缓存选择器文本。
        cacheSelectorText(nextScrollSelectorIndex);
    }

    /**
     * 通知值改变事件。
     * 如果监听器和显示值列表都非空，则通知监听器。
     * @param oldVal 当前值的上一个值。
     * @param newVal 当前值。
     */
    private fun notifyValueChanged(oldVal: Int, newVal: Int) {
        // 检查监听器是否为空。
        if (onValueChangedListener != null && displayedValues != null) {
            // 获取原旧值和新值。
            try {
                val oldItem: T? = displayedValues!![oldVal - minValue]
                val newItem: T? = displayedValues!![value - minValue]
                // 通知监听器值改变。
                onValueChangedListener?.onValueChange(this, oldItem, newItem)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The JvmName keeps this member apart from View's static resolveSizeAndState, which has the
     * same JVM signature.
     */
    @JvmName("resolveSizeAndStateOwn")
    private fun resolveSizeAndState(specSize: Int, spec: Int, childMeasuredState: Int): Int {
        var result = spec;
        // Here specSize is the minimum and spec is the measured size. Their maximum is resolved
        // against the parent spec passed as childMeasuredState. For example, min 100, measured 80
        // and AT_MOST 90 give 90 flagged as too small.
        if (specSize != -1) {
            val specSize = Math.max(specSize, spec);
            result = Companion.resolveSize(specSize, childMeasuredState, 0);
        }
        return result;
    }

    /**
     * 将选择器值索引向下移动。
     * 索引通过将它们用其相邻元素替换来向下移动。
     * @param selectorIndices 需要处理的索引数组。
     */
    private fun shiftSelectorIndicesDown(selectorIndices: IntArray?) {
        if (selectorIndices == null) {
            return
        }
        for (i in selectorIndices.size - 1 downTo 1) {
            selectorIndices[i] = selectorIndices[i - 1]
        }
        var nextScrollSelectorIndex = selectorIndices[1] - 1
        if (wrapActive && nextScrollSelectorIndex < minValue) {
            nextScrollSelectorIndex = maxValue
        }
        selectorIndices[0] = nextScrollSelectorIndex
        cacheSelectorText(nextScrollSelectorIndex)
    }

    /**
     * Caches the text for one value so onDraw can look it up. Out-of-range values get empty text,
     * and a null label falls back to the two-digit number.
     */
    private fun cacheSelectorText(selectorIndex: Int) {
        if (selectorIndexToStringCache[selectorIndex] != null) {
            return;
        }
        val text : String
        if (selectorIndex < minValue || selectorIndex > maxValue) {
            text = ""
        } else {
            if ( displayedValues != null ) {
                // Labels are offset by minValue; for example, with minValue 1, value 5 uses label
                // 4. A value past the end of the list shows empty text.
                val displayedValueIndex = selectorIndex - minValue;
                val name = if (displayedValueIndex < displayedValues!!.size) displayedValues!![displayedValueIndex]?.getName() else ""
                text = name ?: formatTwoDigits(selectorIndex)
            }else {
                text = formatTwoDigits(selectorIndex)
            }
        }
        selectorIndexToStringCache.put(selectorIndex, text)
    }


    override fun scrollBy(x: Int, y: Int) {
        val selectorIndices = selectorIndices
        //如果不是循环滚动单元的状态的时候
        if (!wrapActive && y > 0 && selectorIndices[SELECTOR_MIDDLE_ITEM_INDEX] <= minValue) {//向下滚动，而且最小值在中间位置
            scrollOffset = idealScrollOffset
            return
        }
        if (!wrapActive && y < 0 && selectorIndices[SELECTOR_MIDDLE_ITEM_INDEX] >= maxValue) {//向上滚动，而且最大值在中间
            scrollOffset = idealScrollOffset
            return
        }
        scrollOffset += y
        // 向下滚动
        while (scrollOffset - idealScrollOffset > extraRowSpace) {
            scrollOffset -= itemHeight
            shiftSelectorIndicesDown(selectorIndices)
            changeValue(selectorIndices[SELECTOR_MIDDLE_ITEM_INDEX], true)
            // Reaching the lower end resets the offset to rest, which also ends the loop.
            if (!wrapActive && selectorIndices[SELECTOR_MIDDLE_ITEM_INDEX] <= minValue) {
                scrollOffset = idealScrollOffset
            }
        }
        //向上滚动
        while (scrollOffset - idealScrollOffset < -extraRowSpace) {
            scrollOffset += itemHeight
            shiftSelectorIndicesUp(selectorIndices)
            changeValue(selectorIndices[SELECTOR_MIDDLE_ITEM_INDEX], true)
            // Reaching the upper end resets the offset to rest, which also ends the loop.
            if (!wrapActive && selectorIndices[SELECTOR_MIDDLE_ITEM_INDEX] >= maxValue) {
                scrollOffset = idealScrollOffset
            }
        }
    }

    /**
     * Switching between labels and numbers also changes the center field's input type, then
     * rebuilds the slot texts and the auto width.
     */
    fun setDisplayedValues(displayedValues: List<T>?) {
        this.displayedValues = displayedValues
        if (this.displayedValues != null) {
            inputText.setRawInputType(
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            );
        } else {
            inputText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        needsInputTextUpdate()
        refreshSelectorIndices()
        computeMaxWidth()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled);
        inputText.setEnabled(enabled);
    }

    /**
     * Sets the max value of the picker.
     *
     * @param maxValue The max value.
     */
    fun setMaxValue(maxValue: Int) {
        // Rejects negative maxima. A current value above the new maximum is pulled down to it
        // without notifying the listener.
        if (this.maxValue == maxValue) {
            return;
        }
        if (maxValue < 0) {
            throw IllegalArgumentException("maxValue must be >= 0");
        }
        this.maxValue = maxValue;
        if (this.maxValue < value) {
            value = this.maxValue;
        }
        // Wrapping is updated before the refresh because refreshSelectorIndices reads wrapActive.
        updateWrapping()
        refreshSelectorIndices()
        needsInputTextUpdate()
        computeMaxWidth()
        invalidate();
    }

    /**
     * Sets the min value of the picker.
     *
     * @param minValue The min value.
     */
    fun setMinValue(minValue: Int) {
        // Rejects negative minima. A current value below the new minimum is raised to it without
        // notifying the listener.
        if (this.minValue == minValue) {
            return;
        }
        if (minValue < 0) {
            throw IllegalArgumentException("minValue must be >= 0");
        }
        this.minValue = minValue;
        if (this.minValue > value) {
            value = this.minValue;
        }
        updateWrapping();
        refreshSelectorIndices();
        needsInputTextUpdate();
        computeMaxWidth();
        invalidate();
    }

    /**
     * Accepts a label prefix or a number; for how text maps to a value, see parseValueToIndex.
     */
    fun setValue(value: String) {
        setValue(parseValueToIndex(value))
    }

    fun setWrapSelectorWheel(wrapSelectorWheel : Boolean) {
        wrapSelectorWheelEnabled = wrapSelectorWheel;
        updateWrapping();
    }

    /**
     * Sets the current value of this picker.
     *
     * @param value The current value.
     */
    fun setValue(value: Int) {
        // Programmatic changes are clamped or wrapped, but they do not notify the value listener.
        changeValue(value, false);
    }

    /**
     * 计算垂直滚动范围。
     *
     * @return 垂直滚动范围。
     */
    override fun computeVerticalScrollRange(): Int {
        // 返回选择器值的范围加1，再乘以项高度。
        return (maxValue - minValue + 1) * itemHeight;
    }

    /**
     * 计算垂直滚动条的可见长度。
     *
     * @return 垂直滚动条的可见长度。
     */
    override fun computeVerticalScrollExtent(): Int {
        // 返回当前View的高度。
        return height
    }

    /**
     * 计算垂直滚动偏移量。
     *
     * @return 垂直滚动偏移量。
     */
    override fun computeVerticalScrollOffset(): Int {
        // 返回滚动偏移量。
        return scrollOffset;
    }


    fun getDisplayedValues(): List<T>? {
        return this.displayedValues
    }

    fun getValue() : Int {
        return this.value
    }

    fun setOnScrollListener(onScrollListener: TinyNumberPicker.OnScrollListener?) {

    }

    fun setOnValueChangedListener(onValueChangedListener: TinyNumberPicker.OnValueChangedListener<T>?) {
        this.onValueChangedListener = onValueChangedListener;
    }

    companion object {
        /**
         * A default of -1 means unset for all four size limits.
         */
        private const val DEFAULT_INTERNAL_HEIGHT = -1.0f
        private const val DEFAULT_INTERNAL_WIDTH = -1.0f

        private const val VISIBLE_RANGE_ITEM_NUM = 5

        /**
         * The snap duration is in milliseconds.
         */
        private const val SNAP_SCROLL_DURATION = 800

        private const val SELECTOR_MAX_FLING_VELOCITY_ADJUSTMENT = 8

        /**
         * 用于表示被选中的线框中的项目索引
         */
        private const val SELECTOR_MIDDLE_ITEM_INDEX = VISIBLE_RANGE_ITEM_NUM / 2

        private const val UNSCALED_DEFAULT_SELECTION_DIVIDER_HEIGHT = 2f

        private const val UNSCALED_DEFAULT_SELECTION_DIVIDERS_DISTANCE = 48f

        // 滚动状态：空闲、手指拖动、惯性滑动
        private const val SCROLL_STATE_IDLE = 0
        private const val SCROLL_STATE_TOUCH_SCROLL = 1
        private const val SCROLL_STATE_FLING = 2

        /**
         * Mirrors the platform size resolution. UNSPECIFIED keeps size, EXACTLY takes the spec
         * size, and an AT_MOST spec smaller than size returns the spec size flagged
         * MEASURED_STATE_TOO_SMALL.
         */
        fun resolveSize(size: Int, measureSpec: Int, childMeasuredState: Int): Int {
            var result: Int = size
            val specMode: Int = View.MeasureSpec.getMode(measureSpec)
            val specSize: Int = View.MeasureSpec.getSize(measureSpec)

            when (specMode) {
                View.MeasureSpec.UNSPECIFIED -> result = size
                View.MeasureSpec.AT_MOST -> if (specSize < size) {
                    result = specSize or View.MEASURED_STATE_TOO_SMALL
                } else {
                    result = size
                }

                View.MeasureSpec.EXACTLY -> result = specSize
            }
            return result or (childMeasuredState and View.MEASURED_STATE_MASK)
        }

        /**
         * 两位数的格式化
         *
         * @param value The value to format.
         * @return The formatted string.
         */
        private fun formatTwoDigits(value: Int): String {
            // Pads to at least two digits in the default locale, so 5 becomes "05" and 123 stays
            // "123".
            return String.format(Locale.getDefault(), "%02d", value)
        }
    }

}
