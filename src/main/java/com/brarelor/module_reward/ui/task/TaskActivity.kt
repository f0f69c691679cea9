/*
 * Displays tasks from TaskViewModel on an edge-to-edge screen behind the "/reward/task" route. The
 * same view model goes to TaskAdapter; a loading view stays visible until the first task list
 * arrives, and each list is then submitted to the adapter. Any refreshFlow emission finishes the
 * activity.
 */
package com.brarelor.module_reward.ui.task

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.InsetsListeners
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_reward.adapter.TaskAdapter
import com.brarelor.module_reward.databinding.ActivityTaskBinding
import kotlinx.coroutines.launch

@Route(path = "/reward/task")
class TaskActivity: BaseActivity() {

    lateinit var binding: ActivityTaskBinding

    lateinit var mAdapter: TaskAdapter

    private val viewModel: TaskViewModel by viewModels()

    fun getTaskViewModel(): TaskViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so statusBarView takes the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.statusBarView.setOnApplyWindowInsetsListener(InsetsListeners.applyListener)
        binding.imgBack.setOnClickListener {
            finish()
        }
        // The adapter shares this activity's view model instance.
        mAdapter = TaskAdapter(getTaskViewModel(), this)
        binding.rvList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        binding.loading.visibility = View.VISIBLE
        lifecycleScope.launch {
            // Collectors run from CREATED onward and are cancelled on destroy.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each collect suspends until its flow ends, so each flow needs its own coroutine
                // to be collected alongside the other.
                launch {
                    viewModel.taskList.collect {
                        // Hidden on every emission, empty lists included.
                        binding.loading.visibility = View.GONE
                        mAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.refreshFlow.collect {
                        finish()
                    }
                }
            }
        }

    }
}
