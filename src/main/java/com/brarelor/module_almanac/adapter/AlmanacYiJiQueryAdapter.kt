/*
 * Binds YiJiQuery items into YiJiQueryViewHolder rows, and ListAdapter diffs each submitted list
 * through AlmanacYiJiQueryDiff.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.brarelor.module_almanac.databinding.ItemYiJiQueryBinding
import app.calendar.model.YiJiQuery

class AlmanacYiJiQueryAdapter(private val isYiMode: Boolean, private val name: String?) :
    ListAdapter<YiJiQuery, YiJiQueryViewHolder>(AlmanacYiJiQueryDiff()) {
    override fun onBindViewHolder(holder: YiJiQueryViewHolder, position: Int) {
        // Every row gets the same isYiMode and name fixed at construction. The name may be null
        // and is passed on unchanged.
        holder.bind(getItem(position), isYiMode, name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YiJiQueryViewHolder {
        val binding = ItemYiJiQueryBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return YiJiQueryViewHolder(binding)
    }
}
