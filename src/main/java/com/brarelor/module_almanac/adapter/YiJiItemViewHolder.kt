/*
 * Renders one item string as a tappable cell whose text colour and background follow isYiMode. A
 * tap opens the /almanac/yiJiQuery route with the mode and the string as name, then logs an
 * id_almanac click event with the same string.
 */
package com.brarelor.module_almanac.adapter

import app.analytics.AnalyticsHelper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.ItemYiJiItemBinding
import router.Router

/**
 * 宜忌item ViewHolder.
 *
 */
class YiJiItemViewHolder(private val isYiMode: Boolean, val binding: ItemYiJiItemBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    fun bind(data: String) {
        val fData = data
        // The listener is set again on every bind, so a recycled cell routes with its current
        // string.
        binding.getRoot().setOnClickListener { v: View ->
            Router.getInstance().build("/almanac/yiJiQuery")
                .withBoolean("isYiMode", isYiMode).withString("name", fData)
                .navigation()
            AnalyticsHelper.getInstance().onEvent(v.context, "id_almanac", "click", fData)
        }
        // Only the exact label 嫁娶 shows the mark. Any other label hides it, which also clears a
        // mark left from an earlier bind.
        if (data == "嫁娶") {
            binding.ivMark.setVisibility(View.VISIBLE)
        } else {
            binding.ivMark.setVisibility(View.GONE)
        }
        binding.tvName.setText(data)
        if (isYiMode) {
            binding.tvName.setTextColor(itemView.context.getResources().getColor(R.color.yi))
            binding.llContainer.setBackgroundResource(R.drawable.shape_yi_item)
        } else {
            binding.tvName.setTextColor(itemView.context.getResources().getColor(R.color.ji))
            binding.llContainer.setBackgroundResource(R.drawable.shape_ji_item)
        }
    }
}
