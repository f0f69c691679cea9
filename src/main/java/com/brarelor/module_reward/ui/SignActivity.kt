/*
 * Shows a sign-in screen: it inflates the layout, draws behind the system bars and binds a list
 * adapter that shares the view model. Inside a lifecycle-bound coroutine it asks the view model to
 * refresh, then collects two flows concurrently. The list flow replaces the adapter's data, and
 * the action flow turns each sign state into a toast, the streak-day text or a finish with a
 * result. The adapter must be assigned before collection starts, because the collectors write to
 * it.
 */
package com.brarelor.module_reward.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.sign.state.SignState.SignEmpty
import app.sign.state.SignState.SignIdle
import app.sign.state.SignState.SignSuccess
import app.sign.state.SignState.SignToday
import app.util.InsetsListeners
import app.util.showContextToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_reward.adapter.SignAdapter
import com.brarelor.module_reward.databinding.ActivitySignBinding
import kotlinx.coroutines.launch

/**
 * 签到
 */
@Route(path = "/reward/sign")
class SignActivity : BaseActivity() {
    private lateinit var binding: ActivitySignBinding
    private lateinit var mAdapter: SignAdapter
    private val viewModel by viewModels<SignViewModel>()
    private val resultCode = 123
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Since the decor no longer fits system windows, this placeholder view takes the window
        // insets through the shared listener.
        binding.statusBarView.setOnApplyWindowInsetsListener(InsetsListeners.windowInsetsListener)
        binding.imgBack.setOnClickListener {
            finish()
        }
        // The adapter starts with an empty list, which the signList collector fills later.
        mAdapter = SignAdapter(listOf(), viewModel, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // 使用 repeatOnLifecycle 优雅地收集Flow
        lifecycleScope.launch { // 在一个新协程中启动，以允许在onCreate中执行多个收集
            // repeatOnLifecycle会在lifecycle处于CREATED或更高状态时开始收集，
            // 并在lifecycle进入DESTROYED状态时自动取消。
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The refresh runs in its own child coroutine so that a suspending call does not
                // hold back the two collectors started after it.
                launch {
                    viewModel.requestRefresh()
                }
                // Launch a collection in the coroutine for signList
                launch {
                    // A null emission clears the list, and because the whole list is swapped,
                    // every row is redrawn.
                    viewModel.signList.collect { signList ->
                        mAdapter.list = signList ?: emptyList()
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // Launch a separate collection in the coroutine for signActions
                launch {
                    viewModel.signActions.collect { signResult ->
                        when (signResult) {
                            is SignIdle -> {
                                showContextToast("签到失败")
                            }
                            is SignToday -> {
                                binding.tvSignDay.text = signResult.data.seriesDay.toString()
                            }
                            is SignSuccess -> {
                                showContextToast("签到成功")
                                // A refresh after success lets the new list arrive through the
                                // signList collector above.
                                viewModel.requestRefresh()
                                binding.tvSignDay.text = signResult.data.seriesDay.toString()
                            }
                            is SignEmpty -> {
                                // SignEmpty returns resultCode (123) to the caller and closes the
                                // screen.
                                setResult(resultCode)
                                finish()
                            }

                        }
                    }
                }
            }
        }
    }


}
