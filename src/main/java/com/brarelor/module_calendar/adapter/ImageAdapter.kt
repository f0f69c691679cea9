/*
 * Adapts a list of FuncBean items into a RecyclerView of ImageViews built in code, one view per
 * holder, with each row's content left to ImageViewHolder.bind.
 */
package com.brarelor.module_calendar.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.data.FuncBean

/** The home carousel of operation images: one full-size image a slot, each routed by its FuncBean. */
class ImageAdapter(private val items: List<FuncBean>) : RecyclerView.Adapter<ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // MATCH_PARENT in both directions makes each image fill the RecyclerView, and CENTER_CROP
        // fills that area while keeping the aspect ratio, cutting off what overflows.
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
