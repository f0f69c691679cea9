/*
 * Home tools panel: init wires every entry's click once, and each handler opens a page and then
 * logs one analytics event through trackEvent. Most entries navigate by Router path; "more"
 * instead asks mainViewModel for the VIEW_MORE page action. bindData does nothing, so the panel is
 * the same for every CalendarUiData.
 */
package com.brarelor.module_calendar.adapter.viewholder

import route.PageRoute
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import router.Router
import com.brarelor.lib_base.MainViewModel
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarToolsBinding
import com.brarelor.module_calendar.ui.CalendarViewModel
import com.umeng.analytics.MobclickAgent

/**
 * 首页工具入口
 */
class CalendarToolsViewHolder(
    private val binding: ItemCalendarToolsBinding,
    private val viewModel: CalendarViewModel,
    private val mainViewModel: MainViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set once here rather than in bindData, so a recycled holder keeps the same
     * handlers.
     */
    init {
        // more
        binding.tvMore.setOnClickListener { // 查看更多
            mainViewModel.sendPageAction(PageRoute.Page.VIEW_MORE)
            trackEvent("查看更多")
        }
        // 周公解梦
        binding.lyLayoutJiemeng.setOnClickListener{ onDreamClick(it) }
        // 吉日查询
        binding.lyLayoutJiri.setOnClickListener{ onLuckyDayClick(it) }
        // 日期计算
        binding.lyLayoutCalc.setOnClickListener{ onDateCalcClick(it) }
        // 指南针
        binding.lyLayoutMajiang.setOnClickListener{ onCompassClick(it) }
        // 交易
        binding.lyLayoutTransaction.setOnClickListener{ onTradeDayClick(it) }
        // 眼跳预兆
        binding.lyLayoutEyeTwitching.setOnClickListener{
            onEyeTwitchClick(it)
        }
        // 健康提示
        binding.lyLayoutHealthTips.setOnClickListener{ onHealthTipsClick(it) }
        // 痣相预测
        binding.lyLayoutMole.setOnClickListener{ onMoleClick(it) }
    }

    fun bindData(d: CalendarUiData) {

    }

    /**
     * Handlers ignore their View argument; each builds a route, navigates, then tracks.
     */
    private fun onEyeTwitchClick(v:View){
        Router.instance.build("/almanac/eyeTwitching").navigation()
        trackEvent("眼跳预兆")
    }
    private fun onLuckyDayClick(v:View){
        Router.instance.build("/almanac/yiJiDetail").navigation()
        trackEvent("吉日查询")
    }
    private fun onTradeDayClick(v:View){
        // Opens the yiJiQuery page with isYiMode set to true and the trade label as name.
        Router.instance.build("/almanac/yiJiQuery")
            .withBoolean("isYiMode", true)
            .withString("name","交易")
            .navigation()
        trackEvent("交易吉日")
    }
    private fun onHealthTipsClick(v:View){
        Router.instance.build("/almanac/HealthTips").navigation()
        trackEvent("健康提示")
    }
    private fun onMoleClick(v:View){
        Router.instance.build("/almanac/mole").navigation()
        trackEvent("痣相预测")
    }


    private fun onDateCalcClick(v:View){
        Router.instance.build("/almanac/calculator").navigation()
        trackEvent("日期计算")
    }
    private fun onDreamClick(v:View){
        Router.instance.build("/wnl/dream").navigation()
        trackEvent("周公解梦")

    }
    private fun onCompassClick(v:View){
        // Passes type 0 to the compass page, and logs the click under the mahjong-direction label.
        Router.instance.build("/almanac/almanacCompass")
            .withInt("type",0).navigation()
        trackEvent("麻将方位")
    }

    /**
     * Sends event id_main with a single key_main_query entry holding the entry label; a null title
     * is recorded as "ad". Handlers call this after navigation, so the event is sent once
     * navigation() returns.
     */
    fun trackEvent(title: String?){
        val map = HashMap<String,String>()
        map["key_main_query"] = title ?: "ad"
        MobclickAgent.onEvent(itemView.context, "id_main",map)
    }
}
