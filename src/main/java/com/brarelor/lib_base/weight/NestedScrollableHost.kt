/*
 * Wraps one scrollable child inside a ViewPager2 page so the child can scroll along the pager's
 * axis before the pager takes the gesture. On each intercept pass it looks up the nearest
 * ViewPager2 ancestor and checks whether the first child can scroll in either direction. If it
 * can, requestDisallowInterceptTouchEvent on the direct parent decides who gets the gesture. The
 * ACTION_DOWN position saved in initialX/initialY is the base for every MOVE. The host itself
 * returns the FrameLayout default and does not intercept on its own account.
 */
package com.brarelor.lib_base.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

/**
 * 功能描述：
 * 嵌套焦点冲突
 */
class NestedScrollableHost : FrameLayout {

    /**
     * Distance in pixels a weighted move must exceed before any direction decision is made.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Adjusts the ancestors' intercept permission as a side effect, then returns the plain
        // FrameLayout result.
        handleTouch(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleTouch(e: MotionEvent) {
        // 获取父级 ViewPager2
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation
        // 检查内部子View（RecyclerView等）是否可以滚动
        val canScrollBackward = canChildScroll(orientation, -1f)
        // When the child cannot scroll either way, no flags are touched and the pager handles the
        // gesture as usual.
        if (!canScrollBackward && !canChildScroll(orientation, 1f)) {
            // 如果子view不能滚动，则不需要介入拦截
            return
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // 优先让子view处理事件，父View不拦截
                parent.requestDisallowInterceptTouchEvent(true)

            }

            MotionEvent.ACTION_MOVE -> {
                // 计算手指移动的距离，判断是水平还是垂直方向的滑动意图
                // 使用dx dy计算时含有一定权重进行判断
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isHorizontally = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // The weights halve movement along the pager's axis. In a horizontal pager, dx 30
                // and dy 20 give xDelta 15 and yDelta 20, which counts as a vertical drag.
                val dxWeight = if (isHorizontally) 0.5f else 1f
                val dyWeight = if (isHorizontally) 1f else 0.5f
                val xDelta = Math.abs(dx) * dxWeight
                val yDelta = Math.abs(dy) * dyWeight
                // 只有滑动距离超过 touchSlop 时才进行判断
                if (xDelta > touchSlop || yDelta > touchSlop) {
                    // True when the weighted movement runs across the pager's axis, so the parent
                    // is allowed to intercept.
                    if (isHorizontally == (yDelta > xDelta)) {
                        // 滑动方向与 ViewPager2 的方向垂直
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 当滑动方向匹配 ViewPager2 的方向时，判断子 RecyclerView 是否可以滚动
                        // 如果子View可以滚动，则不拦截；否则，父View拦截
                        if (canChildScroll(orientation, if (isHorizontally) dx else dy)) {
                            // 内部可以滚动，父控件不拦截
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // 内部不可以滚动，父控件拦截事件
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private val parentViewPager: ViewPager2?
        get() {
            // Climbs from the direct parent through View ancestors. It returns null when no
            // ViewPager2 is found before a non-View parent.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negates the finger direction. A finger moving right (positive dx) asks whether content
        // can scroll toward its start (direction -1). A zero delta passes direction 0.
        val direction: Int = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            // Any orientation other than the two ViewPager2 constants throws.
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun getChild(): View? {
        // Only the first child is checked; other children never affect the decision.
        return if (childCount > 0) getChildAt(0) else null
    }
}
