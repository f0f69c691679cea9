package com.brarelor.module_altar.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing of the altar lists (lamp floors, my lamps): a gap above every item but the first. */
class AltarHomeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) (10 * view.resources.displayMetrics.density).toInt() else 0
    }
}
