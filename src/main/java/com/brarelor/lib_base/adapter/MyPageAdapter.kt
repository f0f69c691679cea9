/*
 * Feeds a ViewPager2 with prebuilt fragments, showing one page per title.
 */
package com.brarelor.lib_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPageAdapter<T>(fragment: FragmentActivity, private val titles: List<T>, private val fragments: Array<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // The page count comes from titles, so fragments must hold at least titles.size entries.
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
