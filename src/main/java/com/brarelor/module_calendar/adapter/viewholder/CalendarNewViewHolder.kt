/*
 * Builds a tabbed news pager from the channel list in AppConfig: one CalendarNewsFragment per
 * channel, paged horizontally, with each tab titled by its channel name. An empty or missing list
 * hides the whole row and leaves the pager untouched. refresh simply reruns setupPager, which
 * rebuilds the fragments, adapter and tab mediator from the current list.
 */
package com.brarelor.module_calendar.adapter.viewholder

import config.AppConfig
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brarelor.lib_base.data.NewsInfoBean
import com.brarelor.module_calendar.adapter.MainPageAdapter
import com.brarelor.module_calendar.databinding.ItemCalendarNewBinding
import com.brarelor.module_calendar.ui.CalendarNewsFragment

class CalendarNewViewHolder(private val binding: ItemCalendarNewBinding,private val fragment: Fragment) : RecyclerView.ViewHolder(
    binding.root
) {

    private lateinit var pagerAdapter: MainPageAdapter
    private var tabMediator: TabLayoutMediator? = null


    fun setupPager() {
        // 准备数据源
        val newsList : List<NewsInfoBean> = AppConfig.instance?.newsList ?: emptyList()

        if (newsList.isEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        val newsFragments: Array<Fragment> = Array(newsList.size) { index ->
            CalendarNewsFragment.newInstance(
                "YOUR_NEWS_PLACEMENT_ID",
                newsList[index].code
            )
        }
        pagerAdapter = MainPageAdapter(fragment, newsList, newsFragments)

        binding.viewPageNews.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
            // Keeps up to five pages on each side of the current one alive, instead of recreating
            // them when the user swipes.
            offscreenPageLimit = 5
        }
        // The old mediator is detached before a rebuild, so only one mediator drives the tabs at a
        // time.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tbLayoutConstellationNew, binding.viewPageNews) { tab, position ->
            tab.text = newsList[position].name
        }

        tabMediator?.attach()
    }

    fun refresh() {
        this.setupPager()
    }

}
