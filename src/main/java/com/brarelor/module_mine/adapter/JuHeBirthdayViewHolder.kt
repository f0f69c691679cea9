/*
 * Shows one titled entry: the title as plain text and the content parsed as HTML in compact mode,
 * so its tags become styling instead of literal text.
 */
package com.brarelor.module_mine.adapter

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.databinding.LayoutQueryItemBinding

class JuHeBirthdayViewHolder(val binding: LayoutQueryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: JuHe) {
        binding.titleView.text = bean.title
        binding.contentView.text = Html.fromHtml(bean.content, Html.FROM_HTML_MODE_COMPACT)
    }
}
