/*
 * Shows ten fortune sections for the selected date beside an index list and keeps the two in step.
 * onCreate injects the routed position, sets up the edge-to-edge layout and then calls setupViews,
 * which builds both lists from one shared data list. Scrolling the main list highlights the index
 * entry of its first visible item, and tapping an index entry scrolls the main list to that
 * section.
 */
package com.brarelor.module_almanac.ui.modern

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ClickListener
import app.util.InsetsListeners
import calendar.AlmanacProvider
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.module_almanac.adapter.AlmanacModernAdapter
import com.brarelor.module_almanac.adapter.AlmanacModernIndexAdapter
import com.brarelor.module_almanac.data.AlmanacModernData
import com.brarelor.module_almanac.databinding.ActivityAlmanacModernBinding
import kotlin.jvm.JvmField
import java.util.ArrayList

@Route(path = "/almanac/almanacModern")
class AlmanacModernDetailActivity : BaseActivity() {
    /**
     * Filled by ARouter injection from the extra named "position", or left at 0 when absent. It
     * picks the section that the main list opens at, so injection must happen before setupViews
     * reads it.
     */
    @Autowired(name = "position")
    @JvmField
    var position: Int = 0

    private lateinit var binding: ActivityAlmanacModernBinding

    private lateinit var mModernLinearLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: AlmanacModernAdapter
    private lateinit var mIndexAdapter: AlmanacModernIndexAdapter

    private fun onBackClicked() {
        finish()
    }
    private  fun setupViews() {
        //初始化列表
        mModernLinearLayoutManager = LinearLayoutManager(this)
        mAdapter =  AlmanacModernAdapter()
        mIndexAdapter = AlmanacModernIndexAdapter()
        binding.listModern.layoutManager = mModernLinearLayoutManager
        binding.listModern.adapter = mAdapter
        // Each scroll event passes the first visible item's position to the index adapter. This
        // works because both adapters hold the same list in the same order.
        binding.listModern.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition  = mModernLinearLayoutManager.findFirstVisibleItemPosition()
                mIndexAdapter.setSelectedPosition(firstVisibleItemPosition)
            }
        })
        binding.listModernIndex.layoutManager = LinearLayoutManager(this);
        binding.listModernIndex.adapter = mIndexAdapter
        // The tapped index entry's position is used directly as the main list position.
        mIndexAdapter.listener = ( object : ClickListener<Int> {
            override fun onClick(click: Int) {
                    binding.listModern.scrollToPosition(click)
                mModernLinearLayoutManager.scrollToPositionWithOffset(click, 0)
            }
        })
        // With no selected date nothing is submitted, both lists stay empty and position has no
        // effect.
        val selectDate = CalendarDateManager.getInstance()?.selectDate
        if (null != selectDate) {
            val modernInfo = AlmanacProvider.getInstance().getDayFortune(selectDate.calendar)
            // Every entry shares the same day fortune object and differs only in its number and
            // title. The numbers run from 0 to 9 and match each entry's list position.
            val list = ArrayList<AlmanacModernData>()
            list.add(AlmanacModernData(0, modernInfo, "宜忌"))
            list.add(AlmanacModernData(1, modernInfo, "冲煞"))
            list.add(AlmanacModernData(2, modernInfo, "值神"))
            list.add(AlmanacModernData(3, modernInfo, "五行"))
            list.add(AlmanacModernData(4, modernInfo, "吉神"))
            list.add(AlmanacModernData(5, modernInfo, "凶神"))
            list.add(AlmanacModernData(6, modernInfo, "胎神"))
            list.add(AlmanacModernData(7, modernInfo, "彭祖"))
            list.add(AlmanacModernData(8, modernInfo, "建除"))
            list.add(AlmanacModernData(9, modernInfo, "星宿"))
            mAdapter.submitList(list)
            mIndexAdapter.submitList(list)
            // This uses the same two-step scroll as the index click: first bring the section into
            // range, then pin it to the top edge.
            binding.listModern.scrollToPosition(position)
            mModernLinearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAlmanacModernBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.insetsListener)
        binding.ivBack.setOnClickListener { onBackClicked() }
        setupViews()
    }
}
