/*
 * Binds a CompassData item by setting the layout's compassData variable, so the layout's binding
 * expressions render it. A null item is passed through.
 */
package com.brarelor.module_almanac.adapter

import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.module_almanac.data.CompassData
import com.brarelor.module_almanac.databinding.ItemCompassHListBinding

/**
 * 罗盘详情item ViewHolder.
 *
 */
class CompassHViewHolder(val binding: ItemCompassHListBinding) :
    BaseViewHolder<CompassData?>(binding.root) {
    override fun bindItem(t: CompassData?, position: Int) {
        binding.compassData = t
    }
}
