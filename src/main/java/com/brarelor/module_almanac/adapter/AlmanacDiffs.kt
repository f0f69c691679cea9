package com.brarelor.module_almanac.adapter

import androidx.recyclerview.widget.DiffUtil
import app.calendar.model.AlmanacHour
import app.calendar.model.ModernModel
import app.calendar.model.YiJiQuery
import com.brarelor.module_almanac.data.AlmanacModernData

/** A double-hour is the same row while its index is; its contents are the same when its texts are. */
class AlmanacHourDiff : DiffUtil.ItemCallback<AlmanacHour>() {
    override fun areItemsTheSame(oldItem: AlmanacHour, newItem: AlmanacHour): Boolean =
        oldItem.index == newItem.index

    override fun areContentsTheSame(oldItem: AlmanacHour, newItem: AlmanacHour): Boolean =
        oldItem.time == newItem.time && oldItem.luck == newItem.luck && oldItem.chong == newItem.chong &&
            oldItem.yi == newItem.yi && oldItem.ji == newItem.ji
}

/** A section of the modern almanac is the same while its type and label are. */
class AlmanacModernDiff : DiffUtil.ItemCallback<AlmanacModernData>() {
    override fun areItemsTheSame(oldItem: AlmanacModernData, newItem: AlmanacModernData): Boolean =
        oldItem.type == newItem.type && oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: AlmanacModernData, newItem: AlmanacModernData): Boolean =
        oldItem == newItem
}

/** One explained word of the modern almanac: the same item while its title is. */
class AlmanacModernOtherDiff : DiffUtil.ItemCallback<ModernModel.ModernItem>() {
    override fun areItemsTheSame(oldItem: ModernModel.ModernItem, newItem: ModernModel.ModernItem): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: ModernModel.ModernItem, newItem: ModernModel.ModernItem): Boolean =
        oldItem == newItem
}

/** A day found by the 宜/忌 query is the same row while its date is. */
class AlmanacYiJiQueryDiff : DiffUtil.ItemCallback<YiJiQuery>() {
    override fun areItemsTheSame(oldItem: YiJiQuery, newItem: YiJiQuery): Boolean =
        oldItem.date?.timeInMillis == newItem.date?.timeInMillis

    override fun areContentsTheSame(oldItem: YiJiQuery, newItem: YiJiQuery): Boolean =
        oldItem == newItem
}
