/*
 * Shows CompassData items in rows inflated from ItemCompassVListBinding. Item handling stays in
 * BaseAdapter, and this class supplies the row layout.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelor.lib_base.recycler.BaseAdapter
import com.brarelor.module_almanac.data.CompassData
import com.brarelor.module_almanac.databinding.ItemCompassVListBinding

class AlmanacCompassVAdapter :
    BaseAdapter<CompassData, CompassVViewHolder>() {
    override fun onBindViewHolder(vh: CompassVViewHolder, position: Int) {
        super.onBindViewHolder(vh, position)
        // Pending bindings are executed immediately, so the view reflects the newly bound
        // CompassData before layout rather than one frame later.
        vh.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompassVViewHolder {
        val binding = ItemCompassVListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CompassVViewHolder(binding)
    }

}
