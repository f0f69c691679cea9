/*
 * Binds one city row of the add-city list by handing an AddCityData to its layout binding.
 */
package com.brarelor.module_calendar.ui.weather.adapter

import androidx.recyclerview.widget.RecyclerView

import com.brarelor.module_calendar.databinding.ItemWeatherAddCityBinding
import com.brarelor.module_calendar.ui.weather.bean.AddCityData

class CityAddViewHolder(private val binding: ItemWeatherAddCityBinding): RecyclerView.ViewHolder(binding.root) {

    fun bindData(d: AddCityData){
        binding.addCityData = d
        // Applies the new values now rather than on the next frame.
        binding.executePendingBindings()
    }

}
