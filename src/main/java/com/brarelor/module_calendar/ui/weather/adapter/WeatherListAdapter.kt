/*
 * Pages one WeatherListFragment per list entry in a ViewPager2, using the numeric part after '#'
 * as the stable item id.
 */
package com.brarelor.module_calendar.ui.weather.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brarelor.module_calendar.ui.weather.WeatherListFragment

// Each entry has the form "<city>#<id>"
class WeatherListAdapter(activity: Fragment, private var list: List<String>): FragmentStateAdapter(activity) {

    private val fragment = activity
    fun getActivity() = fragment

    override fun getItemId(position: Int): Long {
        // For example, "A#12" gives 12; getItemId and containsItem must parse alike so that saved
        // fragments are matched on restore.
        return list[position].split("#")[1].toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return list.any { it.split("#")[1].toLong() == itemId }
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): WeatherListFragment {
        val cityName = list[position].split("#")[0]
        // A city part equal to "location" marks the page as the location page.
        return WeatherListFragment.newInstance(cityName, cityName == "location")
    }

}
