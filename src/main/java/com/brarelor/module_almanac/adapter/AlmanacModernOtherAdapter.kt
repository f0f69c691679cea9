/*
 * Lists ModernModel.ModernItem entries with a single row type. Each row is inflated from
 * ItemModernOtherBinding and handed to AlmanacModernOtherViewHolder for binding, and submitList
 * diffs changes with AlmanacModernOtherDiff.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.calendar.model.ModernModel
import com.brarelor.module_almanac.databinding.ItemModernOtherBinding

class AlmanacModernOtherAdapter :
    ListAdapter<ModernModel.ModernItem, AlmanacModernOtherViewHolder>(AlmanacModernOtherDiff()) {



    override fun onBindViewHolder(holder: AlmanacModernOtherViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlmanacModernOtherViewHolder {
        // The parent is passed with attachToRoot false so the row gets the parent's layout params,
        // and RecyclerView attaches the row itself.
        val binding = ItemModernOtherBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlmanacModernOtherViewHolder(binding)
    }
}
