package com.brarelor.lib_base.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.brarelor.lib_base.data.FuncBean

/** A function entry is the same item while its title is; its contents are the same when it is equal. */
class CalendarQueryDiff : DiffUtil.ItemCallback<FuncBean>() {
    override fun areItemsTheSame(oldItem: FuncBean, newItem: FuncBean): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: FuncBean, newItem: FuncBean): Boolean =
        oldItem == newItem
}
