/*
 * Binds an IconBean and the click listener to a row, then sets the bean's image as the top
 * drawable of titleView.
 */
package com.brarelor.lib_base.adapter

import androidx.recyclerview.widget.RecyclerView
import app.util.ClickListener
import com.brarelor.lib_base.data.IconBean
import com.brarelor.lib_base.databinding.ItemIconBinding

class IconViewHolder(private val binding: ItemIconBinding, private val listener: ClickListener<IconBean>) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: IconBean) {
        binding.apply {
            this.data = data
            this.func = listener
            executePendingBindings()
            // imgResId must name an existing drawable. An unknown id makes getDrawable throw
            // Resources.NotFoundException.
            val drawablePade = binding.root.resources.getDrawable(data.imgResId, null)
            titleView.setDrawableTop(drawablePade)
        }
    }
}
