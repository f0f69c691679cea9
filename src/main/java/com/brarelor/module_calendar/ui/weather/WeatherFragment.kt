/*
 * Shows a horizontal pager of weather pages, one per saved city after a leading location page, and
 * keeps it in step with two observed sources. While the view is at least STARTED, one coroutine
 * reads the comma-separated city list from the preference store, rebuilds the shared cityList in
 * place and notifies the adapter. A second reads the selected-city state from FlowCache, scrolls
 * to the matching page and then sets that state back to Idle. Entries have the form name#suffix,
 * and a selection is matched only against the part before #.
 */
package com.brarelor.module_calendar.ui.weather

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.util.Logger
import app.util.PreferenceStore
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_calendar.databinding.WeatherFragmentBinding
import com.brarelor.module_calendar.ui.weather.adapter.WeatherListAdapter
import kotlinx.coroutines.launch
import resource.FlowCache
import resource.Resource

class WeatherFragment : BaseFragment() {
    /**
     * Last non-empty list string that was applied; an identical string emitted again, for example
     * after a stop and restart, is skipped so the pages are not rebuilt.
     */
    private var city: String? = null
    lateinit var binding: WeatherFragmentBinding
    private var adapter: WeatherListAdapter? = null
    /**
     * Handed to the adapter when it is created and then changed in place, with
     * notifyDataSetChanged after every change.
     */
    private val cityList = ArrayList<String>()

    // Page suffix for each page of a rebuilt list; never reset, so every page entry stays distinct
    private var cityIndex = 1

    companion object {
        fun newInstance() = WeatherFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WeatherFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = WeatherListAdapter(this, cityList)
        binding.vpWeather.apply {
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = this@WeatherFragment.adapter
            // Keeps two pages on each side of the visible one alive beyond the current page.
            offscreenPageLimit = 2
        }

        lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and launched again
            // when it returns to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@repeatOnLifecycle.launch {
                    PreferenceStore.instance.observeString("KEY_WEATHER_CITY_LIST", "").collect {
                        if (it.isNotEmpty() && it != city) {
                            city = it
                            val cities = it.split(",")
                            cityList.clear()
                            // The location page always comes first, so index 0 is the page an
                            // empty selection jumps to. It takes a new suffix too: a page that
                            // kept its id would be rebound while still attached, which
                            // FragmentStateAdapter refuses ("Design assumption violated").
                            cityList.add("location#${cityIndex++}")
                            for (i in cities) {
                                if (i.isNotEmpty()) {
                                    // Example: "A,B" gives location#1, A#2, B#3; a later "A,C"
                                    // gives location#4, A#5, C#6.
                                    cityList.add("$i#$cityIndex")
                                    cityIndex++
                                }
                            }
                            adapter?.notifyDataSetChanged()
                        } else if (it.isEmpty()) {
                            // For an empty list string: with no pages, a single location#0 is
                            // added. With more than one page, the list collapses to location#0 and
                            // city is reset, so the next non-empty string is rebuilt even if it
                            // matches the old one. With exactly one page, nothing changes. Suffix
                            // 0 never clashes with cityIndex, which starts at 1.
                            if (adapter!!.itemCount < 1) {
                                cityList.add("location#0")
                                adapter?.notifyDataSetChanged()
                            } else if (adapter!!.itemCount > 1) {
                                city = ""
                                cityList.clear()
                                cityList.add("location#0")
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                this@repeatOnLifecycle.launch {
                    FlowCache.observeState("KEY_WEATHER_SELECT_CITY").collect {
                        if (it is Resource.Success) {
                            Logger.instance.logDebug("city fragment  ------------------>  ${it.success}")
                            // An empty selection jumps to page 0. A name selects each entry whose
                            // prefix equals it. Both cases emit Idle once they have acted.
                            cityList.forEachIndexed { index, str ->
                                if (it.success.isEmpty()) {
                                    binding.vpWeather.setCurrentItem(0)
                                    FlowCache.stateFlow("KEY_WEATHER_SELECT_CITY")
                                        .emit(Resource.Idle)
                                }else{
                                    // Example: "A#5" splits into ["A","5"], so only "A" is
                                    // compared with the selection.
                                    val s = str.split("#")
                                    if (it.success == s[0]) {
                                        binding.vpWeather.setCurrentItem(index)
                                        FlowCache.stateFlow("KEY_WEATHER_SELECT_CITY")
                                            .emit(Resource.Idle)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only defers to the base class; the collectors end with the view's lifecycle, not here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
