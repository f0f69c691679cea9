/*
 * Shows a template ad inside a list row. bind builds an AdRequest from the row's ad tag and the
 * screen width, then hands it to a loader that the holder creates once and reuses on later binds.
 */
package com.brarelor.module_almanac.adapter.viewholder

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ad.template.AdTemplateLoader
import ads.base.AdRequest
import app.util.ScreenUtils
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.module_almanac.data.AlmanacUiData

class AlmanacAdViewHolder(
    val mContext: Context,
    val binding: ItemAdBinding
) : RecyclerView.ViewHolder(binding.root) {
    var adLoader: AdTemplateLoader? = null

    fun bind(data: AlmanacUiData) {
        if (adLoader == null) {
            adLoader = AdTemplateLoader()
        }

        val request = AdRequest.Builder()
            .setAdId(data.adTag)
            .setWidth(ScreenUtils.getScreenWidthDp(itemView.context).toInt() - 20)
            .setRequestIndex(0)
            .setContainer(binding.frameAdContainer)
            .build()

        // The context is cast to Activity, so the list must live in an Activity. The key joins the
        // text, the position and adTag: position 2 with tag "t" gives "黄历列表2t".
        adLoader?.loadAd(itemView.context as Activity, null, request, "黄历列表$absoluteAdapterPosition" + data.adTag)
    }
}
