/*
 * Wraps the VIP ad item layout for a RecyclerView row and turns a tap on the whole row into an ad
 * page action sent through the shared MainViewModel.
 */
package com.brarelor.lib_base.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.databinding.ItemVipAdBinding
import route.PageRoute

class VipAdViewHolder(val binding: ItemVipAdBinding, val mainViewModel: MainViewModel) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Until this runs the row ignores taps; calling it again replaces the earlier listener.
     */
    fun bindClickListener() {
        binding.root.setOnClickListener { view ->
            mainViewModel.sendPageAction(PageRoute.AdLoader.AD)
        }
    }
}
