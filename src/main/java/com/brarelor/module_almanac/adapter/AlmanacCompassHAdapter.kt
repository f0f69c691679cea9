/*
 * Shows CompassData items in rows inflated from ItemCompassHListBinding. BaseAdapter handles the
 * item list and the base binding, and this class adds row inflation.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelor.lib_base.recycler.BaseAdapter
import com.brarelor.module_almanac.data.CompassData
import com.brarelor.module_almanac.databinding.ItemCompassHListBinding

class AlmanacCompassHAdapter :
    BaseAdapter<CompassData, CompassHViewHolder>() {
    override fun onBindViewHolder(vh: CompassHViewHolder, position: Int) {
        super.onBindViewHolder(vh, position)
        // The bindings run at once after the base bind, so a recycled row does not briefly show
        // the previous item's values.
        vh.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompassHViewHolder {
        val binding = ItemCompassHListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CompassHViewHolder(binding)
    }


}
