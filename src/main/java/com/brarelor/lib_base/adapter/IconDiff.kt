package com.brarelor.lib_base.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brarelor.lib_base.data.IconBean

/** An icon is the same item while its title is; its contents are the same when all fields are. */
class IconDiff : DiffUtil.ItemCallback<IconBean>() {
    override fun areItemsTheSame(oldItem: IconBean, newItem: IconBean): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: IconBean, newItem: IconBean): Boolean =
        oldItem == newItem
}
