/*
 * Displays AlmanacModernData items with a ListAdapter, diffing each submitted list through
 * AlmanacModernDiff. Rows are inflated from ItemAlmanacModernBinding and bound by
 * AlmanacModernViewHolder.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.brarelor.module_almanac.data.AlmanacModernData
import com.brarelor.module_almanac.databinding.ItemAlmanacModernBinding

class AlmanacModernAdapter :
    ListAdapter<AlmanacModernData, AlmanacModernViewHolder>(AlmanacModernDiff()) {

    companion object {}

    override fun onBindViewHolder(holder: AlmanacModernViewHolder, position: Int) {
        // getItem reads from the list last submitted, and the position goes to the holder
        // alongside the item.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlmanacModernViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemAlmanacModernBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlmanacModernViewHolder(binding)
    }
}
