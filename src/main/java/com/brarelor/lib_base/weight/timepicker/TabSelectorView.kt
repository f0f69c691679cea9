/*
 * Shows a horizontal row of equal-width text tabs and styles each one by its place (first, last or
 * in between) and by whether it is selected. setTabArray stores the names and rebuilds every child
 * TextView. A click goes through selectTab, which restyles all tabs and then notifies the
 * listener; setCurrentPosition restyles without notifying. tabNames, tabViews and selectedPosition
 * are shared state, and tabViews must keep the same order as tabNames because both are indexed by
 * position.
 */
package com.brarelor.lib_base.weight.timepicker

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.brarelor.lib_base.R

class TabSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(
        context, attrs, defStyleAttr
    ) {
    /**
     * tab 集合
     *
     * @return
     */
    private lateinit var tabViews: MutableList<TextView>

    /**
     * 点击的下标
     *
     * @return 目标下标
     */
    private var selectedPosition = 0
    /**
     * Set to an empty list during construction and afterwards replaced only by a non-empty list,
     * so the !! reads below do not throw once the view exists.
     */
    private var tabNames: List<String>? = null
    private var tabListener: OnTabSelectedListener? = null
    /**
     * Holds dp until initViews multiplies it once by the screen density; for example, 27 at
     * density 3.0 becomes 81 pixels.
     */
    private var tabHeight = 27

    /**
     * 设置当前下标
     *
     * @param position 目标下标值
     */
    fun setCurrentPosition(position: Int) {
        // Out-of-range positions are ignored. Before any tabs are set the list is empty, so every
        // position is rejected.
        if (position < 0 || position >= tabNames!!.size) {
            return
        }
        selectedPosition = position
        // Unlike a click, this path does not call the listener.
        updateTabStyles()
    }

    /**
     * 设置tab数据
     *
     * @param tabArray tab数组
     */
    fun setTabArray(tabArray: List<String>?) {
        // A null or empty list is ignored, and the current tabs stay in place.
        if (tabArray == null || tabArray.isEmpty()) {
            return
        }
        this.tabNames = tabArray
        rebuildTabs()
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.tabListener = listener
    }

    init {
        initViews(context)
    }

    private fun updateTabStyles() {
        val count = tabViews.size
        for (i in 0 until count) {
            val tab = tabViews[i]
            // For three tabs this gives left, middle and right. A single tab is index 0, so it
            // gets the left style.
            val position =
                (if (i == 0) POSITION_LEFT else if (i == count - 1) POSITION_RIGHT else POSITION_MIDDLE)
            styleTab(
                tab,
                position,
                i == selectedPosition
            )
        }
    }

    private fun rebuildTabs() {
        if (tabNames == null || tabNames!!.size <= 0) {
            return
        }

        // 移除已存在的tab
        removeAllViews()
        // selectedPosition is kept across a rebuild, so the tab at that index in the new list
        // starts out selected.
        tabViews.clear()
        var i = 0
        val size = tabNames!!.size
        while (i < size) {
            addTab(tabNames!![i], i)
            i++
        }
        invalidate()
    }

    private fun initViews(context: Context) {
        tabNames = ArrayList()
        tabViews = ArrayList()
        tabHeight = (tabHeight * context.resources.displayMetrics.density).toInt()
        setBackgroundResource(R.drawable.calendar_tabselector_bg)
        orientation = HORIZONTAL
    }

    private fun styleTab(textView: TextView?, position: Int, selected: Boolean) {
        if (textView == null) {
            return
        }
        // Any position value other than the three constants falls back to the middle backgrounds.
        when (position) {
            POSITION_LEFT -> textView.setBackgroundResource(
                if (selected) R.drawable.calendar_tabselector_bg_item_left_selected else R.drawable.calendar_tabselector_bg_item_left_normal
            )

            POSITION_RIGHT -> textView.setBackgroundResource(
                if (selected) R.drawable.calendar_tabselector_bg_item_right_selected else R.drawable.calendar_tabselector_bg_item_right_normal
            )

            POSITION_MIDDLE -> textView.setBackgroundResource(
                if (selected) R.drawable.calendar_tabselector_bg_item_middle_selected else R.drawable.calendar_tabselector_bg_item_middle_normal
            )

            else -> textView.setBackgroundResource(
                if (selected) R.drawable.calendar_tabselector_bg_item_middle_selected else R.drawable.calendar_tabselector_bg_item_middle_normal
            )
        }
        textView.setTextColor(if (selected) Color.WHITE else resources.getColor(R.color.color_primary))
    }

    private fun addTab(tabName: String, position: Int) {
        val textView = TextView(context)
        // A width of zero with weight 1 makes all tabs share the row width equally, at the fixed
        // pixel height.
        val layoutParams =
            LayoutParams(0, tabHeight, 1.0f)
        textView.gravity = Gravity.CENTER

        // tabNames already holds the full new list while tabs are added, so the last index is
        // known during building.
        val styleType =
            (if (position == 0) POSITION_LEFT else if (position == tabNames!!.size - 1) POSITION_RIGHT else POSITION_MIDDLE)
        styleTab(textView, styleType, selectedPosition == position)
        textView.text = if (TextUtils.isEmpty(tabName)) "" else tabName
        // Each listener captures its own index, so a click reports that tab's position in
        // tabNames.
        textView.setOnClickListener { selectTab(position) }
        addView(textView, layoutParams)
        tabViews.add(textView)
    }

    /**
     * Restyles all tabs and calls the listener even when the clicked tab was already selected.
     */
    private fun selectTab(position: Int) {
        selectedPosition = position
        val count = tabViews.size
        for (i in 0 until count) {
            val tv = tabViews[i]
            var dir = POSITION_MIDDLE
            if (i == 0) dir = POSITION_LEFT
            else if (i == count - 1) dir = POSITION_RIGHT
            styleTab(tv, dir, i == position)
        }
        if (tabListener != null) {
            tabListener!!.onTabSelected(position)
        }
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }

    companion object {
        private const val POSITION_LEFT = 0
        private const val POSITION_MIDDLE = 1
        private const val POSITION_RIGHT = 2
    }
}
