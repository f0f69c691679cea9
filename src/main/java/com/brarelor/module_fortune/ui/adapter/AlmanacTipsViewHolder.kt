/*
 * Wraps one tips row's data binding. bindItem sets the item and runs pending bindings at once, so
 * the row is current when drawn.
 */
package com.brarelor.module_fortune.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_fortune.databinding.ItemAlmanacTipsBinding

class AlmanacTipsViewHolder(val binding: ItemAlmanacTipsBinding) :RecyclerView.ViewHolder(binding.root) {

    fun bindItem(funcBean: FuncBean) {
        binding.item = funcBean
        binding.executePendingBindings()
    }
}
