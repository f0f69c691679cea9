package com.brarelor.module_calendar.ui.weather.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brarelor.module_calendar.databinding.ItemCityHotBinding
import com.brarelor.module_calendar.ui.weather.CityListViewModel
import com.brarelor.module_calendar.ui.weather.bean.CityData

class CityHotViewHolder(private val binding: ItemCityHotBinding, private val viewModel: CityListViewModel): RecyclerView.ViewHolder(binding.root) {

    /**
     * The same holder serves both location and hot rows and may be recycled between them, so each
     * branch sets visibility itself.
     */
    fun bindData(data: CityData){
        if (data.isHot){
            binding.tvHotTitle.visibility = View.VISIBLE
            binding.ivHotArrow.visibility = View.VISIBLE
            binding.tvCity.setCompoundDrawables(null,null,null,null)
            // The hot row always shows this fixed set of cities and ignores data.city.
            binding.tvCity.text = "北京"
            binding.tvShanghai.text = "上海"
            binding.tvTianjin.text = "天津"
            binding.tvGuangzhou.text = "广州"
            binding.tvShenzhen.text = "深圳"
            binding.tvWuhan.text = "武汉"
            binding.tvNanjing.text = "南京"
            binding.tvHangzhou.text = "杭州"
            binding.tvXian.text = "西安"
        } else {
            // INVISIBLE keeps the title's space while the arrow is removed from the layout.
            binding.tvHotTitle.visibility = View.INVISIBLE
            binding.ivHotArrow.visibility = View.GONE
            // On a non-hot row only this view carries a city; the other city views keep their
            // layout text.
            binding.tvCity.text = data.city
        }
    }


    companion object{
        @JvmStatic
        fun onCityTextClick(holder: CityHotViewHolder, v: View){
            // The text is sent unchanged, so on a location row this is data.city as bound.
            holder.viewModel.selectCity(holder.binding.tvCity.text.toString())
        }
        @JvmStatic
        fun onCitySuffixClick(holder: CityHotViewHolder, v: View){
            // The label gets the suffix "市" before selection, e.g. "上海" becomes "上海市".
            holder.viewModel.selectCity((v as TextView).text.toString() + "市")
        }
    }

    init {
        // The first entry selects the city text as shown, the others append the city suffix
        val tvList: Array<View> = arrayOf(binding.tvBeijing, binding.tvShanghai, binding.tvTianjin, binding.tvGuangzhou, binding.tvShenzhen, binding.tvWuhan, binding.tvNanjing, binding.tvHangzhou, binding.tvXian)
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
