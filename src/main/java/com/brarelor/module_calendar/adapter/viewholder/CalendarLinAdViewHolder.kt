/*
 * Shows a list of images from the item's func list and steps its scroll position each time the
 * view model's todayLiveData emits. The observer is registered against the fragment's view
 * lifecycle only while the item view is attached, and removed on detach, so an off-screen row
 * stops scrolling. bindFuncList sets the scroll cursor to 0 to enable stepping, or to -1 to
 * disable it and hide the list.
 */
package com.brarelor.module_calendar.adapter.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.contextDpToPx
import com.brarelor.module_calendar.adapter.ImageAdapter
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarLinjiBinding
import com.brarelor.module_calendar.ui.CalendarViewModel

class CalendarLinAdViewHolder(
    viewModel: CalendarViewModel,
    fragment: Fragment,
    private val binding: ItemCalendarLinjiBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: ImageAdapter? = null
    private var layoutManager: LinearLayoutManager
    private var currentPosition = -1
    init {
        layoutManager = LinearLayoutManager(itemView.context)

        // Trace from cursor 0: scroll to 0, cursor 1; scroll to 1, cursor 2; 2 exceeds 1 so it
        // resets, scroll to 0, cursor 1. Only positions 0 and 1 are ever visited.
        val observer = Observer<Any?> {
            // 开始自动轮播
            if (currentPosition >= 0){
                if (currentPosition > 1){
                    currentPosition = 0
                }

                binding.recyclerView.smoothScrollToPosition(currentPosition)
                currentPosition++
            }
        }
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewModel.todayLiveData.observe(fragment.viewLifecycleOwner, observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewModel.todayLiveData.removeObserver(observer)
            }
        })
    }


    fun bindFuncList(d: CalendarUiData){
        if (d.func != null) {
            currentPosition = 0
            binding.recyclerView.visibility = View.VISIBLE
            // Height follows width at a 4.907:1 ratio; for example, if 1080 px minus the 20 dp
            // margin is 1020, the list is 1020 by 207.
            val displayWidth = itemView.context.resources.displayMetrics.widthPixels - itemView.context.contextDpToPx(20.0f)
            binding.recyclerView.layoutParams.width = displayWidth.toInt()
            binding.recyclerView.layoutParams.height = (displayWidth / 4.907).toInt()
            adapter = ImageAdapter(d.func!!)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
        } else {
            currentPosition = -1
            binding.recyclerView.visibility = View.GONE
        }
    }

}
