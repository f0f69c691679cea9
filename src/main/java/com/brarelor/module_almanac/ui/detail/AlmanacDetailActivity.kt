/*
 * Hosts a two-page pager of AlmanacYiJiListFragment instances, one per entry in titles, with two
 * radio buttons kept in step with the current page. Swipes update the buttons through
 * pageCallback, and checking a button moves the pager. On creation it also collects funcFlow once
 * per CREATED window and passes a single FuncBean to every fragment. The request, its failures and
 * a non-matching response all reach the collector as a null map.
 */
package com.brarelor.module_almanac.ui.detail

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.adapter.MyPageAdapter
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_almanac.databinding.ActivityYiJiDetailBinding
import app.api.ApiClient
import app.util.InsetsListeners
import app.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

@Route(path = "/almanac/yiJiDetail")
class AlmanacDetailActivity : BaseActivity() {
    private lateinit var fragments: Array<Fragment>
    private lateinit var mAdapter: MyPageAdapter<String>
    private lateinit var binding :ActivityYiJiDetailBinding
    private val titles = listOf("宜","忌")
    /**
     * Cold flow, so the request is sent again on each collect. flowOn moves the request onto IO.
     * The catch sits after flowOn, so an exception thrown there is logged and turned into a null
     * emission instead of ending the collector.
     */
    private val funcFlow = flow<Map<String, List<FuncBean>>?> {
        val body = "{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = ApiClient.getInstance()?.getService()?.getFuncs(body)
        if (response != null) {
            // Data is emitted only for response code "2000" with non-null data. Any other response
            // emits null.
            if (response.code == "2000" && response.data != null) {
                emit(response.data)
            } else {
                emit(null)
            }
        } else {
            emit(null)
        }
    }.flowOn(Dispatchers.IO).catch {
        Logger.e("funcData error " + it.message)
        emit(null)
    }
    /**
     * Position 0 checks rbYi. Every other position checks rbJi, so the two buttons are never both
     * checked after a page change.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 0){
                binding.rbYi.isChecked = true
                binding.rbJi.isChecked = false
            }else{
                binding.rbYi.isChecked = false
                binding.rbJi.isChecked = true
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the window edge to edge. The status bar scrim then takes the window insets through
        // the shared listener.
        WindowCompat.setDecorFitsSystemWindows(window,false)
        binding = ActivityYiJiDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.applyInsetsListener)
        binding.ivBack.setOnClickListener {
            finish()
        }
        setupViewPager()
        // Checking a button while it is already on the matching page does nothing. This stops
        // pageCallback and the radio listeners from setting each other again.
        binding.rbJi.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                if (binding.listYiji.currentItem != 1){
                    binding.listYiji.setCurrentItem(1)
                }
            }
        }
        binding.rbYi.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                if (binding.listYiji.currentItem != 0){
                    binding.listYiji.setCurrentItem(0)
                }
            }
        }
    }
    private fun setupViewPager(){
        // Array order must match titles and the 0-or-other split in pageCallback: index 0 is
        // titles[0] and index 1 is titles[1].
        fragments = arrayOf<Fragment>(
            AlmanacYiJiListFragment.createInstance(titles[0]),
            AlmanacYiJiListFragment.createInstance(titles[1])
        )
        mAdapter = MyPageAdapter(this, titles, fragments)
        with(binding.listYiji){
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = mAdapter
            // With two pages, a limit of 2 keeps both fragments created once the pager is laid
            // out.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pageCallback)
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                state = Lifecycle.State.DESTROYED
            ){
                binding.listYiji.unregisterOnPageChangeCallback(pageCallback)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                funcFlow.collect {
                    // A null map, a missing "zejiri_top" key or an empty list ends this emission
                    // without touching the fragments.
                    it?.get("zejiri_top")?.let { list ->
                        if (list.isNotEmpty()){
                            // the search below runs in ascending sortNum order
                            val sortedList = list.sorted()
                            // Takes the first bean with a non-empty imgUrl. If no bean has one,
                            // nothing is bound.
                            sortedList.find { funcBean ->
                                !funcBean.imgUrl.isNullOrEmpty()
                            }?.let { funcBean ->
                                fragments.forEach {
                                    if (it is AlmanacYiJiListFragment){
                                        // Both fragments get the same bean instance.
                                        it.bindFuncBean(funcBean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
