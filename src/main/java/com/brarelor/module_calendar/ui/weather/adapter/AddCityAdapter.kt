/*
 * Shows the add-city list in a RecyclerView with two row kinds: entries whose city is empty get
 * the bottom action row (CityBottomViewHolder), and all others get a data-bound CityAddViewHolder.
 * getItemViewType picks the type, onCreateViewHolder builds the matching holder for it, and
 * onBindViewHolder dispatches by holder class to each holder's bindData. The adapter sends no
 * change notifications itself when cityList is reassigned.
 */
package com.brarelor.module_calendar.ui.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.brarelor.module_calendar.databinding.ItemWeatherAddCityBinding
import com.brarelor.module_calendar.databinding.ItemWeatherAddCityBottomBinding
import com.brarelor.module_calendar.ui.weather.AddCityViewModel
import com.brarelor.module_calendar.ui.weather.bean.AddCityData

class AddCityAdapter constructor(private val lifecycleOwner: LifecycleOwner, private val viewModel: AddCityViewModel, var cityList: List<AddCityData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // An entry without a city name is shown as the bottom action row
    override fun getItemViewType(position: Int): Int {
        // The default super value is 0, so a city of "" gives type 1 and a name like "X" gives 0.
        return if (getCityData(position).city.isEmpty()) 1 else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CityAddViewHolder){
            holder.bindData(getCityData(position))
        } else if (holder is CityBottomViewHolder){
            holder.bindData(getCityData(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1){
            val binding = ItemWeatherAddCityBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CityBottomViewHolder(binding, viewModel)
        } else {
            val binding = ItemWeatherAddCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Giving the binding the view model and lifecycle owner lets LiveData expressions in
            // the row layout update on their own.
            binding.viewModel = viewModel
            binding.lifecycleOwner = lifecycleOwner
            CityAddViewHolder(binding)
        }
    }

    fun getCityData(position: Int): AddCityData {
        return  cityList[position]
    }

    override fun getItemCount(): Int = cityList.size
}
