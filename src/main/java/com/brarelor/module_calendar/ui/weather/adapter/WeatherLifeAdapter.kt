/*
 * Lists weather life entries, each an icon and an info text, using ListAdapter diffing. A tap on a
 * row calls the bean's own func with that bean, so click behaviour travels with the data rather
 * than the adapter.
 */
package com.brarelor.module_calendar.ui.weather.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.ui.weather.bean.WeatherLifeBean

class WeatherLifeAdapter : ListAdapter<WeatherLifeBean, WeatherLifeAdapter.WeatherLifeViewHolder>(WeatherLifeDiff()) {

    override fun onBindViewHolder(holder: WeatherLifeViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherLifeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_weather_life, parent, false)
        return WeatherLifeViewHolder(view)
    }

    class WeatherLifeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * The !! makes holder creation fail at once if item_weather_life lacks one of these ids.
         */
        private val icon = itemView.findViewById<ImageView>(R.id.ivItem_logo)!!
        private val info = itemView.findViewById<TextView>(R.id.tvItem_life)!!

        fun bindData(lifeBean: WeatherLifeBean?){
            if (lifeBean == null) return
            // An icon of 0 means no icon, so a transparent color is shown instead of the old image.
            icon.setImageResource(if (lifeBean.icon == 0) R.color.transparent else lifeBean.icon)
            info.text = lifeBean.info
            // The listener is replaced on every bind, so a recycled row calls the function of the
            // bean it now shows.
            itemView.setOnClickListener {
                lifeBean.func(lifeBean)
            }
        }
    }

    class WeatherLifeDiff : DiffUtil.ItemCallback<WeatherLifeBean>() {
        override fun areItemsTheSame(oldItem: WeatherLifeBean, newItem: WeatherLifeBean): Boolean {
            // Rows count as the same item when their info text matches, so two entries with equal
            // info are treated as one.
            return oldItem.info == newItem.info
        }

        override fun areContentsTheSame(oldItem: WeatherLifeBean, newItem: WeatherLifeBean): Boolean {
            return oldItem == newItem
        }
    }

}
