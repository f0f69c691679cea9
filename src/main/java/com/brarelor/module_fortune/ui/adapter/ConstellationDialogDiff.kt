package com.brarelor.module_fortune.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brarelor.lib_base.data.ConstellationData

/** A sign is the same item while its name is; its contents are the same when it is equal (the selection included). */
class ConstellationDialogDiff : DiffUtil.ItemCallback<ConstellationData>() {
    override fun areItemsTheSame(oldItem: ConstellationData, newItem: ConstellationData): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: ConstellationData, newItem: ConstellationData): Boolean =
        oldItem == newItem
}
