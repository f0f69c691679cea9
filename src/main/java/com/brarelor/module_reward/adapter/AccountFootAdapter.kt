/*
 * Supplies the footer row under the paged account list, and gives each footer holder the
 * AccountAdapter so that the holder can trigger a retry.
 */
package com.brarelor.module_reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.brarelor.module_reward.databinding.ItemFootAccountBinding

class AccountFootAdapter(
    val adapter: AccountAdapter
) : LoadStateAdapter<AccountFootViewHolder>() {
    override fun onBindViewHolder(holder: AccountFootViewHolder, loadState: LoadState) {
        holder.bindLoadState(loadState)
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The base rule shows the footer only while loading or after an error. This override also
        // keeps it once paging reaches the end, so the end-of-list note appears.
        return super.displayLoadStateAsItem(loadState) || loadState is LoadState.NotLoading && loadState.endOfPaginationReached
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): AccountFootViewHolder {
        val binding =
            ItemFootAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountFootViewHolder(adapter,binding)
    }
}
