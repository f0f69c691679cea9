/*
 * Shows the almanac card of the calendar list. It reads the date held by CalendarDateManager and
 * asks CalendarRepository for that day's almanac and hour list. It packs the current hour's luck
 * into a YiJiUiData and hands that to the layout through setYiJiData. Both bindData and each
 * change of the view model's altToggleLiveData lead to refreshYiJi. The compass icon's click goes
 * to the view model and is also reported to AnalyticsHelper.
 */
package com.brarelor.module_calendar.adapter.viewholder

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHelper
import app.calendar.CalendarRepository
import app.calendar.model.AlmanacHour
import app.calendar.model.AlmanacModel
import app.util.ScreenUtils
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarYiJiBinding

/**
 * With a null fragment nothing is observed, and the card refreshes only when bindData is called.
 */
class CalendarYiJiViewHolder(
    private val fragment: Fragment?,
    private val binding: ItemCalendarYiJiBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The observer follows the fragment view's lifecycle. If binding.viewModel is still null
        // when this holder is built, no observer is ever attached.
        fragment?.let {
            binding.viewModel?.altToggleLiveData?.observe(it.viewLifecycleOwner) {
                refreshYiJi()
            }

        }
        bindListener()
    }

    private val context = binding.root.context

    private fun bindListener() {
        binding.ivCompass.setOnClickListener {
            // Passes 0 to openCompass. A null view model skips that call, but the analytics event
            // is still sent.
            binding.viewModel?.openCompass(0)
            AnalyticsHelper.getInstance().onEvent(
                itemView.context,
                "id_main",
                "hour",
                "罗盘"
            )
        }

    }

    /**
     * Builds a fresh YiJiUiData on every call. With no selected date, no day info or no model, the
     * object is bound with every field null, which clears what was shown before. Only four fields
     * are ever filled here.
     */
    private fun refreshYiJi() {
        //宜吉
        val yiJiUiData = YiJiUiData()
        val calendarInfoManager = CalendarDateManager.getInstance()
        calendarInfoManager?.selectDate?.let {
            val dayInfo = CalendarRepository.getInstance().buildDayInfo(it.calendar)
            dayInfo?.let { d ->
                val apiAlmanacModel = d.model
                if (apiAlmanacModel != null) {
                    yiJiUiData.apiAlmanacModel = apiAlmanacModel
                    yiJiUiData.goodAndBadImg =
                        if (apiAlmanacModel.hourLucks?.get(apiAlmanacModel.currentHourIndex) == "吉") {
                            R.drawable.home_yi_ji_good
                        } else {
                            R.drawable.home_yi_ji_bad
                        }
                    yiJiUiData.timeRangeColor = Color.parseColor(
                        if (apiAlmanacModel.hourLucks
                                ?.get(apiAlmanacModel.currentHourIndex) == "吉"
                        ) "#BB2B28" else "#2D8D32"
                    )
                    // Uses the same calendar and the same currentHourIndex as the luck above, so
                    // the hour entry matches it. A null list leaves the entry null.
                    val apiAlmanacHourlyModelList = CalendarRepository.getInstance()
                        .getHourList(it.calendar)
                    yiJiUiData.apiAlmanacHourModel =
                        apiAlmanacHourlyModelList?.get(apiAlmanacModel.currentHourIndex)
                }
            }
        }

        binding.setYiJiData(yiJiUiData)
    }

    fun bindData(data: CalendarUiData) {
        val tvHourTitle = binding.tvHourTitle
        // Adds 2 dp of extra line spacing, converted to pixels, with a multiplier of 1, so the gap
        // grows by a fixed amount rather than a factor.
        tvHourTitle.setLineSpacing(
            ScreenUtils.dpToPx(
                context,
                2f
            ).toFloat(), 1f
        )

        refreshYiJi()
    }

    // 宜忌数据
    class YiJiUiData(
        var apiAlmanacModel: AlmanacModel? = null,
        var chineseHour: String? = null,
        var goodAndBadImg: Int? = null,
        var timeRange: String? = null,
        var timeRangeColor: Int? = null,
        var conflict: String? = null,
        var godWealth: String? = null,
        var godFortune: String? = null,
        var godHappiness: String? = null,
        var godYang: String? = null,
        var apiAlmanacHourModel: AlmanacHour? = null
    ) {
        /**
         * Compares all eleven fields in turn and stops at the first difference. A null field only
         * equals null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is YiJiUiData) return false
            if (apiAlmanacModel != other.apiAlmanacModel) return false
            if (chineseHour != other.chineseHour) return false
            if (goodAndBadImg != other.goodAndBadImg) return false
            if (timeRange != other.timeRange) return false
            if (timeRangeColor != other.timeRangeColor) return false
            if (conflict != other.conflict) return false
            if (godWealth != other.godWealth) return false
            if (godFortune != other.godFortune) return false
            if (godHappiness != other.godHappiness) return false
            if (godYang != other.godYang) return false
            if (apiAlmanacHourModel != other.apiAlmanacHourModel) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the same eleven fields with factor 31, and a null field counts as 0, so
            // objects that are equal share a hash. The fields are var, so changing one after
            // storing the object in a hash set or map changes its hash.
            var result = apiAlmanacModel?.hashCode() ?: 0
            result = 31 * result + (chineseHour?.hashCode() ?: 0)
            result = 31 * result + (goodAndBadImg?.hashCode() ?: 0)
            result = 31 * result + (timeRange?.hashCode() ?: 0)
            result = 31 * result + (timeRangeColor?.hashCode() ?: 0)
            result = 31 * result + (conflict?.hashCode() ?: 0)
            result = 31 * result + (godWealth?.hashCode() ?: 0)
            result = 31 * result + (godFortune?.hashCode() ?: 0)
            result = 31 * result + (godHappiness?.hashCode() ?: 0)
            result = 31 * result + (godYang?.hashCode() ?: 0)
            result = 31 * result + (apiAlmanacHourModel?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "YiJiUIData(apiAlmanacModel=$apiAlmanacModel, chineseHour=$chineseHour, goodAndBadImg=$goodAndBadImg, timeRange=$timeRange, timeRangeColor=$timeRangeColor, conflict=$conflict, godWealth=$godWealth, godFortune=$godFortune, godHappiness=$godHappiness, godYang=$godYang, apiAlmanacHourModel=$apiAlmanacHourModel)"
        }

    }

}
