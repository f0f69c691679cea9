/*
 * Binds one ModernItem row by assigning it to the layout's yiJiItem variable; the position
 * argument is not read.
 */
package com.brarelor.module_almanac.adapter

import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.ModernModel
import com.brarelor.module_almanac.databinding.ItemModernOtherBinding

class AlmanacModernOtherViewHolder(private val binding: ItemModernOtherBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(d: ModernModel.ModernItem, position: Int) {
        binding.yiJiItem = d
        // Runs the binding at once so the row shows the new item before it is measured.
        binding.executePendingBindings()
    }
}
