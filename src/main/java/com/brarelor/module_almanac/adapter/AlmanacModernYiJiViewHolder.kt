/*
 * Binds one item row and sets its text color from type before assigning the item to the layout.
 */
package com.brarelor.module_almanac.adapter

import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.ModernModel
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.ItemModernYiJiBinding

class  AlmanacModernYiJiViewHolder(val type:Int,private val binding: ItemModernYiJiBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(d: ModernModel.ModernItem, position: Int) {
        // Type 1 uses calendar_green, and any other value, including 0, uses color_primary.
        if (type == 1) {
            binding.contentView.setTextColor(itemView.context.resources.getColor(R.color.calendar_green))
        } else {
            binding.contentView.setTextColor(itemView.context.resources.getColor(R.color.color_primary))
        }
        binding.yiJiItem = d
        // Runs the binding at once so the new item's text appears together with the color just
        // set.
        binding.executePendingBindings()
    }
}
