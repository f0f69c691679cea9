package com.brarelor.module_reward.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brarelor.lib_base.data.reward.AccountRecord

/** Account records are the same item when their ids match, unchanged when all fields match. */
class AccountDiff : DiffUtil.ItemCallback<AccountRecord>() {
    override fun areItemsTheSame(oldItem: AccountRecord, newItem: AccountRecord): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AccountRecord, newItem: AccountRecord): Boolean =
        oldItem == newItem
}
