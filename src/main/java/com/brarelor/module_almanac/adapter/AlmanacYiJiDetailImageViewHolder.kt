/*
 * Shows a YiJiData entry as a clickable image. The holder starts with a bundled background, and
 * bind swaps in the remote image from the entry's FuncBean and sends taps, with that same bean, to
 * MiroMex.
 */
package com.brarelor.module_almanac.adapter

import app.miromex.MiroMex
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.data.YiJiData
import com.brarelor.module_almanac.databinding.ItemYiJiImageBinding
import app.util.ImageLoader

/**
 * 宜忌详情图片item ViewHolder.
 *
 */
class AlmanacYiJiDetailImageViewHolder(
    val binding: ItemYiJiImageBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {
    init {
        binding.ivImage.setImageResource(R.mipmap.bg_yi_ji)
    }

    fun bind(d: YiJiData) {
        val funcBean: FuncBean? = d.funcBean
        // Without a FuncBean the view is left as it was, with no new image and no new click
        // listener.
        if (funcBean != null) {
            ImageLoader.loadImage(binding.ivImage, funcBean.imgUrl)
            binding.ivImage.setOnClickListener { v: View? ->
                MiroMex.getInstance()?.handleFunc(funcBean)
            }
        }
    }
}
