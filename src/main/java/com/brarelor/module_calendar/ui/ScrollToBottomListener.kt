package com.brarelor.module_calendar.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollToBottomListener(private val fragment: CalendarFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Reached the bottom of the list: stop the parent from scrolling and show the back button.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            !recyclerView.canScrollVertically(1) &&
            recyclerView.canScrollVertically(-1)
        ) {
            // The upward-scroll check keeps lists too short to scroll from ever triggering this.
            fragment.rv.mCanScroll = false
            fragment.binding.group.visibility = View.VISIBLE
        }
    }
}
