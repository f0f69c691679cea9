package com.brarelor.module_calendar.ui.weather.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brarelor.module_calendar.ui.weather.bean.CityData

/** Rows of the city list are the same row when their city and row kind match. */
class CityDiffUtil : DiffUtil.ItemCallback<CityData>() {
    override fun areItemsTheSame(oldItem: CityData, newItem: CityData): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: CityData, newItem: CityData): Boolean = oldItem == newItem
}
