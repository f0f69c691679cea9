/*
 * Shows a mutable list of news items and picks a row layout from each item's type string.
 * getItemViewType maps the strings big, three, video and ad to 11 through 14. onCreateViewHolder
 * builds the matching holder, and onBindViewHolder hands the item to whichever holder class it
 * received. Any other string ends up as a blank row.
 */
package com.brarelor.module_calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_calendar.adapter.viewholder.NewsAdViewHolder
import com.brarelor.module_calendar.adapter.viewholder.NewsBigViewHolder
import com.brarelor.module_calendar.adapter.viewholder.NewsBlankViewHolder
import com.brarelor.module_calendar.adapter.viewholder.NewsThreeViewHolder
import com.brarelor.module_calendar.adapter.viewholder.NewsVideoViewHolder
import com.brarelor.module_calendar.databinding.ItemNewsBigBinding
import com.brarelor.module_calendar.databinding.ItemNewsBlankBinding
import com.brarelor.module_calendar.databinding.ItemNewsImageBinding
import com.brarelor.module_calendar.databinding.ItemNewsThreeBinding
import com.brarelor.module_calendar.databinding.ItemNewsVideoBinding
import newsfeed.NewsItemData

/**
 * newsList is public and mutable, so callers can add or remove items. Each change must be followed
 * by a notify call, because the count and view types are read live from this list.
 */
class CalendarNewsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val newsList:MutableList<NewsItemData>
): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * All four type ids must differ from 0, the id returned for unknown strings, or an unknown
     * item would get a real layout.
     */
    private val typeBig = 11

    private val typeThree = 12

    private val typeVideo = 13

    private val typeAd = 14

    /**
     * For a type such as "text", the else branch calls the base method, which returns 0. No id in
     * onCreateViewHolder matches 0, so that item gets NewsBlankViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(newsList[position].type){
            "big" -> typeBig
            "three" -> typeThree
            "video" -> typeVideo
            "ad" -> typeAd
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is NewsBlankViewHolder -> holder.bindData(newsList[position])
            is NewsAdViewHolder -> holder.bindData(newsList[position])
            is NewsVideoViewHolder -> holder.bindData(newsList[position])
            is NewsThreeViewHolder -> holder.bindData(newsList[position])
            is NewsBigViewHolder -> holder.bindData(newsList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
           typeBig -> NewsBigViewHolder(
               ItemNewsBigBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                   lifecycleOwner = this@CalendarNewsAdapter.lifecycleOwner
               }
           )
           typeThree -> NewsThreeViewHolder(
               ItemNewsThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                   lifecycleOwner = this@CalendarNewsAdapter.lifecycleOwner
               }
           )
           typeVideo -> NewsVideoViewHolder(
               ItemNewsVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                   lifecycleOwner = this@CalendarNewsAdapter.lifecycleOwner
               }
           )
           // Unlike the other rows, the ad row inflates the image layout and gets no
           // lifecycleOwner, so any LiveData in its binding expressions is not observed.
           typeAd -> NewsAdViewHolder(
               ItemNewsImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
           )
            else -> NewsBlankViewHolder(
                ItemNewsBlankBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    lifecycleOwner = this@CalendarNewsAdapter.lifecycleOwner
                }
            )
        }
    }

    override fun getItemCount() = newsList.size
}
