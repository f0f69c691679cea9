/*
 * Binds one FuncBean and the shared click listener into a data-bound row.
 */
package com.brarelor.lib_base.adapter

import androidx.recyclerview.widget.RecyclerView
import app.util.ClickListener
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.databinding.ItemQueryOperationBinding

class CalendarQueryViewHolder(private val binding: ItemQueryOperationBinding, private val clickListener: ClickListener<FuncBean>) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: FuncBean) {
        binding.apply {
            this.data = data
            this.func = clickListener
            // Applying the bindings now keeps a recycled row from briefly showing its previous
            // item.
            executePendingBindings()
        }
    }
}
