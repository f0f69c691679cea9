/*
 * Lists IconBean entries using IconDiff and passes one shared click listener to every holder. It
 * can also force a fixed size on each inflated row's titleView.
 */
package com.brarelor.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.util.ClickListener
import com.brarelor.lib_base.data.IconBean
import com.brarelor.lib_base.databinding.ItemIconBinding

class IconAdapter(private val listener: ClickListener<IconBean>) : ListAdapter<IconBean, IconViewHolder>(IconDiff()) {
    private var width = 0
    private var height = 0
    /**
     * Affects only rows inflated after this call, because the size is applied in
     * onCreateViewHolder. Call it before submitting data.
     */
    fun setSize(widthDp: Int, heightDp: Int) {
        width = widthDp
        height = heightDp
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Both values must be non-zero. If either is still 0, the layout's own size is kept.
        if (width != 0 && height != 0) {
            binding.titleView.setSize(width, height)
        }
        return IconViewHolder(binding, listener)
    }
}
