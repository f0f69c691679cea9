/*
 * Shows a city list with a letter index and a search field that a MotionLayout transition reveals,
 * and saves the city the user picks. onCreate sets up both lists. It then starts two coroutines
 * that run while the activity is at least CREATED. One watches the stored location; once a
 * location city exists, buildCityIndex turns the view model's sorted names into adapter rows and a
 * position-to-title TreeMap. The other takes each value from cityFlow and appends it to a
 * comma-separated preference string. The header decoration and the letter index listener share
 * that TreeMap, and search filters cityNames, which the sorted-list path fills.
 */
package com.brarelor.module_calendar.ui.weather

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_calendar.databinding.ActivityCityListBinding
import com.brarelor.module_calendar.ui.weather.adapter.CityListAdapter
import com.brarelor.module_calendar.ui.weather.bean.CityData
import com.brarelor.module_calendar.weight.JumpSmoothScroller
import com.brarelor.module_calendar.weight.weather.CityHeaderDecoration
import com.brarelor.module_calendar.weight.weather.CityIndexView
import app.datastore.LocationStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import resource.FlowCache
import resource.Resource
import app.util.ActivityStack
import app.util.Logger
import app.util.PreferenceStore
import app.util.showContextToast
import java.util.TreeMap

@Route(path = "/calendar/weather_city_list")
class CityListActivity : BaseActivity() {
    private val viewModel: CityListViewModel by viewModels()
    private lateinit var binding: ActivityCityListBinding
    private lateinit var mAdapter: CityListAdapter
    private lateinit var mSearchAdapter: CityListAdapter
    private lateinit var jumpSmoothScroller: JumpSmoothScroller
    /**
     * Raw sorted entries, each a one-character index letter followed by the city name. It stays
     * null until sortedCityFlow sends a non-empty list, and until then search does nothing.
     */
    private var cityNames: List<String>? = null
    /**
     * Maps adapter positions to header titles. Keys 0 and 1 are the location and hot rows, and
     * each later key is the first row of a letter group. The code replaces the map instead of
     * mutating it, so any decoration built earlier keeps the old map.
     */
    private var cityIndexMap: TreeMap<Int, String>? = null

