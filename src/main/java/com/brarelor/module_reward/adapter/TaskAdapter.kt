/*
 * Feeds TaskData items to a RecyclerView through ListAdapter, which uses TaskDiff to decide which
 * rows need rebinding. Every row binding created here shares one TaskViewModel and lifecycle
 * owner, and binding each position is handed to TaskViewHolder.bindData.
 */
package com.brarelor.module_reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.brarelor.module_reward.data.TaskData
import com.brarelor.module_reward.databinding.ItemTaskBinding
import com.brarelor.module_reward.ui.task.TaskViewModel

class TaskAdapter(private val viewModel: TaskViewModel,private val lifecycleOwner: LifecycleOwner):ListAdapter<TaskData,TaskViewHolder>(TaskDiff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder(ItemTaskBinding.inflate(LayoutInflater.from(parent.context),parent,false).also {
            it.viewModel = viewModel
            // With a lifecycle owner set, LiveData used in the layout is observed and refreshes
            // the row.
            it.lifecycleOwner = lifecycleOwner
        })
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

}
