/*
 * Loads a template ad into the row's frame container each time the row is bound. One
 * AdTemplateLoader is created per holder on first bind and reused after that. The request uses the
 * key ad_jiri_list, a width of the screen width in dp minus 20, and a height of 0; the bound data
 * is not read.
 */
package com.brarelor.module_almanac.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import ads.base.AdRequest
import app.util.ScreenUtils
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.module_almanac.data.YiJiData
import ad.template.AdTemplateLoader

class AlmanacYiJiDetailADViewHolder(private val binding: ItemAdBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var adLoader: AdTemplateLoader? = null
    fun bind(data: YiJiData) {
        if (adLoader == null) {
            adLoader = AdTemplateLoader()
        }
        AdRequest.AdRequestBuilder()
            .setAdKey("ad_jiri_list")
            .setWidth(ScreenUtils.getScreenWidthDp(itemView.context).toInt() - 20)
            .setHeight(0)
            .setContainer(binding.frameAdContainer)
            .build()
            .apply {
                // The holder's context is cast to Activity, so the cast throws if the list was
                // inflated with any other kind of context.
                adLoader?.loadAd(itemView.context as Activity, null, this, "宜忌列表")
            }
    }
}
