/*
 * Acts as a plain city row of the city picker: setCityText fills tvContent, and a tap on it sends
 * that text to CityListViewModel.sendCity.
 */
package com.brarelor.module_calendar.ui.weather.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brarelor.module_calendar.databinding.ItemCityBinding
import com.brarelor.module_calendar.ui.weather.CityListViewModel

class CityItemViewHolder(private val binding: ItemCityBinding, private val viewModel: CityListViewModel): RecyclerView.ViewHolder(binding.root) {

    fun setCityText(city: String){
        binding.tvContent.text = city
    }

    companion object{
        @JvmStatic
        fun onItemClick(holder: CityItemViewHolder, v: View){
            // Sends the text currently shown, so after a rebind the new city is sent without
            // re-registering the listener.
            holder.viewModel.sendCity(holder.binding.tvContent.text.toString())
        }
    }

    init {
        binding.tvContent.setOnClickListener {
            onItemClick(this, it)
        }
    }

}
