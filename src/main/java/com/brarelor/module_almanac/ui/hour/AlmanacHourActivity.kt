/*
 * Shows a scrollable list of hour entries for the date currently selected in CalendarDateManager
 * and scrolls it to the entry matching the current clock hour. onCreate sets up the edge-to-edge
 * layout, wires the back button and attaches the adapter, then loads the data in a coroutine once
 * the activity is started.
 */
package com.brarelor.module_almanac.ui.hour

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.InsetsListeners
import calendar.AlmanacProvider
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.module_almanac.adapter.AlmanacHourAdapter
import com.brarelor.module_almanac.databinding.ActivityAlmanacHourBinding
import kotlinx.coroutines.launch
import java.util.Calendar

@Route(path = "/almanac/yiJiHour")
class AlmanacHourActivity : BaseActivity() {
    private lateinit var binding: ActivityAlmanacHourBinding

    /**
     * Kept as a field so the list can be scrolled with an offset after the data arrives; it is the
     * same manager that is set on rvHour.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mAdapter: AlmanacHourAdapter


    private fun onBackClicked(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws under the system bars, so the scrim view receives the window insets
        // through the shared listener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAlmanacHourBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.insetsListener)
        binding.ivBack.setOnClickListener { onBackClicked(it) }


        //初始化列表
        layoutManager = LinearLayoutManager(this)
        mAdapter =  AlmanacHourAdapter()
        binding.rvHour.layoutManager = layoutManager
        binding.rvHour.adapter = mAdapter
        // The block runs only once the lifecycle reaches STARTED; if no date is selected, nothing
        // is submitted and the list stays empty.
        lifecycleScope.launchWhenStarted {
            launch {
                val cal = CalendarDateManager.getInstance()?.selectDate?.calendar
                if (null != cal) {
                    //初始化位置
                    val position = ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY)+1)/2)%12
                    val hour = AlmanacProvider.getInstance().getHourList(cal)
                    mAdapter.submitList(hour)
                    // position maps the device's current clock hour into twelve two-hour slots as
                    // (hour+1)/2 mod 12: 23 and 0 give 0, 1 and 2 give 1, and 13 gives 7.
                    binding.rvHour.scrollToPosition(position)
                    // After the plain scroll brings the slot into range, this pins it to the top
                    // edge with offset 0.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        }
    }
}
