/*
 * Feeds paged AccountRecord items into a RecyclerView, using AccountDiff to compare pages and
 * AccountViewHolder to draw each row.
 */
package com.brarelor.module_reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import com.brarelor.lib_base.data.reward.AccountRecord
import com.brarelor.module_reward.databinding.ItemMoneyAccountBinding
import com.brarelor.module_reward.ui.account.AccountViewModel

class AccountAdapter(
    private val viewModel: AccountViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    PagingDataAdapter<AccountRecord, AccountViewHolder>(AccountDiff()) {
    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // getItem can return null for a position that is not loaded yet; bind then leaves the row
        // as it is.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding =
            ItemMoneyAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every row binding gets the same view model and lifecycle owner, so the LiveData
        // expressions in the layout stay observed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        return AccountViewHolder(binding)
    }
}
