/*
 * Shows either an almanac page alone or almanac plus fortune pages in a ViewPager2 linked to a
 * TabLayout. On view creation it collects the first-open flow, and each emitted value, together
 * with the channel, picks one of two setup methods that rebuild the pager. Each setup replaces the
 * adapter, swaps the tab mediator, and re-registers one observer on the activity-scoped navigation
 * events, so that a loaded event jumps to the last page of the current layout.
 */
package com.brarelor.wnl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.MyPageAdapter
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_almanac.ui.AlmanacFragment
import com.brarelor.module_fortune.ui.FortuneFragment
import com.brarelor.wnl.databinding.FragmentTwoAlmanacBinding
import app.util.AppUtils
import app.util.ShopAdManager
import app.util.setViewPagerOverScrollMode
import config.AppConfig
import event.AlmanacEvent as LocalNavEvent
import kotlinx.coroutines.launch

class AlmanacTwoFragment : BaseFragment() {
    private var selectedColor = 0
    private var unselectedColor = 0
    private var tabLayoutMediator: TabLayoutMediator? = null //tab的东西
    private val selectedTextSize = 16//选中的大小
    private val normalTextSize = 14 //默认的大小
    private lateinit var binding: FragmentTwoAlmanacBinding
    private val twoTabTitles = mutableListOf("黄历", "运势") //两个页签时的标题
    private val singleTabTitles = mutableListOf("黄历") //单个页签时的标题

    /** 需要显示的Fragment */
    private val fragments: Array<Fragment> by lazy {
        // Created once per fragment instance and shared by both layouts; only the title list
        // passed alongside it differs.
        arrayOf(
            AlmanacFragment.newInstance(true),
            FortuneFragment.createFragment()
        )
    }


    // 延迟初始化的ViewModel
    private val mainViewModel: MainViewModel by activityViewModels()

    // 延迟初始化的渠道
    private val brand: String by lazy {
        // Read on first use inside the collector; requireContext means it must not be touched
        // before the fragment is attached.
        AppUtils.getChannel(requireContext())
    }

    companion object {
        fun createInstance(): AlmanacTwoFragment {
            return AlmanacTwoFragment()
        }
    }

    private fun setupSingleTabPager() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = MyPageAdapter(activity!!, singleTabTitles, fragments)
            offscreenPageLimit = 1
            // 禁用过度滚动效果
            setViewPagerOverScrollMode(this, View.OVER_SCROLL_NEVER)
        }
        /** 关联ViewPager2和TabLayout */
        tabLayoutMediator?.detach()
        // autoRefresh is false, so tabs are not rebuilt on adapter data changes; smoothScroll is
        // true for tab-click page changes.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            false,
            true
        ) { tab, position -> tab.text = singleTabTitles[position] }
        tabLayoutMediator?.attach()

        // Removing earlier observers first keeps exactly one active observer, even when the flow
        // emits repeatedly and setup runs again.
        mainViewModel.navEventsLive.removeObservers(viewLifecycleOwner)
        mainViewModel.navEventsLive.observe(viewLifecycleOwner) {
            when (it) {
                is LocalNavEvent.UiStateLoading -> {}
                is LocalNavEvent.UiStateLoaded -> {
                    // Index 0 is the only titled page in this layout.
                    binding.viewPager.currentItem = 0
                }
            }
        }

    }

    /** 设置tab */
    private fun setupTwoTabPager() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL //tab内容方向
            adapter = MyPageAdapter(activity!!, twoTabTitles, fragments)
            offscreenPageLimit = 2
        }
        // Same swap as the single-tab setup, so switching layouts never leaves two mediators
        // attached.
        tabLayoutMediator?.detach()
        tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                false,
                true //切换时平滑滚动
            ) { tab, position -> tab.text = twoTabTitles[position] }
        tabLayoutMediator?.attach()

        mainViewModel.navEventsLive.removeObservers(viewLifecycleOwner)
        mainViewModel.navEventsLive.observe(viewLifecycleOwner) {
            when (it) {
                is LocalNavEvent.UiStateLoading -> {}
                is LocalNavEvent.UiStateLoaded -> {
                    //显示两页时，切换到第二页
                    binding.viewPager.currentItem = 1
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTwoAlmanacBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedColor = resources.getColor(com.kwad.sdk.R.color.white)
        unselectedColor = resources.getColor(com.valtetra.snwnl.R.color.light_gray)
        //给顶部安全区域设置高度
        binding.statusBarSpace.layoutParams.height = statusBarHeight.toInt()
        // Tied to the view lifecycle, so collection stops when the view is destroyed and every new
        // emission rebuilds the pager.
        viewLifecycleOwner.lifecycleScope.launch {
            ShopAdManager.getFirstOpenFlow().collect { isFirstOpen ->
                if (isFirstOpen) {
                    // Example: first open on channel "huawei" with the switch off gives one tab;
                    // any other channel gives two tabs.
                    when (brand) {
                        "huawei" -> {
                            //如果开关开启，显示两个页签
                            if (AppConfig.instance?.isEnabled() == true) {
                                setupTwoTabPager()
                            }else{
                                setupSingleTabPager()
                            }
                        }

                        else -> {
                            setupTwoTabPager()
                        }
                    }
                } else {
                    //只显示 黄历 页签
                    setupSingleTabPager()
                }

            }
        }
    }

}
