package com.brarelor.module_mine.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brarelor.module_mine.data.JuHe

/** Rows of a JuHe answer: the same row is the same title; unchanged when the content is too. */
class JuHeBirthdayDiff : DiffUtil.ItemCallback<JuHe>() {
    override fun areItemsTheSame(oldItem: JuHe, newItem: JuHe): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: JuHe, newItem: JuHe): Boolean = oldItem == newItem
}
