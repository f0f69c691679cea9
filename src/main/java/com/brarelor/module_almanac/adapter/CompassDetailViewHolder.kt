/*
 * Shows one string per row beside a layer label built from the row's adapter position, so position
 * 2 gives 第2层.
 */
package com.brarelor.module_almanac.adapter

import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.module_almanac.databinding.ItemCompassDetailListBinding

/**
 * 罗盘详情item ViewHolder.
 *
 */
class CompassDetailViewHolder(val binding: ItemCompassDetailListBinding) :
    BaseViewHolder<String?>(binding.root) {
    override fun bindItem(s: String?, position: Int) {
        binding.tvDesc.setText(String.format("第%s层", position))
        binding.tvNum.setText(s)
    }
}
