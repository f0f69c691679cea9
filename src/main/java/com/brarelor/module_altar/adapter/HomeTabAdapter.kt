/*
 * Feeds a ViewPager2 with one fragment per tab key in list. The key equal to HOME_TAB_LAMP_LIST
 * creates a LampListFragment and any other key creates a MyLampFragment. The page count always
 * equals the list size.
 */
package com.brarelor.module_altar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brarelor.module_altar.ui.fragment.LampListFragment
import com.brarelor.module_altar.ui.fragment.MyLampFragment

class HomeTabAdapter(fragment: Fragment, private val list: List<String>) : FragmentStateAdapter(fragment) {

    companion object {
        const val HOME_TAB_LAMP_LIST = "HOME_TAB_LAMP_LIST"
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment =
        if (list[position] == HOME_TAB_LAMP_LIST) LampListFragment() else MyLampFragment()

}
