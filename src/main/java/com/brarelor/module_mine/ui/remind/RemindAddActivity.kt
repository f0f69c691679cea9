/*
 * Hosts the add-reminder screen, with one tab per reminder kind from tabTitles. A ViewPager builds
 * a RemindAddFragment for each title, and a MagicIndicator tab bar is bound to the pager so that
 * swipes and tab taps stay in step. Changing page rewrites the screen title to name the selected
 * kind. The location tips view and the pager are exposed through public methods.
 */
package com.brarelor.module_mine.ui.remind

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_mine.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.util.InsetsListeners

@Route(path = "/mine/remind_add")
class RemindAddActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    var titleView: TextView? = null
    var locationTips: FrameLayout? = null


    /**
     * The same array sets the tab count, the page count and each fragment's argument, so the tabs
     * and pages always match in number and order.
     */
    private val tabTitles = arrayOf(
        "记事",
        "生日",
        "纪念日"
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_remind_add)
        findViewById<View>(R.id.status_bar_view)!!
            .setOnApplyWindowInsetsListener(InsetsListeners);
        viewPager = findViewById(R.id.vpRemindAdd)
        titleView = findViewById(R.id.tvRemindAdd_title)
        locationTips = findViewById(R.id.fl_location_tips)
        findViewById<AppCompatImageView>(R.id.ivRemindAdd_back)!!.setOnClickListener { finish() }
        val mainColor = resources.getColor(R.color.color_primary)

        // With this behavior, only the page on screen reaches the resumed state; pages to either
        // side stop at started.
        viewPager!!.adapter = RemindAddFragmentAdapter(supportFragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        val magicIndicator: MagicIndicator = findViewById<MagicIndicator>(R.id.magicRemindAdd_top)!!
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the bar's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ColorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.GRAY
                simplePagerTitleView.selectedColor = mainColor
                simplePagerTitleView.text = tabTitles[index]
                // Tapping a tab selects its page, which then fires onPageSelected and updates the
                // title.
                simplePagerTitleView.setOnClickListener { getViewPager()!!.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(mainColor)
                // MODE_MATCH_EDGE makes the underline as wide as its tab.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Ties the indicator to the pager's scroll and selection events so the underline and title
        // colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        viewPager!!.addOnPageChangeListener(this)
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * ViewPager does not call this for the first page shown, so the title keeps its layout text
     * until the page changes.
     */
    override fun onPageSelected(position: Int) {
        titleView?.let {
            it.text = String.format("添加%s", tabTitles[position])
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    inner class RemindAddFragmentAdapter(
        fm: FragmentManager,
        behavior: Int
    ) : FragmentStatePagerAdapter(fm, behavior) {

        override fun getItem(position: Int): Fragment {
            return RemindAddFragment.newInstance(tabTitles[position])
        }

        override fun getCount(): Int {
            return tabTitles.size
        }
    }

    /**
     * Shows or hides the location tips area; this does nothing if the view was not found in the
     * layout.
     */
    fun setLocationTipsVisible(visible: Boolean) {
        locationTips?.let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun getViewPager(): ViewPager? {
        return viewPager
    }
}