    private val cityIndexListener = object : CityIndexView.OnCityIndexListener {
        // Shows the chosen letter in the overlay, then finds each map entry whose title starts
        // with that letter. For each match it posts a smooth scroll to the entry's key, which is
        // the adapter position of that group's first row.
        override fun onLetterSelected(s: String?) {
            binding.tvCityShow.visibility = View.VISIBLE
            binding.tvCityShow.text = s
            val cityMap = cityIndexMap
            if (!cityMap.isNullOrEmpty()) {
                val iterator: Iterator<Map.Entry<Int, String>> = cityMap.iterator()
                while (iterator.hasNext()) {
                    val (key, value) = iterator.next()
                    // Letter titles are one character, so comparing only the first character
                    // matches a group title exactly. A header title also matches if its first
                    // character equals s.
                    if (value.substring(0, 1) == s) {
                        // The scroll is posted so it runs after the current touch handling.
                        // Reusing the single scroller means the last scroll started wins.
                        binding.cityList.post {
                            val layoutManager = binding.cityList.layoutManager as LinearLayoutManager
                            jumpSmoothScroller.targetPosition = key
                            layoutManager.startSmoothScroll(jumpSmoothScroller)
                        }
                    }
                }
            }
        }

        override fun onTouchReleased() {
            binding.tvCityShow.visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window,false)
        binding = ActivityCityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Window insets are off, so the content draws under the status bar, and this spacer view
        // is sized to the status bar's height.
        binding.statusBarView.layoutParams.height = getStatusBarHeight().toInt()
        mAdapter = CityListAdapter(viewModel)
        mSearchAdapter = CityListAdapter(viewModel)
        val cityLayoutManager = LinearLayoutManager(this)
        binding.cityList.layoutManager = cityLayoutManager
        binding.cityList.adapter = mAdapter
        val searchLayoutManager = LinearLayoutManager(this)
        binding.searchResultList.layoutManager = searchLayoutManager
        binding.searchResultList.adapter = mSearchAdapter
        // The search field cannot take focus until the MotionLayout transition reaches its end
        // state.
        binding.etCitySearch.isFocusable = false
        binding.indexView.onCityListener = cityIndexListener
        binding.backImage.setOnClickListener { finish() }
        jumpSmoothScroller = JumpSmoothScroller(this)

        viewModel.initAssets(this)

        lifecycleScope.launch {
            // These collectors run while the activity is at least CREATED and are cancelled when
            // it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                launch {
                    LocationStore.getLocationDataStore(this@CityListActivity).data.collect{ localtion ->
                        val city = localtion.getCity()
                        if(!city.isNullOrEmpty()){
                            // The sorted list is collected inside the location collector, so each
                            // location value with a city starts a new collection. Each non-empty
                            // list rebuilds the rows and the index.
                            viewModel.sortedCityFlow.collect { list ->
                                if(!list.isNullOrEmpty()){
                                    cityNames = list
                                    buildCityIndex(list, city)
                                }

                            }
                        }else{
                            // With no location city, the list shows only the location row, holding
                            // that null or empty value, and the hot row. cityNames is left
                            // unchanged.
                            val decorationList = mutableListOf(
                                CityData(localtion.getCity(), isLocation = true),
                                CityData("", isHot = true)
                            )

                            cityIndexMap = TreeMap()
                            cityIndexMap?.apply {
                                put(0, "定位城市")
                                put(1, "热门城市")
                                mAdapter.submitList(decorationList)

                                binding.cityList.apply {
                                    clearHeaderDecorations()
                                    // Old decorations are removed first so header drawing is not
                                    // stacked each time the index is rebuilt.
                                    addItemDecoration(CityHeaderDecoration(this@CityListActivity, cityIndexMap!!))
                                }
                            }
                        }
                    }
                }

                launch {
                    // Each emitted value is treated as a city to add to the saved list.
                    viewModel.cityFlow.collect{ currentCity ->
                        val dataStoreFlow = PreferenceStore.instance.observeString("KEY_WEATHER_CITY_LIST","")
                        // first() reads the current stored string once instead of observing later
                        // changes.
                        val sp = dataStoreFlow.first()
                        // If no cities are saved yet, the picked one becomes the whole list and
                        // the screen closes, skipping the limit and duplicate checks.
                        if(sp.isEmpty()){
                            PreferenceStore.instance.putString("KEY_WEATHER_CITY_LIST",currentCity)
                            finish()
                            return@collect
                        }
                        val split = sp.split(",")
                        // With five saved entries, for example "a,b,c,d,e", the split size is 5
                        // and the add is refused, so at most five cities are kept.
                        if(split.size > 4){
                            showContextToast(this@CityListActivity,"不可添加超过5个")
                            return@collect
                        }
                        var isContains = false
                        split.forEach {
                            // A saved entry counts as a duplicate if it equals the picked name or
                            // the picked name followed by "市".
                            if(it == currentCity || it == "${currentCity}市"){
                                isContains = true
                            }
                        }
                        if(isContains){
                            showContextToast(this@CityListActivity,"不可重复添加")
                            return@collect
                        }else{
                            PreferenceStore.instance.putString("KEY_WEATHER_CITY_LIST","$sp,$currentCity")
                            // Publishes the new city through the shared state flow keyed
                            // "KEY_WEATHER_SELECT_CITY", then closes AddCityActivity instances and
                            // this screen.
                            FlowCache.stateFlow("KEY_WEATHER_SELECT_CITY").emit(Resource.Success(currentCity))

                            ActivityStack.instance
                                .finishActivitiesOfClass(AddCityActivity::class.java)
                            finish()
                        }
                    }
                }

            }
        }

        binding.root.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                Logger.instance.logDebugTagged("CityListActivity","onTransitionStarted =======> ")
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                Logger.instance.logDebugTagged("CityListActivity","onTransitionChange =======> progress:$progress")

                // When progress reaches 1, the expanded search state gets an editable, focused
                // field with the keyboard open. When progress falls back to 0, the static label
                // returns and focus is disabled. Values in between change nothing.
                if(progress >= 1.0f){
                    binding.etCitySearch.visibility = View.VISIBLE
                    binding.tvCitySearch.visibility = View.GONE
                    binding.etCitySearch.isFocusable = true //激活焦点
                    binding.etCitySearch.isFocusableInTouchMode = true  //激活触摸模式
                    binding.etCitySearch.requestFocus()
                    showKeyboard( binding.etCitySearch)
                }else if(progress <= 0.0f){
                    binding.etCitySearch.visibility = View.GONE
                    binding.tvCitySearch.visibility = View.VISIBLE
                    binding.etCitySearch.isFocusable = false
                    hideKeyboard( binding.etCitySearch)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                Logger.instance.logDebugTagged("CityListActivity","onTransitionCompleted =======> currentId:$currentId")
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                Logger.instance.logDebugTagged("CityListActivity","onTransitionTrigger =======> progress:$progress   positive:$positive ")
            }
        })

        binding.etCitySearch.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                cityNames?.let { list ->
                    if(!list.isNullOrEmpty()){
                        val searchCityList = mutableListOf<CityData>()
                        val searchText = binding.etCitySearch.text.toString()
                        Logger.instance.logDebugTagged("CityListActivity","search text === $searchText")
                        list.forEach {
                            // The match runs on the full entry, index letter included. An empty
                            // query matches every city.
                            if(it.contains(searchText)){
                                // Drops the index letter so only the city name is shown.
                                val substring = it.substring(1)
                                searchCityList.add(CityData(substring))
                            }
                        }
                        mSearchAdapter.submitList(searchCityList)
                        Logger.instance.logDebugTagged("CityListActivity","search list === $searchCityList")
                    }
                }
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
    }


    /**
     * Removes every item decoration from the last index down, so the indices still to be removed
     * stay valid.
     */
    private fun clearHeaderDecorations() {
        if (binding.cityList.itemDecorationCount > 0) {
            for (i in binding.cityList.itemDecorationCount - 1 downTo 0) {
                binding.cityList.removeItemDecorationAt(i)
            }
        }
    }

    /**
     * Builds adapter rows and the header map together, so map keys match row positions. For
     * example, ["Aa","Ab","Bc"] gives rows location, hot, "a", "b", "c" and map {0, 1, 2→A, 4→B},
     * where 4 is index 2 plus the two fixed rows.
     */
    private fun buildCityIndex(cityList: List<String>, currentCity: String) {
        val decorationList = mutableListOf(
            CityData(currentCity, isLocation = true),
            CityData("", isHot = true)
        )

        cityIndexMap = TreeMap()
        cityIndexMap?.apply {
            put(0, "定位城市")
            put(1, "热门城市")
            cityList.forEachIndexed { index, item ->
                val currentStartTitle = item.substring(0, 1)
                // Only the first item of each letter group adds a key, because the list is sorted
                // by letter.
                if (!containsValue(currentStartTitle)) {
                    put(index + 2, currentStartTitle)  //定位和热门所以开始下标为2
                }
                decorationList.add(CityData(item.substring(1)))
            }
            mAdapter.submitList(decorationList)

            binding.cityList.apply {
                clearHeaderDecorations()
                addItemDecoration(CityHeaderDecoration(this@CityListActivity, cityIndexMap!!))
            }
        }
    }

}
