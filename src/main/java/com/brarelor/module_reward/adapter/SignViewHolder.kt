/*
 * Binds one SignData to a row: the progress bar takes its range from max and its progress from
 * min, and the day label and action button are styled from the schedule string. The data is then
 * passed to the binding and applied at once.
 */
package com.brarelor.module_reward.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_reward.R
import com.brarelor.module_reward.data.SignData
import com.brarelor.module_reward.databinding.ItemSignBinding

class SignViewHolder(val binding: ItemSignBinding):RecyclerView.ViewHolder(binding.root) {
    fun bindData(d:SignData){
        val item = binding
        item.progressBar.max = d.max.toFloat()
        item.progressBar.setCustomProgress(d.min)
        // Both checks are exact string matches, and every branch sets all four properties, so a
        // recycled row keeps nothing from its previous item.
        if (d.schedule == "时间未到"){
            item.tvDay.setTextColor(itemView.resources.getColor(R.color.text_gray))
            item.tvToDo.setTextColor(itemView.resources.getColor(R.color.text_gray))
            item.tvToDo.setBackgroundResource(R.drawable.shape_outline_sign)
            item.tvToDo.isEnabled = false
        }else if (d.schedule == "已领取"){
            item.tvDay.setTextColor(itemView.resources.getColor(R.color.text_black))
            item.tvToDo.setTextColor(itemView.resources.getColor(R.color.text_gray))
            item.tvToDo.setBackgroundResource(R.drawable.select_task)
            item.tvToDo.isEnabled = false
        }else{
            // Any other schedule value lands here, so an unmatched string leaves the button
            // enabled.
            item.tvDay.setTextColor(itemView.resources.getColor(R.color.color_primary))
            item.tvToDo.setTextColor(itemView.resources.getColor(R.color.color_primary))
            item.tvToDo.setBackgroundResource(R.drawable.select_task)
            item.tvToDo.isEnabled = true
        }
        item.signData = d
        // Applying pending bindings now makes the row show this item during the current layout
        // pass.
        item.executePendingBindings()
    }
}
