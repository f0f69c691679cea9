/*
 * Requests a template ad for a calendar list row and loads it into the row's frame container, only
 * when the row data carries a non-empty ad id.
 */
package com.brarelor.module_calendar.adapter.viewholder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger
import app.util.ScreenUtils
import ad.template.AdTemplateLoader
import ads.base.AdRequest
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.module_calendar.data.CalendarUiData

class CalendarAdViewHolder(val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One loader per holder, reused on every bind.
     */
    var adHelper: AdTemplateLoader = AdTemplateLoader()

    fun bindData(data: CalendarUiData) {
        Logger.logDebug("AD ID = ${data.adId}")
        // The expression is true for both a null and an empty id, so neither starts a request.
        if (data.adId?.isEmpty() != false) return
        // Width is the screen width as converted by pxToDp, minus 20.
        val request = AdRequest.AdRequestBuilder()
            .setAdId(data.adId)
            .setWidth(ScreenUtils.pxToDp(itemView.context, ScreenUtils.getScreenWidth(itemView.context)) - 20)
            .setPosition(0)
            .setContainer(binding.frameAdContainer)
            .build()
        // The item's context is cast to Activity, so the list must sit in an Activity context; the
        // last argument is the ad id prefixed with a fixed label.
        adHelper.loadAd(itemView.context as Activity, null, request, "日历列表" + data.adId)
    }

}
