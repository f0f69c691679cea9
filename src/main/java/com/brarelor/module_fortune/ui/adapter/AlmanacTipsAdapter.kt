/*
 * Lists FuncBean rows in one of two layouts, chosen once per adapter instance: tips rows when
 * isTip is true and news rows otherwise. Both bindings get the page view model and use the
 * fragment as lifecycle owner, so LiveData in the layouts updates. List diffing uses
 * CalendarQueryDiff.
 */
package com.brarelor.module_fortune.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.adapter.diff.CalendarQueryDiff
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_fortune.databinding.ItemAlmanacNewsBinding
import com.brarelor.module_fortune.databinding.ItemAlmanacTipsBinding
import com.brarelor.module_fortune.ui.page.ConstellationPageViewModel

class AlmanacTipsAdapter(
    val isTip: Boolean,
    val fragment: Fragment,
    val viewModel: ConstellationPageViewModel
) :
    ListAdapter<FuncBean, RecyclerView.ViewHolder>(CalendarQueryDiff()) {

    override fun getItemViewType(position: Int): Int {
        // isTip applies to every position, so one adapter never mixes the two row kinds.
        if ( isTip ) {
            // 12 marks the tips layout, and onCreateViewHolder checks for the same value.
            return 12
        }
        // The default type is 0, which falls to the news branch in onCreateViewHolder.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks the bind call, and both paths just set the row item.
        when(holder) {
            is AlmanacTipsViewHolder -> {
                holder.bindItem(getItem(position))
            }
            is AlmanacNewsViewHolder -> {
                holder.bindItem(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if ( viewType == 12 ) {
            ItemAlmanacTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                viewModel = this@AlmanacTipsAdapter.viewModel
                lifecycleOwner = fragment
            }.let {
                AlmanacTipsViewHolder(it)
            }
        } else {
            ItemAlmanacNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                viewModel = this@AlmanacTipsAdapter.viewModel
                lifecycleOwner = fragment
            }.let {
                AlmanacNewsViewHolder(it)
            }
        }

    }
}
