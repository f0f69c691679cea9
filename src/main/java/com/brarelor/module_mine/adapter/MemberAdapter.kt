/*
 * Lists membership plans for selection. Each row gets a plan-length label from its type code and a
 * savings badge computed from the current and original prices. The plan object is also set on the
 * data binding, which fills the row's other fields.
 */
package com.brarelor.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarelor.lib_base.recycler.BaseAdapter
import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.module_mine.data.MemberFeeData
import com.brarelor.module_mine.databinding.ItemVipChoiceBinding

class MemberAdapter : BaseAdapter<MemberFeeData, MemberAdapter.MemberViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder(
            ItemVipChoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class MemberViewHolder(val binding: ItemVipChoiceBinding) :
        BaseViewHolder<MemberFeeData>(binding.root) {
        override fun bindItem(t: MemberFeeData?, position: Int) {
            t?.apply {
                // Type codes 1, 2 and 3 map to monthly, yearly and permanent labels, and any other
                // code leaves the label empty.
                val range = when (t.type) {
                    1 -> "月度"
                    2 -> "年度"
                    3 -> "永久"
                    else -> ""
                }
                binding.rangeText.setCustomText(range)
                // 计算折扣
                val fee = t.amount
                val oldFee = t.originalAmount
                if (fee == null || oldFee == null || oldFee == 0) {
                    binding.onSaleText.visibility = View.GONE
                } else {
                    binding.onSaleText.visibility = View.VISIBLE
                    // Example: amount 30 with original 50 gives (1 - 0.6) * 100 = 40, shown as a
                    // 40% saving; toInt truncates any fraction.
                    val saved = ((1 - (fee.toDouble() / oldFee.toDouble())) * 100).toInt()
                    binding.onSaleText.setCustomText(String.format("节省%d%%", saved))
                }
            }

            binding.setData(t)
        }
    }
}
