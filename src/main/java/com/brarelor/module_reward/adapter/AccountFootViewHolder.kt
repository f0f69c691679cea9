/*
 * Renders the paging footer's text, spinner and retry tap for a given load state.
 */
package com.brarelor.module_reward.adapter

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_reward.databinding.ItemFootAccountBinding

class AccountFootViewHolder(val adapter: AccountAdapter, private val binding: ItemFootAccountBinding): RecyclerView.ViewHolder(binding.root) {
    init {
        // The retry tap can only fire in the Error state, because the other branches disable this
        // view.
        binding.tvLoading.setOnClickListener { adapter.retry() }
    }
    fun bindLoadState(loadState:LoadState) {
        // Each case sets the text, the enabled flag and the spinner together, since a recycled
        // footer keeps its previous values. NotLoading before the end has no branch, because the
        // footer adapter does not show that state.
        if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) {
            binding.tvLoading.text = "仅展示近30天的明细"
            binding.tvLoading.isEnabled = false
            binding.loading.visibility = View.GONE
        } else if (loadState is LoadState.Loading) {
            binding.tvLoading.text = "加载中..."
            binding.tvLoading.isEnabled = false

            binding.loading.visibility = View.VISIBLE
        } else if (loadState is LoadState.Error) {
            binding.tvLoading.text = "加载失败请点击重试"
            binding.tvLoading.isEnabled = true
            binding.loading.visibility = View.GONE
        }
    }
}
