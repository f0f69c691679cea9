package com.brarelor.module_reward.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brarelor.module_reward.data.TaskData

/** Tasks are the same item when their ids match, unchanged when all fields match. */
class TaskDiff : DiffUtil.ItemCallback<TaskData>() {
    override fun areItemsTheSame(oldItem: TaskData, newItem: TaskData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TaskData, newItem: TaskData): Boolean =
        oldItem == newItem
}
