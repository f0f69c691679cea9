/*
 * Hosts the altar screen's two sub-tabs in a ViewPager2 and keeps the tab buttons in step with the
 * page shown. The companion lazily creates a MainViewModel and an AltarViewModel through a
 * ViewModelProvider on the application object, so other screens such as LampListFragment reach the
 * same instances through its getters. Each tab button's click handler sets both buttons' checked
 * state, their triangle markers and the pager page. Route events from MainViewModel and selectTab
 * switch tabs by performing those clicks, so every switch goes through the same handlers.
 */
package com.brarelor.module_altar.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseApplication
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_altar.adapter.HomeTabAdapter
import com.brarelor.module_altar.databinding.FragmentAltarHomeBinding
import com.brarelor.module_altar.model.AltarViewModel
import common.AltarTab
import kotlinx.coroutines.launch
import model.AltarEvent

class AltarHomeFragment : BaseFragment() {
    companion object {
        /**
         * The lazy delegate makes the provider lookup run once, and every later getter call
         * returns the cached instance.
         */
        private val sharedMainViewModel by lazy {
            ViewModelProvider(
                BaseApplication.accessor.application,
                ViewModelProvider.NewInstanceFactory()
            ).get(MainViewModel::class.java)
        }

        private val sharedAltarViewModel by lazy {
            ViewModelProvider(
                BaseApplication.accessor.application,
                ViewModelProvider.NewInstanceFactory()
            ).get(AltarViewModel::class.java)
        }

        fun getMainViewModel(): MainViewModel {
            return sharedMainViewModel
        }

        fun getAltarViewModel(): AltarViewModel {
            return sharedAltarViewModel
        }

        /** The property form most altar callers use. */
        val altarViewModel: AltarViewModel
            /**
             * The JVM name is renamed because the default getter name would be getAltarViewModel,
             * which clashes with the function above.
             */
            @JvmName("altarViewModelValue") get() = sharedAltarViewModel

        /** The daily popup (MainActivity's PopupDialog) comes from the altar view model. */
        fun getPopupRepository(): AltarViewModel = sharedAltarViewModel

        private var instance: AltarHomeFragment? = null

        /** The altar tab MainActivity shows; created on first use. */
        fun getInstance(): AltarHomeFragment {
            // The first call creates the fragment and caches it, and later calls return that same
            // object; newInstance below returns a fresh, uncached fragment each time.
            return instance ?: AltarHomeFragment().also { instance = it }
        }

        fun newInstance(): AltarHomeFragment {
            return AltarHomeFragment()
        }
    }

    private lateinit var binding: FragmentAltarHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAltarHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar spacer is sized to the status bar height, and toInt truncates any
        // fraction.
        binding.statusBarView.layoutParams.height = getStatusBarHeight().toInt()
        // The page order fixes the indices the tab handlers use: page 0 is the lamp list and page
        // 1 is my lamp.
        binding.homeViewPager.adapter = HomeTabAdapter(
            this, mutableListOf(
                "HOME_TAB_LAMP_LIST",
                "HOME_TAB_MY_LAMP"
            )
        )
        binding.homeViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is turned off, so only the tab buttons and route events can change the page.
        binding.homeViewPager.isUserInputEnabled = false

        binding.lampListTab.setOnClickListener(this::selectLampListTab)
        binding.myLampTab.setOnClickListener(this::selectMyLampTab)

        // The coroutine keeps collecting until lifecycleScope is cancelled, and each event is
        // turned into a click on the matching tab button.
        lifecycleScope.launch {
            getMainViewModel().routeRequestsFlow.collect {
                when (it) {
                    is AltarEvent.OpenMyLamp -> {
                        binding.myLampTab.performClick()
                    }
                    is AltarEvent.OpenLampList -> {
                        binding.lampListTab.performClick()
                    }
                }
            }
        }
    }

    /** Shows a sub-tab as a tap on its tab button would. */
    fun selectTab(tab: AltarTab) {
        // AltarTab.Main maps to the lamp list tab, page 0.
        when (tab) {
            AltarTab.Main -> binding.lampListTab.performClick()
        }
    }

    // 精灵列表按钮点击事件
    private fun selectLampListTab(v: View?) {
        binding.lampListTab.isChecked = true
        binding.lampListTabTriangle.visibility = View.VISIBLE
        binding.myLampTab.isChecked = false
        binding.myLampTabTriangle.visibility = View.GONE

        // A false smoothScroll argument jumps straight to the page without the sliding animation.
        binding.homeViewPager.setCurrentItem(0, false)
    }

    // 我的精灵按钮点击事件
    private fun selectMyLampTab(v: View?) {
        binding.lampListTab.isChecked = false
        binding.lampListTabTriangle.visibility = View.GONE
        binding.myLampTab.isChecked = true
        binding.myLampTabTriangle.visibility = View.VISIBLE

        // The page index 1 must match the my-lamp position in the adapter list built in
        // onViewCreated.
        binding.homeViewPager.setCurrentItem(1, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
