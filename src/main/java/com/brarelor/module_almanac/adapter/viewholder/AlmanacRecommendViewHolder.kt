/*
 * Shows function entries in a two-column grid, grouped under header rows. bindData hides the card
 * when there are no entries. Otherwise it sorts them, groups copies by the title text before the
 * first "|", and submits one flat list to the adapter: each header followed by its members. The
 * span lookup reads that adapter's current list, so headers fill a whole row.
 */
package com.brarelor.module_almanac.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_almanac.adapter.AlmanacRemindAdapter
import com.brarelor.module_almanac.data.AlmanacUiData
import com.brarelor.module_almanac.databinding.ItemAlmanacRecommendBinding
import app.util.Logger

class AlmanacRecommendViewHolder(val binding: ItemAlmanacRecommendBinding) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: AlmanacRemindAdapter? = AlmanacRemindAdapter()


    init {
        val layoutManager = GridLayoutManager(binding.root.context, 2, GridLayoutManager.VERTICAL, false)
        // Items without a title (group headers) span both columns
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A missing adapter or list also gives 2, because a null title counts as empty.
            override fun getSpanSize(position: Int): Int {
                val adapter = adapter
                val curList = adapter?.currentList
                val item = curList?.get(position)
                if (TextUtils.isEmpty(item?.title)) {
                    return 2
                }
                return 1
            }
        }
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
    }

    fun bindData(d: AlmanacUiData) {
        if (d.func == null || d.func?.isEmpty() == true) {
            binding.container.visibility = View.GONE
            return
        }
        binding.container.visibility = View.VISIBLE
        // Group items by the part of the title before "|"
        val map = hashMapOf<String, MutableList<FuncBean>>()
        val sourceList = d.func!!
        // Sorts the caller's list in place, so d.func itself is reordered.
        sourceList.sort()
        sourceList.forEach { item ->
            item.title?.split("|")?.let {
                if (it.isNotEmpty()) {
                    if (map.containsKey(it[0])) {
                        map[it[0]]?.add(item.copy())
                    } else {
                        val list = mutableListOf<FuncBean>()
                        list.add(item.copy())
                        map[it[0]] = list
                    }
                }
            }
        }
        // If every title was null the map stays empty, and the list submitted earlier stays on
        // screen.
        if (map.isNotEmpty()) {
            val tempList = mutableListOf<FuncBean>()
            // HashMap key order sets the order of groups, while members keep the sorted order:
            // entries sorted as A|x, A|y, B|z give header A, A|x, A|y and header B, B|z, with the
            // groups in either order.
            map.keys.forEach { key ->
                Logger.logDebug("key = $key")
                val list = map[key]
                if (list?.isNotEmpty() == true) {
                    tempList.add(FuncBean(groupName = key))
                    tempList.addAll(list)
                }
            }
            adapter?.submitList(tempList)
        }
    }
}
