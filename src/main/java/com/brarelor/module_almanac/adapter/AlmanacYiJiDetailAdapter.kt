/*
 * Feeds a RecyclerView from a fixed list of YiJiData and picks one of three row layouts for each
 * entry from its type string. getItemViewType turns the type into a code, onCreateViewHolder
 * inflates the binding and holder for that code, and onBindViewHolder picks the bind call by
 * holder class. Only the plain detail rows receive the isYiMode flag.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.module_almanac.data.YiJiData
import com.brarelor.module_almanac.databinding.ItemYiJiDetailBinding
import com.brarelor.module_almanac.databinding.ItemYiJiImageBinding

/**
 * 宜忌详情适配器.
 *
 */
class AlmanacYiJiDetailAdapter(
    private val isYiMode: Boolean,
    list: List<YiJiData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<YiJiData>
    /**
     * Both codes are nonzero, so they cannot clash with 0, the value the base class returns for
     * every other row.
     */
    private val viewTypeAd: Int = 11 // AD类型
    private val viewTypeImage: Int = 12 // Image类型

    init {
        this.items = list
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact strings AD and IMAGE select special rows. A null or any other type falls
        // through to the base value 0 and is drawn as a detail row.
        if (getItem(position).type == "AD") {
            return viewTypeAd
        } else if (getItem(position).type == "IMAGE") {
            return viewTypeImage
        } else {
            return super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch checks the holder's class. This matches the view type because
        // onCreateViewHolder builds exactly one holder class per code.
        if (holder is AlmanacYiJiDetailViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is AlmanacYiJiDetailADViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is AlmanacYiJiDetailImageViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == viewTypeAd) {
            val binding = ItemAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = AlmanacYiJiDetailADViewHolder(binding)
        } else if (viewType == viewTypeImage) {
            val binding = ItemYiJiImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = AlmanacYiJiDetailImageViewHolder(binding)
        } else {
            val binding = ItemYiJiDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = AlmanacYiJiDetailViewHolder(isYiMode, binding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): YiJiData {
        return items[position]
    }
}
