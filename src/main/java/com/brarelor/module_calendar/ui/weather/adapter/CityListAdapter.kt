/*
 * Feeds CityData items to the city picker through ListAdapter diffing with CityDiffUtil. Items
 * flagged isLocation or isHot use CityHotViewHolder, and all others use CityItemViewHolder showing
 * just the city name; both report choices to the shared CityListViewModel.
 */
package com.brarelor.module_calendar.ui.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brarelor.module_calendar.databinding.ItemCityBinding
import com.brarelor.module_calendar.databinding.ItemCityHotBinding
import com.brarelor.module_calendar.ui.weather.CityListViewModel
import com.brarelor.module_calendar.ui.weather.bean.CityData

class CityListAdapter constructor(private val viewModel: CityListViewModel): ListAdapter<CityData, RecyclerView.ViewHolder>(CityDiffUtil()) {

    override fun getItemViewType(position: Int): Int {

        // isLocation is tested first, so an item that is both location and hot gets type 1; an
        // item with neither flag gets the default 0.
        return when{
            getItem(position).isLocation -> 1
            getItem(position).isHot -> 2
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A location item that is not hot reaches the else branch of bindData and shows its own
        // city in the location label.
        if (holder is CityHotViewHolder){
            holder.bindData(getItem(position))
        } else if (holder is CityItemViewHolder){
            holder.setCityText(getItem(position).city)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            // Location and hot rows share the hot city layout
            1, 2 -> {
                val binding = ItemCityHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CityHotViewHolder(binding, viewModel)
            }
            else -> {
                val binding = ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CityItemViewHolder(binding, viewModel)
            }
        }
    }

}
