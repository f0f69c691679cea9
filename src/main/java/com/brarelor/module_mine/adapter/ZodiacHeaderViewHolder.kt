/*
 * Holds a zodiac header row and sets its title text.
 */
package com.brarelor.module_mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_mine.databinding.LayoutZodiacHeaderBinding

class ZodiacHeaderViewHolder(val binding: LayoutZodiacHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTitle(bean: String?) {
        // Null or empty keeps whatever text the view already had.
        if (bean.isNullOrEmpty()) {
            return
        }
        binding.tvTitle.text = bean
    }
}
