/*
 * Hosts three calculator pages in a horizontal ViewPager2 and keeps them in step with a RadioGroup
 * tab bar. Swiping checks the radio button at the page's index, and checking a button moves the
 * pager to that button's index, so the group's children must follow page order. The page callback
 * is registered in setupViewPager and removed when the lifecycle scope is cancelled.
 */
package com.brarelor.module_almanac.ui.calculator

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.util.InsetsListeners
import app.util.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.adapter.MyPageAdapter
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_almanac.databinding.ActivityCalculatorBinding
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * 计算器模块
 */
@Route(path = "/almanac/calculator")
class AlmanacCalculatorActivity : BaseActivity() {

    companion object {
        private const val TAG = "AlmanacCalculatorActivity"
    }

    lateinit var mAdapter: MyPageAdapter<String>
    lateinit var binding: ActivityCalculatorBinding
    /**
     * Titles handed to the adapter, in the same order as the fragment array built in
     * setupViewPager.
     */
    private val tabTitles = listOf("日期间隔", "日期计算", "阴阳转换")

    /**
     * Mirrors page changes onto the tab bar; for example, page 2 checks the group's third child,
     * so the group needs at least as many children as pages.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.rgCalculator.check(
                binding.rgCalculator.getChildAt(position).id
            )
        }
    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClicked(v: View) {
        finish()
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        mAdapter = MyPageAdapter<String>(
            this@AlmanacCalculatorActivity, tabTitles, arrayOf(
                CalculatorDateRangeFragment.newInstance(),
                CalculatorDateCalculationFragment.newInstance(),
                CalculatorLunarConversion.newInstance(),
            )
        )
        binding.listCalculator.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = mAdapter
            // With three pages, a limit of 3 keeps every calculator fragment alive while switching
            // tabs.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(pageCallback)
        }
        // The coroutine suspends until lifecycleScope is cancelled on destroy; only then does
        // finally unregister the callback.
        lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                binding.listCalculator.unregisterOnPageChangeCallback(pageCallback)
            }
        }
    }

    /**
     * RadioGroup选中
     */
    private fun onRadioChecked(group: RadioGroup, checkId: Int) {
        Logger.logDebugTagged(TAG, "rgCalculator checkId = $checkId")
        // The checked button's position among the group's children is used directly as the page
        // index.
        binding.listCalculator.currentItem = group.indexOfChild(
            group.findViewById(checkId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; the status bar scrim receives the insets listener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.instance)
        binding.ivBack.setOnClickListener { this.onBackClicked(it) }
        setupViewPager()
        binding.rgCalculator.setOnCheckedChangeListener { group, i ->
            this.onRadioChecked(group, i)
        }
    }
}
