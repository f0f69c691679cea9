/*
 * Shows the details of one compass entry, picked by name from the shared
 * AlmanacCompassActivity.compassList. onCreate fills compassName from the "name" extra, finds the
 * matching entry, and then calls setupViews. setupViews binds that entry, builds the title and
 * lists its introductionList in a vertical RecyclerView with top, middle and bottom row shapes.
 * compassData is lateinit, so if no name matches, the first read in setupViews throws. The back
 * icon finishes the screen, and the list button opens the compass list route.
 */
package com.brarelor.module_almanac.ui.compass

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import router.Router
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.InsetsListeners
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.recycler.BaseAdapter
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.adapter.AlmanacCompassDetailAdapter
import com.brarelor.module_almanac.adapter.CompassDetailViewHolder
import com.brarelor.module_almanac.data.CompassData
import com.brarelor.module_almanac.databinding.ActivityAlmanacCompassDetailBinding
import kotlin.jvm.JvmField

@Route(path = "/almanac/almanacCompass_detail")
class AlmanacCompassDetailActivity : BaseActivity() {
    /**
     * Set by Router.inject from the "name" intent extra; it stays null when the extra is absent.
     */
    @JvmField
    @Autowired(name = "name")
    var compassName: String? = null
    private lateinit var binding: ActivityAlmanacCompassDetailBinding
    private lateinit var compassData: CompassData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the lookup below so that compassName already holds the extra.
        Router.getInstance().inject(this)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAlmanacCompassDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing is enabled just above, so the scrim uses the insets listener to
        // reserve the status bar space.
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.INSETS_LISTENER)
        binding.ivBack.setOnClickListener(this::onBackClick)
        val compassList = AlmanacCompassActivity.compassList
        // The loop never stops early, so when names repeat, the last matching entry wins.
        compassList.forEach {
            if (it.name == compassName) {
                compassData = it
            }
        }
        setupViews()
    }
    fun onBackClick(v: View) {
        finish()
    }
    fun setupViews() {
        binding.compassData = compassData
        val appName = getString(com.brarelor.lib_base.R.string.app_name_short)
        val compassName = compassData.name
        // The resource's placeholders are filled in order: the short app name first, then the
        // compass name.
        binding.tvAppCompassTitle.text =
            getString(R.string.tv_app_compass_title).format(appName, compassName)
        binding.tvCompassListBtn.setOnClickListener { 
            openCompassList(it)
        }
        binding.rvCompassDetail.layoutManager =
            LinearLayoutManager(binding.rvCompassDetail.context, RecyclerView.VERTICAL, false)
        var adapter: BaseAdapter<String, CompassDetailViewHolder> = AlmanacCompassDetailAdapter()
        adapter.setItems(compassData.introductionList)
        binding.rvCompassDetail.adapter = adapter
        binding.rvCompassDetail.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The row background is set here each time offsets are computed, and the offsets
                // themselves are left at their defaults.
                super.getItemOffsets(outRect, view, parent, state)
                // First row gets the top background, last row the bottom one, the rest the middle one
                if (parent.getChildAdapterPosition(view) == 0) {
                    view.setBackgroundResource(R.drawable.shape_stroke_top_bg)
                } else if (parent.getChildAdapterPosition(view) ==
                    (compassData.introductionList?.size ?: 2) - 1
                ) {
                    // This branch runs when position equals size minus one, so with 5 items, row 4
                    // is last. A one-item list matches the position-0 branch first, so its only
                    // row gets the top shape. A null list counts as size 2, which makes row 1 the
                    // last.
                    view.setBackgroundResource(R.drawable.shape_stroke_bottom_bg)
                } else {
                    view.setBackgroundResource(R.drawable.shape_stroke_middle_bg)
                }
            }
        })
    }
    fun openCompassList(v: View) {
        // Opens the list without extras.
        Router.getInstance().build("/almanac/almanacCompass_list").navigation()
    }

    companion object
}
