/*
 * Shows one ConstellationData as a picker row: the icon comes from its img resource, the
 * background is the checked shape when select is true and plain white otherwise, and the
 * data-bound layout fills the other fields from the constellation variable.
 */
package com.brarelor.module_calendar.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.databinding.ItemConstellationBinding

class ConstellationDialogViewHolder(val binding: ItemConstellationBinding): RecyclerView.ViewHolder(binding.root) {

    fun bindData(d: ConstellationData) {
        binding.imgIcon.setImageResource(d.img)
        if (d.select) {
            binding.clContainer.setBackgroundResource(R.drawable.shape_constellation_dialog_checked)
        } else {
            binding.clContainer.setBackgroundResource(R.color.background_white)
        }
        binding.constellation = d
        // Flushes the binding right away so the recycled row shows this item at once, not on the
        // next frame.
        binding.executePendingBindings()
    }


}
