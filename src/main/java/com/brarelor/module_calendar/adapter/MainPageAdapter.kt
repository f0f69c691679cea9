/*
 * Supplies ViewPager2 pages from a fragment array built ahead of time, with the page count taken
 * from the titles list.
 */
package com.brarelor.module_calendar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brarelor.lib_base.data.NewsInfoBean

class MainPageAdapter(
    fragment: Fragment,
    val titles: List<NewsInfoBean>,
    val fragments: Array<Fragment>
) : FragmentStateAdapter(fragment) {

    /**
     * Indexes the array directly, so fragments needs at least titles.size entries.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position];
    }

    override fun getItemCount(): Int {
        return titles.size
    }

}
