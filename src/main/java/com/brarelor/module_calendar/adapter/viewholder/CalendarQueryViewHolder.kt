/*
 * Shows the item's func entries in a four-column grid backed by one CalendarQueryAdapter, created
 * together with the holder. bindData hides the row for a null or empty list. Otherwise it keeps
 * only whole rows of four, sorts them by FuncBean's natural order, and submits that copy to the
 * adapter.
 */
package com.brarelor.module_calendar.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger as LogUtils
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.CalendarQueryAdapter
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarQueryBinding
import com.brarelor.module_calendar.ui.CalendarViewModel

class CalendarQueryViewHolder(
    private val binding: ItemCalendarQueryBinding,
    private val viewModel: CalendarViewModel,
    private val mainViewModel: MainViewModel
) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: CalendarQueryAdapter?
    init {
        adapter = CalendarQueryAdapter(viewModel)
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.recyclerView.adapter = adapter
    }

    fun bindData(d: CalendarUiData) {
        if (d.func == null || d.func?.isEmpty() == true){
            binding.rootLayout.visibility = View.GONE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            val itemCount = d.func?.size ?: 0
            LogUtils.logDebug("size ++++ $itemCount")
            val list = ArrayList<FuncBean>()
            if (itemCount % 4 == 0){
                list.addAll(d.func!!)
            }else {
                // 根据整除为4的最近值，拿出数据源
                for (i in 0 until itemCount / 4 * 4) {
                    d.func?.get(i)?.let {
                        list.add(it)
                    }
                }
            }
            list.sort()
            adapter?.submitList(list)
        }
    }

}
