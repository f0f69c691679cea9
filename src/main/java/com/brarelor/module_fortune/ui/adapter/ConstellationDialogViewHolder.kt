/*
 * Draws one constellation cell: it sets the image and highlights the cell background when the item
 * is selected.
 */
package com.brarelor.module_fortune.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.module_fortune.R
import com.brarelor.module_fortune.databinding.ItemFortuneConstellationBinding

class ConstellationDialogViewHolder(val binding : ItemFortuneConstellationBinding) :
    RecyclerView.ViewHolder(binding.root){

    fun bindItem(constellation: ConstellationData) {
        binding.image.setImageResource(constellation.img)
        // Both branches set the background because a recycled view may still carry the previous
        // item's checked look.
        if (constellation.select){
            binding.rootLayout.setBackgroundResource(R.drawable.shape_constellation_dialog_checked)
        }else{
            binding.rootLayout.setBackgroundResource(R.color.background_white)
        }
        binding.data = constellation
        binding.executePendingBindings()
    }
}
