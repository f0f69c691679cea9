/*
 * Shows a FuncBean as a circular image tile; a tap passes the bean to MiroMex.handleFunc and logs
 * an "id_main" analytics event with the bean's title.
 */
package com.brarelor.module_calendar.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.miromex.MiroMex
import app.analytics.AnalyticsHelper
import app.util.ImageLoader
import com.brarelor.lib_base.data.FuncBean

class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

    fun bind(url: FuncBean) {
        // The listener is set again on each bind, so a recycled holder acts on its current bean;
        // if getInstance() is null, only the event is logged.
        itemView.setOnClickListener {
            MiroMex.getInstance()?.handleFunc(url)
            AnalyticsHelper.getInstance().onEvent(itemView.context, "id_main", "key_linji_image", url.title)
        }
        ImageLoader.loadCircleImage(itemView.context, imageView, url.imgUrl)
    }

}
