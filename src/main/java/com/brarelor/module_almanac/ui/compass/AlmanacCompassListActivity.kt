/*
 * Lists compass entries from the shared AlmanacCompassActivity.compassList in a vertical
 * RecyclerView, skipping entries whose introductionList is null or empty. Tapping a row routes to
 * the detail screen with the entry's name as the "name" extra, and the detail screen uses that
 * name to find the entry again. The back icon finishes the screen.
 */
package com.brarelor.module_almanac.ui.compass

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import router.Router
import app.util.InsetsListeners
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_almanac.adapter.AlmanacCompassVAdapter
import com.brarelor.module_almanac.data.CompassData
import com.brarelor.module_almanac.databinding.ActivityAlmanacCompassListBinding

@Route(path = "/almanac/almanacCompass_list")
class AlmanacCompassListActivity : BaseActivity() {
    private lateinit var binding: ActivityAlmanacCompassListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.getInstance().inject(this)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAlmanacCompassListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Decor no longer fits system windows, so the scrim reserves the status bar space through
        // the insets listener.
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.INSETS_LISTENER)
        binding.ivBack.setOnClickListener(this::onBackClick)
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        binding.rvCompassList.layoutManager =
            LinearLayoutManager(binding.rvCompassList.context, RecyclerView.VERTICAL, false)
        val adapter = AlmanacCompassVAdapter()

        // The filter makes sure every row that is opened has at least one introduction to show,
        // and the result is a new list separate from the shared one.
        val compassList = AlmanacCompassActivity.compassList
            .filter { !it.introductionList.isNullOrEmpty() }
            .toMutableList()
        adapter.setItems(compassList)
        adapter.setItemClickListener { data, pos ->
            openCompassDetail(data, pos)
        }
        binding.rvCompassList.adapter = adapter
    }

    fun onBackClick(v: View) {
        finish()
    }
    /**
     * Only the name is sent, so the detail screen finds the entry by name, and pos is not passed
     * on.
     */
    fun openCompassDetail(compassData: CompassData, pos: Int) {
        Router.getInstance().build("/almanac/almanacCompass_detail")
            .withString("name", compassData.name)
            .navigation()
    }

    companion object
}
