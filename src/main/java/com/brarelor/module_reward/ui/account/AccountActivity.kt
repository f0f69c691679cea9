/*
 * Shows an account screen with two amount totals and a paged list whose loading, empty and error
 * states switch which views are visible. The view model supplies an account flow and a paging
 * flow, and the adapter's load-state flow drives the visibility. All three are collected only
 * while the activity is at least STARTED.
 */
package com.brarelor.module_reward.ui.account

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_reward.adapter.AccountAdapter
import com.brarelor.module_reward.adapter.AccountFootAdapter
import com.brarelor.module_reward.databinding.ActivityAccountBinding
import app.util.InsetsListeners
import router.Router
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/reward/account")
class AccountActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountBinding
    /**
     * Created lazily on first access, which happens when the adapter is built in onCreate; the
     * same instance survives configuration changes.
     */
    private val viewModel by viewModels<AccountViewModel>()
    private lateinit var mAdapter: AccountAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 强制启用全面屏模式
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener(::onBackClick)

        // Because the decor no longer fits system windows, this view handles the status bar insets
        // itself.
        binding.statusBarView.setOnApplyWindowInsetsListener(InsetsListeners.insetsListener)

        binding.btnGetMoney.setOnClickListener(::onGetMoneyClick)

        mAdapter = AccountAdapter(viewModel, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // The RecyclerView gets the combined adapter returned by withLoadStateFooter, but data and
        // load states still go through mAdapter. The footer reflects only append loads.
        binding.rvList.adapter =
            mAdapter.withLoadStateFooter(AccountFootAdapter(mAdapter))

        lifecycleScope.launch {
            // The block is cancelled when the activity drops below STARTED and relaunched when it
            // returns, so hidden screens stop updating views.
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {

                launch {
                    viewModel.accountData.collect {
                        // Null values are skipped, so both amount texts keep their previous
                        // values.
                        if (it != null) {
                            binding.tvHistoryMoney.text = "${it.totalAmount}元"
                            binding.tvTodayMoney.text = "${it.todayAmount}元"
                        }
                    }
                }

                launch {
                    // collectLatest cancels an unfinished submitData call when newer PagingData
                    // arrives.
                    viewModel.pagingData.collectLatest {
                        mAdapter.submitData(it)
                    }
                }

                launch {
                    // Only the refresh state is handled here; append failures are shown by the
                    // footer, not by these views.
                    mAdapter.loadStateFlow.collectLatest { loadStates: CombinedLoadStates ->
                        when (loadStates.refresh) {
                            is LoadState.NotLoading -> {
                                binding.loading.visibility = View.GONE
                                // A list with no items counts as empty, so the empty text
                                // replaces it.
                                if (mAdapter.itemCount == 0) {
                                    binding.rvList.visibility = View.GONE
                                    binding.tvEmpty.visibility = View.VISIBLE
                                } else {
                                    binding.rvList.visibility = View.VISIBLE
                                    binding.tvEmpty.visibility = View.GONE
                                }
                            }

                            is LoadState.Loading -> {
                                // Only the spinner changes, so the list and the empty text keep
                                // the visibility from the last refresh.
                                binding.loading.visibility = View.VISIBLE
                            }

                            is LoadState.Error -> {
                                // A failed refresh shows the same empty text as a result with no
                                // rows.
                                binding.loading.visibility = View.GONE
                                binding.rvList.visibility = View.GONE
                                binding.tvEmpty.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }
        }

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onGetMoneyClick(view: View) {
        // Opens the screen registered under this path, leaving this activity on the back stack.
        Router.navigate("/reward/get_money")
    }
}
