/*
 * Shows a submitted list of HistoryToday entries through ListAdapter, with HistoryDiff deciding
 * which rows moved or changed between submissions.
 */
package com.brarelor.module_mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.data.HistoryToday
import com.brarelor.module_mine.databinding.LayoutQueryItemBinding

/** 历史上的今天: one row an event, its year over its title and what happened. */
class HistoryTodayAdapter(private val context: Context) :
    ListAdapter<HistoryToday, HistoryTodayAdapter.HistoryViewHolder>(HistoryDiff()) {

    class HistoryViewHolder(val binding: LayoutQueryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(LayoutQueryItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * Null parts are dropped before joining. A year of 1949 with title T reads "1949年 T", a
         * missing year leaves only T, and both missing give an empty line.
         */
        holder.binding.titleView.text = listOfNotNull(item.year?.let { "${it}年" }, item.title).joinToString(" ")
        /**
         * A missing content clears the view rather than keeping text from a recycled row.
         */
        holder.binding.contentView.text = item.content.orEmpty()
    }

    private class HistoryDiff : DiffUtil.ItemCallback<HistoryToday>() {
        /**
         * An event keeps its identity only while year and title both match. A change to either
         * counts as a new row, removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: HistoryToday, newItem: HistoryToday) =
            oldItem.year == newItem.year && oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: HistoryToday, newItem: HistoryToday) = oldItem == newItem
    }
}
