/*
 * Binds one AccountRecord into a row. It picks the title colour from amountFlag and a status label
 * from businessType and status, then hands the record to the layout.
 */
package com.brarelor.module_reward.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.data.reward.AccountRecord
import com.brarelor.module_reward.R
import com.brarelor.module_reward.databinding.ItemMoneyAccountBinding

class AccountViewHolder(val binding: ItemMoneyAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(d: AccountRecord?) {
        if(d == null){
            return
        }
        // Both branches set a colour because recycled rows keep the last one. amountFlag D gives
        // the primary colour; anything else gives black.
        if (d.amountFlag == "D") {
            binding.tvTitle.setTextColor(itemView.resources.getColor(R.color.color_primary))
        } else {
            binding.tvTitle.setTextColor(itemView.resources.getColor(R.color.black))
        }
        // Only businessType 5 shows a status word; for example, status 2 gives the pending-review
        // text. Unknown statuses and all other types clear tvAmount.
        if (d.businessType == 5) {
            when (d.status) {
                1 -> {
                    binding.tvAmount.text = "已完成"
                }

                2 -> {
                    binding.tvAmount.text = "待审核"
                }

                3 -> {
                    binding.tvAmount.text = "审核拒绝"
                }

                4 -> {
                    binding.tvAmount.text = "提现失败"
                }
                -1->{
                    binding.tvAmount.text = "无效"
                }
                else -> {
                    binding.tvAmount.text = ""
                }
            }
        } else {
            binding.tvAmount.text = ""
        }
        binding.record = d
        // Applies the binding now rather than on the next frame, so a recycled row never shows the
        // previous record.
        binding.executePendingBindings()
    }
}
