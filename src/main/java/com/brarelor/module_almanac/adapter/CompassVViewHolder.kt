/*
 * Sets the layout's compassData variable to each CompassData item so the layout's binding
 * expressions draw it. A null item goes through unchanged.
 */
package com.brarelor.module_almanac.adapter

import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.module_almanac.data.CompassData
import com.brarelor.module_almanac.databinding.ItemCompassVListBinding

/**
 * 罗盘详情item ViewHolder.
 *
 */
class CompassVViewHolder(val binding: ItemCompassVListBinding) :
    BaseViewHolder<CompassData?>(binding.root) {
    override fun bindItem(t: CompassData?, position: Int) {
        binding.compassData = t
    }
}
