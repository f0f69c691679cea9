/*
 * Shows the newest alarm result in the weather fragment's banner. Only the first alarm of each
 * emission is displayed. It gets a level-based tint on its circular icon, a title built from its
 * type and level, and a click that opens the detail dialog.
 */
package com.brarelor.module_calendar.ui.weather

import android.graphics.Color
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import app.util.Logger
import com.brarelor.lib_base.data.juhe.JuHeAlarmBean
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import com.brarelor.module_calendar.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the first alarm of each emitted result in the alarm banner,
 * or hides the banner when there is none.
 */
internal class AlarmBannerCollector(private val fragment: WeatherListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val bean = value as JuHeBaseBean<List<JuHeAlarmBean>>?
        bean?.apply { Logger.logDebugTagged("fetchAlarmData", this.result.toString()) }
        // A null bean, a null result or an empty list all give null here, and each of those hides
        // the banner.
        val alarm = bean?.result?.getOrNull(0)
        if (alarm != null) {
            fragment.binding.clAlarm.visibility = View.VISIBLE
            // Unknown or null levels fall back to the same color as the last listed level.
            val bgColor = when (alarm.level) {
                "红色" -> Color.parseColor("#FD7070")
                "橙色" -> Color.parseColor("#FFB83B")
                "蓝色" -> Color.parseColor("#51A6FC")
                "黄色" -> Color.parseColor("#EEBF35")
                else -> Color.parseColor("#EEBF35")
            }
            val background = fragment.resources.getDrawable(R.drawable.shape_circle, null)
            val wrapped = DrawableCompat.wrap(background)
            DrawableCompat.setTint(wrapped, bgColor)
            fragment.binding.ivAlarmIcon.background = wrapped
            fragment.binding.tvAlarm.text = "${alarm.type}${alarm.level}预警"
            fragment.binding.tvAlarmDesc.text = alarm.content.toString()
            // Each emission replaces the listener, so a click opens the alarm currently shown.
            fragment.binding.clAlarm.setOnClickListener(AlarmDetailClickListener(fragment, alarm))
        } else {
            fragment.binding.clAlarm.visibility = View.GONE
        }
    }
}
