/*
 * Lists plain strings in compass detail rows. The shared BaseAdapter handles the items, and this
 * class only inflates each row and flushes its binding right away.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelor.lib_base.recycler.BaseAdapter
import com.brarelor.module_almanac.databinding.ItemCompassDetailListBinding

class AlmanacCompassDetailAdapter :
    BaseAdapter<String, CompassDetailViewHolder>() {
    override fun onBindViewHolder(
        vh: CompassDetailViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(vh, position)
        // This forces pending data binding now, after the base bind, so the row shows its new text
        // before it is measured instead of on the next frame.
        vh.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompassDetailViewHolder {
        val binding = ItemCompassDetailListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CompassDetailViewHolder(binding)
    }

}
