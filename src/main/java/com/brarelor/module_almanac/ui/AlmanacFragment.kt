/*
 * Shows an almanac screen as a RecyclerView of AlmanacUiData cards rendered by AlmanacAdapter.
 * After the view is created, a coroutine follows ShopAdManager's first-open flow. A true value
 * starts collecting the ViewModel's function data and rebuilds the six-card list; false swaps in a
 * two-card list. Each rebuild hands the new list to the adapter and redraws every row. Loading
 * events from the activity-shared MainViewModel mark an almanac change, and compass changes from
 * the fragment ViewModel turn the main loading state on.
 */
package com.brarelor.module_almanac.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.CardType
import com.brarelor.lib_base.data.FuncBean
import app.util.ShopAdManager
import event.AlmanacEvent
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_almanac.adapter.AlmanacAdapter
import com.brarelor.module_almanac.data.AlmanacUiData
import com.brarelor.module_almanac.databinding.AlmanacFragmentBinding
import kotlinx.coroutines.launch

class AlmanacFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AlmanacFragmentBinding
    /**
     * Set in onViewCreated and used by both list-rebuild paths.
     */
    lateinit var adapter: AlmanacAdapter

    // ViewModel注入
    val almanacViewModel by viewModels<AlmanacViewModel>()
    /**
     * Scoped to the host activity, so the same MainViewModel instance is shared with the activity
     * and any sibling fragments using it.
     */
    val mainViewModel by activityViewModels<MainViewModel>()


    // 界面数据列表（核心驱动数据源）
    var uiDataList = mutableListOf(
        // 基础信息
        AlmanacUiData(CardType.INFO),
        // 首页广告
        AlmanacUiData(CardType.AD, adTag = "ad_almanac_main"),
        AlmanacUiData(CardType.QUERY),
        AlmanacUiData(CardType.VIP_AD),
        AlmanacUiData(CardType.AD, adTag = "ad_almanac_vip"),
        AlmanacUiData(CardType.RECOMMEND)
    )

    // 页面创建方式（参数：is_two）
    companion object {
        // The flag goes into the arguments Bundle under "is_two", which survives fragment
        // recreation.
        fun newInstance(isTwo: Boolean) = AlmanacFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_two", isTwo)
            }
        }
    }


    /**
     * Only UiStateLoading acts; UiStateLoaded, null and every other event fall through with no
     * effect.
     */
    private fun handleAlmanacEvent(event: AlmanacEvent?) {
        when (event) {
            is AlmanacEvent.UiStateLoading -> {
                almanacViewModel.setAlmanacChange(true)
            }

            is AlmanacEvent.UiStateLoaded -> {

            }

            else -> {}
        }

    }

    /**
     * The emitted value is ignored: true, false or null all switch main loading on.
     */
    private fun onMainRefreshChanged(it: Boolean?) {
        mainViewModel.setLoading(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlmanacFragmentBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }



    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AlmanacAdapter(this, almanacViewModel, mainViewModel, uiDataList)
        binding.recyclerAlmanac.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AlmanacFragment.adapter
        }
        // 在视图生命周期内监听 firstOpenFlow
        lifecycleScope.launch {
            // Runs while the view lifecycle is at least CREATED and is cancelled when the view is
            // destroyed, so collection never outlives the binding.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    ShopAdManager.getFirstOpenFlow().collect {
                        if (it) {
                            // This suspends for as long as funcDataFlow keeps emitting, so later
                            // first-open values wait until that collection ends.
                            loadAlmanacData()
                        } else {
                            // Only an error INFO card and the main ad remain; the query, VIP and
                            // recommend cards are dropped.
                            uiDataList = mutableListOf(
                                AlmanacUiData(CardType.INFO, adTag = "error"),
                                // 首页广告
                                AlmanacUiData(CardType.AD, adTag = "ad_almanac_main"))
                            adapter.items = uiDataList
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        mainViewModel.navEventsLive.observe(viewLifecycleOwner){
            handleAlmanacEvent(it)
        }

        almanacViewModel.compassChangeLiveData.observe(viewLifecycleOwner){
            onMainRefreshChanged(it)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    suspend fun loadAlmanacData() {
        // A null map gives an "error" INFO card with all six cards kept but empty; otherwise "ok"
        // with query and recommend data filled in.
        almanacViewModel.funcDataFlow.collect { data ->
            if (data == null) {
                uiDataList = mutableListOf(
                    AlmanacUiData(type = CardType.INFO, adTag = "error"),
                    AlmanacUiData(CardType.AD, adTag = "ad_almanac_main"),
                    AlmanacUiData(CardType.QUERY),
                    AlmanacUiData(CardType.VIP_AD),
                    AlmanacUiData(CardType.AD, adTag = "ad_almanac_vip"),
                    AlmanacUiData(CardType.RECOMMEND))
            } else {
                // A missing key yields null and an empty card; a value that is not a List throws
                // ClassCastException here.
                val queryData = data["main_query"] as MutableList<FuncBean>?
                val recommendData = data["almanac_remind"] as MutableList<FuncBean>?
                uiDataList =  mutableListOf(
                    AlmanacUiData(type = CardType.INFO, adTag = "ok"),
                    // 首页广告
                    AlmanacUiData(CardType.AD, adTag = "ad_almanac_main"),
                    AlmanacUiData(CardType.QUERY, queryData),
                    AlmanacUiData(CardType.VIP_AD),
                    AlmanacUiData(CardType.AD, adTag = "ad_almanac_vip"),
                    AlmanacUiData(CardType.RECOMMEND, recommendData))
            }
            // The whole list is replaced, so every row is rebound.
            adapter.items = uiDataList
            adapter.notifyDataSetChanged()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
