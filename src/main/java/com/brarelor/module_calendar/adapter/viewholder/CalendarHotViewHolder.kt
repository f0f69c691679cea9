/*
 * Hot-ad list row: init collapses its ad container and bindData is empty, so the row never shows
 * content, whatever CalendarUiData it receives.
 */
package com.brarelor.module_calendar.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.module_calendar.data.CalendarUiData

/**
 * 热门广告项，广告容器默认隐藏
 */
class CalendarHotViewHolder(private val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root) {

    init {

        binding.frameAdContainer.visibility = View.GONE


    }

    fun bindData(data: CalendarUiData) {
    }
}
