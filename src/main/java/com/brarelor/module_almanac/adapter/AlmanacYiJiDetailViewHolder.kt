/*
 * Draws one YiJiData detail row as an icon, a label and a three-column grid of item strings. The
 * grid's adapter is created on the first bind and then reused, so later binds only replace its
 * list.
 */
package com.brarelor.module_almanac.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.data.YiJiData
import com.brarelor.module_almanac.databinding.ItemYiJiDetailBinding

/**
 * 宜忌详情item ViewHolder.
 *
 */
class AlmanacYiJiDetailViewHolder(
    private val isYiMode: Boolean,
    val binding: ItemYiJiDetailBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {
    private var itemAdapter: AlmanacYiJiItemAdapter? = null

    init {
        binding.rvItems.setLayoutManager(GridLayoutManager(itemView.context, 3))
    }

    fun bind(d: YiJiData) {
        // Ids 1 to 7 each pick their own icon. Any other id leaves the icon the row already had.
        when (d.id) {
            1 -> binding.ivIcon.setImageResource(R.mipmap.ic_yi_ji_1)
            2 -> binding.ivIcon.setImageResource(R.mipmap.ic_yi_ji_2)
            3 -> binding.ivIcon.setImageResource(R.mipmap.ic_yi_ji_3)
            4 -> binding.ivIcon.setImageResource(R.mipmap.ic_yi_ji_4)
            5 -> binding.ivIcon.setImageResource(R.mipmap.ic_yi_ji_5)
            6 -> binding.ivIcon.setImageResource(R.mipmap.ic_yi_ji_6)
            7 -> binding.ivIcon.setImageResource(R.mipmap.ic_yi_ji_7)
        }
        binding.tvLabel.setText(d.label ?: "")
        // Reuse keeps one AlmanacYiJiItemAdapter per holder. A null list from the entry becomes an
        // empty list, which gives an empty grid.
        if (itemAdapter != null) {
            itemAdapter!!.setItems(d.list ?: emptyList<String>())
        } else {
            itemAdapter = AlmanacYiJiItemAdapter(
                isYiMode, d.list ?: emptyList<String>()
            )
        }
        binding.rvItems.setAdapter(itemAdapter)
    }
}
