package com.brarelor.module_calendar.weight.nestrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** The inner list that a ParentRecyclerView hands the gesture to once it sits at its last item. */
class ChildRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /** True while the list shows its first row from the top, so the parent may scroll again. */
    fun isScrollTop(): Boolean = !canScrollVertically(-1)

    /** Takes a touch event the parent passes on as its own. */
    fun handleParentTouchEvent(event: MotionEvent) {
        onTouchEvent(event)
    }
}
