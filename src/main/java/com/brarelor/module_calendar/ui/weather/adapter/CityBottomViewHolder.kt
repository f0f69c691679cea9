/*
 * Serves as the bottom action row of the add-city list: tvAddCity opens the city list route, and
 * tvEdit toggles edit mode through AddCityViewModel.onEdit. Listeners are attached once in init,
 * so binding needs no per-item work.
 */
package com.brarelor.module_calendar.ui.weather.adapter

import router.Router

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brarelor.module_calendar.databinding.ItemWeatherAddCityBottomBinding
import com.brarelor.module_calendar.ui.weather.AddCityViewModel
import com.brarelor.module_calendar.ui.weather.bean.AddCityData

class CityBottomViewHolder(private val binding: ItemWeatherAddCityBottomBinding, private val viewModel: AddCityViewModel) : RecyclerView.ViewHolder(binding.root) {

    private var expanded = true
    fun bindData(data: AddCityData){
    }

    companion object{
        @JvmStatic
        fun onOpenCityListClick(v: View){
            Router.navigate("/calendar/weather_city_list")
        }

        @JvmStatic
        fun onToggleClick(holder: CityBottomViewHolder, v: View){
            // onEdit receives the value before the flip, so the first tap sends true, the next
            // false, and so on.
            holder.viewModel.onEdit(holder.expanded)
            holder.expanded = !holder.expanded
        }
    }

    init {
        binding.tvAddCity.setOnClickListener {Companion.onOpenCityListClick(it)}
        binding.tvEdit.setOnClickListener {onToggleClick(this, it)}
    }

}
