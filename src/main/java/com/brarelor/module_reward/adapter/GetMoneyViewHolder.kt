/*
 * Draws one GetMoneyData option: the background marks whether it is checked, and a tip shows how
 * many times remain.
 */
package com.brarelor.module_reward.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_reward.R
import com.brarelor.module_reward.data.GetMoneyData
import com.brarelor.module_reward.databinding.ItemGetMoneyBinding

class GetMoneyViewHolder(val binding: ItemGetMoneyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(d: GetMoneyData?) {
        if(d == null){
            return
        }
        if (d.isCheck) {
            binding.tvName.setBackgroundResource(R.drawable.bg_btn_white_8dp)
        } else {
            binding.tvName.setBackgroundResource(R.drawable.bg_btn_gray_8dp)
        }
        // A negative last hides the tip. Zero or more shows it; for example, last 2 gives 剩余2次.
        if (d.last < 0) {
            binding.tvTip.visibility = View.GONE
        } else {
            binding.tvTip.text = "剩余" + d.last + "次"
            binding.tvTip.visibility = View.VISIBLE

        }
        binding.data = d
        binding.executePendingBindings()
    }
}
