/*
 * Holds a zodiac image row and shows a drawable resource id.
 */
package com.brarelor.module_mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_mine.databinding.ItemZodiacImageBinding

class ZodiacImageViewHolder(val binding: ItemZodiacImageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(img: Int?) {
        // A null id leaves the current image unchanged.
        if (img == null) return
        binding.ivBanner.setImageResource(img)
    }

}
