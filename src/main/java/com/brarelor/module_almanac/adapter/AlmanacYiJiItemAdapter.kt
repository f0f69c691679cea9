/*
 * Turns a list of plain strings into YiJiItemViewHolder cells and gives the same isYiMode flag to
 * every cell it creates.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_almanac.databinding.ItemYiJiItemBinding

/**
 * 宜忌item模块 适配器.
 *
 */
class AlmanacYiJiItemAdapter(private val isYiMode: Boolean, list: List<String>) :
    RecyclerView.Adapter<YiJiItemViewHolder>() {
    private var items: List<String>

    init {
        this.items = list
    }

    override fun onBindViewHolder(holder: YiJiItemViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    /**
     * Swaps the list reference and redraws every cell, because no change ranges are worked out.
     * AlmanacYiJiDetailViewHolder calls this when a recycled row is bound to new data.
     */
    fun setItems(newList: List<String>) {
        this.items = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YiJiItemViewHolder {
        val binding = ItemYiJiItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return YiJiItemViewHolder(isYiMode, binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
