/*
 * Binds one TaskData to a row: the progress bar's range comes from limitMinute and its progress
 * from hadTime, then the binding applies the data at once.
 */
package com.brarelor.module_reward.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_reward.data.TaskData
import com.brarelor.module_reward.databinding.ItemTaskBinding

class TaskViewHolder(val binding: ItemTaskBinding):RecyclerView.ViewHolder(binding.root) {
    fun bindData(d: TaskData) {
        binding.progressBar.max = d.maxFloat()
        binding.progressBar.setCustomProgress(d.hadTime)
        binding.taskData = d
        binding.executePendingBindings()
    }

}
