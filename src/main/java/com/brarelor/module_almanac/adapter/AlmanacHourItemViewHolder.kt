/*
 * Binds one AlmanacHour row. It picks the time label's background from the luck value, highlights
 * the row whose index equals its position, then pushes the hour into the binding.
 */
package com.brarelor.module_almanac.adapter

import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.AlmanacHour
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.ItemAlmanacHourBinding

class AlmanacHourItemViewHolder(val binding: ItemAlmanacHourBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(d: AlmanacHour, position: Int) {
        // This is an exact string match: any other luck value, including null or empty, gets the
        // other drawable.
        if (d.luck == "吉") {
            binding.tvTime.setBackgroundResource(R.drawable.shape_hour_ji)
        } else {
            binding.tvTime.setBackgroundResource(R.drawable.shape_hour_xiong)
        }
        // Example: an hour with index 4 shown at position 4 gets layout_background, and at any
        // other position it gets background_white.
        if (d.index != position) {
            binding.container.setBackgroundResource(R.color.background_white)
        } else {
            binding.container.setBackgroundResource(R.color.layout_background)
        }
        binding.hour = d
        // The new hour is applied immediately, so a recycled row does not show stale values.
        binding.executePendingBindings()
    }

}
