/*
 * Hosts a pager of tool and membership pages below a status-bar spacer and decides on each
 * first-open emission whether it shows one tab or two. Whether it is the first open and, on the
 * "huawei" channel, the app config decide the isShowVip flag for initViewPager. Every call
 * rebuilds the adapter, re-links the tab mediator and restarts a collector on the shared view
 * model's UI actions, which jumps to a page when a default banner action arrives. A WeChat result
 * stream is observed separately, and a payment success refreshes user info.
 */
package com.brarelor.module_mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.share.ActionResult
import app.share.WxApiHelper
import app.share.ActionResult as WxResult
import app.user.impl.UserRepository
import app.util.AppUtils
import app.util.ShopAdManager
import app.util.setViewPagerOverScrollMode
import com.google.android.material.tabs.TabLayoutMediator
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.MyPageAdapter
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_mine.R
import com.brarelor.module_mine.databinding.FragmentMineParentBinding
import config.AppConfig
import model.AdParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 个人父fragment,主要有 2个子Fragment组成
 * 1.工具Fragment
 * 2.VIP充值Fragment
 */
class MineParentFragment : BaseFragment() {

    companion object {
        fun newInstance() = MineParentFragment()
    }

    private var lightGrayColor:Int = 0
    private var whiteColor:Int = 0
    /**
     * This list is shared by every pager rebuild, so once the second title is removed it stays
     * removed; a later call with false still gets one title.
     */
    private val tabTitles = mutableListOf("工具", "会员")

    /**
     * Created on first access and handed unchanged to every adapter that initViewPager builds,
     * even when only one title remains.
     */
    private val fragments: Array<Fragment> by lazy {
        arrayOf(
            MineFragment.newInstance(),
            VipFragment.newInstance()
        )
    }

    private val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var binding: FragmentMineParentBinding
    private lateinit var tabLayoutMediator: TabLayoutMediator
    /**
     * Holds the current UI-action collector so a rebuild can cancel it before starting a new one;
     * otherwise each emission would stack another collector.
     */
    private var uiActionsJob: Job? = null
    /**
     * Needs an attached context, so it is read lazily inside the first-open collector after the
     * view exists.
     */
    private val channelName by lazy {
        AppUtils.instance.getChannel(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        whiteColor = resources.getColor(R.color.white)
        lightGrayColor = resources.getColor(R.color.light_gray)
        // The spacer takes the status bar height, truncated to whole pixels.
        binding.statusBarView.layoutParams.height = statusBarHeight().toInt()
        viewLifecycleOwner.lifecycleScope.launch {
            // 根据是否首次打开及渠道配置决定要显示的标签页
            ShopAdManager.getFirstOpenFlow().collect { firstOpen ->
                if (firstOpen){
                    // Example: first open on "huawei" with config allowing it gives two tabs,
                    // while missing or disallowing config gives one; a later open always gives
                    // one.
                    if (channelName == "huawei") {
                        AppConfig.current()?.let {
                            if (it.isHuaweiAllowed()) {
                                initViewPager(false)
                            } else {
                                initViewPager(true)
                            }
                        } ?: run {
                            initViewPager(true)
                        }
                    } else {
                        initViewPager(false)
                    }
                }else{
                    initViewPager(true)
                }
            }
        }

        // 微信数据监听
        WxApiHelper.instance.getLiveData("WXEntryActivity").observe(viewLifecycleOwner) { data ->
            onWxEntryResult(data)
        }
    }

    private fun initViewPager(isShowVip: Boolean) {
        if (isShowVip && tabTitles.size > 1){
            // Drops the second title from this shared list while it still holds two entries,
            // since removeAt(1) fails on a one-entry list.
            tabTitles.removeAt(1)
        }
        // 初始化 ViewPager
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = MyPageAdapter(activity!!, tabTitles, fragments)
            // Two offscreen pages when both tabs show, one otherwise.
            offscreenPageLimit=if (isShowVip) 1 else 2
            setViewPagerOverScrollMode(this, View.OVER_SCROLL_NEVER)
        }

        // Detaches the previous mediator so two mediators never drive the same TabLayout after a
        // rebuild.
        if (::tabLayoutMediator.isInitialized) tabLayoutMediator.detach()
        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager,false, true) { tab, position ->
                tab.text = tabTitles[position]
            }
        tabLayoutMediator.attach()

        uiActionsJob?.cancel()
        uiActionsJob = viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.uiActionsFlow.collect { result ->
                if (result is AdParams.Banner.Default) {
                    binding.viewPager.post {
                        // With one tab, page 0 is the only page; with two, page 1 is the
                        // membership page. Posting defers the switch until the pager has processed
                        // its new adapter.
                        val targetPage = if (isShowVip)  0 else  1
                        binding.viewPager.currentItem = targetPage
                    }
                }
            }
        }
    }

    // 微信回调
    private fun onWxEntryResult(wxResult: WxResult?) {
        when (wxResult) {
            is WxResult.PaySuccess -> {
                // Uses the fragment's scope, not the view's, so the fetch runs until the fragment
                // itself is destroyed.
                lifecycleScope.launch {
                    UserRepository.instance.fetchUserInfo(requireContext())
                }
            }

            else -> {}
        }
    }
}
