/*
 * Binds one large news feed item. It registers the root view and a NewsBigCpuCallback with
 * NewsItemData, then loads one image into adImage1. Last, it hands the item to the layout and
 * applies the binding at once.
 */
package com.brarelor.module_calendar.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.brarelor.module_calendar.databinding.ItemNewsBigBinding
import newsfeed.NewsItemData

class NewsBigViewHolder(
    private val binding: ItemNewsBigBinding
) : RecyclerView.ViewHolder(binding.root){

    private val callback = NewsBigCpuCallback()

    fun bindData(newsItem: NewsItemData?) {
        newsItem?:return
        val view = binding.root
        // Unlike NewsAdViewHolder, only the root goes in the second list and the third list is
        // empty.
        newsItem.registerView(
            view,
            listOf(binding.root),
            emptyList(),
            callback
        )
        val imageUrl = newsItem.imageUrls
        val smallImageUrl = newsItem.smallImageUrls
        // Uses the same rule as NewsAdViewHolder: the first entry of imageUrls comes first, and
        // smallImageUrls is used only when imageUrls is null or empty.
        if(smallImageUrl.isNullOrEmpty()){
            if(!imageUrl.isNullOrEmpty()){
                ImageLoader.loadCircleImage(itemView.context,binding.adImage1,imageUrl[0])
            }
        }
        else{
            if(imageUrl.isNullOrEmpty()){
                ImageLoader.loadCircleImage(itemView.context,binding.adImage1,smallImageUrl[0])
            }
            else{
                ImageLoader.loadCircleImage(itemView.context,binding.adImage1,imageUrl[0])
            }
        }

        binding.newsItem = newsItem
        binding.executePendingBindings()
    }

}
