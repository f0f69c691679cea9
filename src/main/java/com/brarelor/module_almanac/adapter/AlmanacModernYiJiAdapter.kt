/*
 * Lists ModernModel.ModernItem rows, diffed with AlmanacModernOtherDiff, and passes its fixed type
 * to every holder it creates. As a result, all rows in one list share one text color.
 * AlmanacModernViewHolder builds one instance with type 1 for direction items and one with type 0
 * for hour items.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.calendar.model.ModernModel
import com.brarelor.module_almanac.databinding.ItemModernYiJiBinding

class  AlmanacModernYiJiAdapter(val type:Int) :
    ListAdapter<ModernModel.ModernItem, AlmanacModernYiJiViewHolder>(AlmanacModernOtherDiff()) {

    override fun onBindViewHolder(holder: AlmanacModernYiJiViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlmanacModernYiJiViewHolder {
        val binding = ItemModernYiJiBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder gets the same type as its adapter, so a reused holder never changes color
        // scheme.
        return AlmanacModernYiJiViewHolder(type,binding)
    }
}
