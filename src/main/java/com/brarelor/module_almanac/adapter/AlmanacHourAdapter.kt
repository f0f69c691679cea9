/*
 * Shows AlmanacHour entries through a ListAdapter. Each newly submitted list is diffed with
 * AlmanacHourDiff, only changed rows are rebound, and each row is an AlmanacHourItemViewHolder.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.calendar.model.AlmanacHour
import com.brarelor.module_almanac.databinding.ItemAlmanacHourBinding

class AlmanacHourAdapter : ListAdapter<AlmanacHour, AlmanacHourItemViewHolder>(
    AlmanacHourDiff()
) {
    override fun onBindViewHolder(holder: AlmanacHourItemViewHolder, position: Int) {
        // The adapter position is passed along so the holder can compare it with the hour's own
        // index and highlight the matching row.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlmanacHourItemViewHolder {
        val binding = ItemAlmanacHourBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlmanacHourItemViewHolder(binding)
    }

}
