/*
 * Renders the location and hot-city block of the city picker and reports taps to
 * CityListViewModel.sendCity. bindData switches the block between a full hot layout with fixed
 * city labels and a single location label showing the item's city. Click listeners are set once in
 * init and read the labels' current text, so what gets sent depends on the last bind.
 */
package com.brarelor.module_calendar.ui.weather.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brarelor.module_calendar.databinding.ItemCityHotBinding
import com.brarelor.module_calendar.ui.weather.CityListViewModel
import com.brarelor.module_calendar.ui.weather.bean.CityData

class CityHotViewHolder(private val binding: ItemCityHotBinding, private val viewModel: CityListViewModel): RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: CityData){
        if (data.isHot){
            binding.csLocation.visibility = View.VISIBLE
            binding.csLocation2.visibility = View.VISIBLE
            binding.tvCityLocationText.setCompoundDrawables(null,null,null,null)
            binding.tvCityLocationText.text = "北京"
            binding.tvCity1.text = "上海"
            binding.tvCity2.text = "天津"
            binding.tvCity3.text = "广州"
            binding.tvCity4.text = "深圳"
            binding.tvCity5.text = "武汉"
            binding.tvCity6.text = "南京"
            binding.tvCity7.text = "杭州"
            binding.tvCity8.text = "西安"
        } else {
            // INVISIBLE keeps csLocation's space in the layout, while GONE removes csLocation2
            // entirely.
            binding.csLocation.visibility = View.INVISIBLE
            binding.csLocation2.visibility = View.GONE
            binding.tvCityLocationText.text = data.city
        }
    }


    companion object{
        @JvmStatic
        fun onCityTextClick(holder: CityHotViewHolder, v: View){
            // Reads tvCityLocationText rather than the clicked view, so a tap on tvCityLocation
            // sends the location label's text unchanged.
            holder.viewModel.sendCity(holder.binding.tvCityLocationText.text.toString())
        }
        @JvmStatic
        fun onCitySuffixClick(holder: CityHotViewHolder, v: View){
            // The clicked view must be a TextView; a label reading X sends "X市".
            holder.viewModel.sendCity((v as TextView).text.toString() + "市")
        }
    }

    init {
        // The first entry selects the city text as shown, the others append the city suffix
        val tvList: Array<View> = arrayOf(binding.tvCityLocation, binding.tvCity1, binding.tvCity2, binding.tvCity3, binding.tvCity4, binding.tvCity5, binding.tvCity6, binding.tvCity7, binding.tvCity8)
        for ((index, tv) in tvList.withIndex()){
            if (index == 0){
                tv.setOnClickListener {
                    onCityTextClick(this, it)
                }
            } else {
                tv.setOnClickListener {
                    onCitySuffixClick(this, it)
                }
            }
        }
    }

}
