package com.brarelor.module_calendar.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brarelor.lib_base.data.ConstellationData

/** Rows are the same sign when their names match; a row is rebound when any field (the selection too) changed. */
class ConstellationDialogDiff : DiffUtil.ItemCallback<ConstellationData>() {
    override fun areItemsTheSame(oldItem: ConstellationData, newItem: ConstellationData): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: ConstellationData, newItem: ConstellationData): Boolean =
        oldItem == newItem
}
