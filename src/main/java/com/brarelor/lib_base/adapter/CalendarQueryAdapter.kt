/*
 * Shows FuncBean entries in a RecyclerView, using CalendarQueryDiff so that a submitted list
 * redraws only the rows that changed. Every row receives the single click listener given at
 * construction.
 */
package com.brarelor.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.util.ClickListener
import com.brarelor.lib_base.adapter.diff.CalendarQueryDiff
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.databinding.ItemQueryOperationBinding

class CalendarQueryAdapter(private val clickListener: ClickListener<FuncBean>) :
    ListAdapter<FuncBean, CalendarQueryViewHolder>(CalendarQueryDiff()) {

    override fun onBindViewHolder(holder: CalendarQueryViewHolder, position: Int) {
        // getItem reads the list last passed to submitList. Callers must submit a new list rather
        // than mutate the old one, or the diff sees no change.
        val bean = getItem(position)
        holder.bind(bean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarQueryViewHolder {
        val binding = ItemQueryOperationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarQueryViewHolder(binding, clickListener)
    }
}
