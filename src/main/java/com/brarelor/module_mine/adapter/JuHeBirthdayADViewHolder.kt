/*
 * Turns one untitled list item into an ad slot: it builds a request sized to the screen width,
 * then passes the item's content to this holder's loader, which fills the ad container.
 */
package com.brarelor.module_mine.adapter

import ads.base.AdRequest
import ad.template.AdTemplateLoader
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.module_mine.data.JuHe
import app.util.ScreenUtils

class JuHeBirthdayADViewHolder(
    private val id: String,
    private val binding: ItemAdBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    private var adHelper = AdTemplateLoader()
    fun bind(data: JuHe?) {
        data ?: return
        val request = AdRequest.AdRequestBuilder()
            .setAdId(id)
            .setWidth(ScreenUtils.instance.getScreenWidthDp(itemView.context).toInt() - 20)
            .setHeight(0)
            .setContainer(binding.frameAdContainer)
            .build()
        // The cast requires the list to be inflated with an Activity context.
        adHelper.loadAd(itemView.context as Activity, null, request, data.content)
    }
}
