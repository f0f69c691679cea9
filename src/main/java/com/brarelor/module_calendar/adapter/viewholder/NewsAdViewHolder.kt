/*
 * Binds one news feed ad. It registers the item's views and a NewsAdCpuCallback with NewsItemData,
 * then picks one image for ivAdImage. Last, it hands the item to the layout and applies the
 * binding at once.
 */
package com.brarelor.module_calendar.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.brarelor.module_calendar.databinding.ItemNewsImageBinding
import newsfeed.NewsItemData

class NewsAdViewHolder(
    private val binding: ItemNewsImageBinding
) : RecyclerView.ViewHolder(binding.root){
    private val callback = NewsAdCpuCallback()

    fun bindData(newsItem: NewsItemData?) {
        // A null item returns before anything is registered or loaded, so the views keep what they
        // last showed.
        newsItem?:return
        val view = binding.root
        newsItem.registerView(
            view,
            listOf(binding.root),
            listOf(binding.adContainer),
            callback
        )
        
        val imageUrl = newsItem.imageUrls
        val smallImageUrl = newsItem.smallImageUrls
        // The first entry of imageUrls is used whenever there is one, and smallImageUrls only when
        // imageUrls is null or empty. For example, an empty imageUrls with smallImageUrls [a, b]
        // loads a. If both are empty, nothing loads.
        if(smallImageUrl.isNullOrEmpty()){
            if(!imageUrl.isNullOrEmpty()){
                ImageLoader.loadCircleImage(itemView.context,binding.ivAdImage,imageUrl[0])
            }
        }
        else{
            if(imageUrl.isNullOrEmpty()){
                ImageLoader.loadCircleImage(itemView.context,binding.ivAdImage,smallImageUrl[0])
            }
            else{
                ImageLoader.loadCircleImage(itemView.context,binding.ivAdImage,imageUrl[0])
            }
        }

        binding.newsItem = newsItem
        binding.executePendingBindings()
    }

}
