/*
 * Binds a news feed item into a row with three image slots. bindData registers the row with the
 * item and a logging-only status callback, then fills ivAdImage1 to ivAdImage3 from the first
 * three small URLs or else the first three large URLs. It then sets the item on the data binding
 * and applies it at once.
 */
package com.brarelor.module_calendar.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.util.Logger
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.brarelor.module_calendar.databinding.ItemNewsThreeBinding
import newsfeed.NewsItemData

/**
 * 新闻三图ViewHolder
 */
class NewsThreeViewHolder(private val binding: ItemNewsThreeBinding) : 
    RecyclerView.ViewHolder(binding.root) {
    
    /**
     * One callback per holder, reused on every bind.
     */
    private val statusCallback = CpuStatusCallback()

    /**
     * 绑定数据
     */
    fun bindData(data: NewsItemData?) {
        // Returns before registration, so a null item leaves the previous images and binding;
        // otherwise the root is registered with an empty third list, unlike the single-image row.
        if (data == null) return
        
        // 注册视图到百度SDK
        data.registerView(
            binding.root, 
            listOf(binding.root), 
            emptyList(), 
            statusCallback
        )
        
        // 加载图像
        val imageUrls = data.imageUrls
        
        val imageSmallUrls = data.smallImageUrls
        
        // size > 2 means at least three URLs, and small URLs win; with two small and four large
        // URLs this branch is skipped, large URLs 0 to 2 are loaded and the fourth is ignored.
        if (!imageSmallUrls.isNullOrEmpty() && imageSmallUrls.size > 2){
            ImageLoader.loadImage(itemView.context,binding.ivAdImage1,imageSmallUrls[0])
            ImageLoader.loadImage(itemView.context,binding.ivAdImage2,imageSmallUrls[1])
            ImageLoader.loadImage(itemView.context,binding.ivAdImage3,imageSmallUrls[2])
        }else if (!imageUrls.isNullOrEmpty() && imageUrls.size > 2){
            ImageLoader.loadImage(itemView.context,binding.ivAdImage1,imageUrls[0])
            ImageLoader.loadImage(itemView.context,binding.ivAdImage2,imageUrls[1])
            ImageLoader.loadImage(itemView.context,binding.ivAdImage3,imageUrls[2])
        }

        // 设置绑定数据模型
        binding.newsItem = data
        // The binding is applied for every non-null item, whether or not any image slot was
        // loaded.
        binding.executePendingBindings()
    }
    
   /**
     * CPU状态回调
     */
    class   CpuStatusCallback : IBasicCPUData.CpuNativeStatusCB {
        override fun onAdDownloadWindowShow() {
            Logger.logDebug("onAdDownloadWindowShow")
        }

        /**
         * The status string and code are received but not logged.
         */
        override fun onAdStatusChanged(p0: String?, p1: Int) {
            Logger.logDebug("onAdStatusChanged")
        }

        override fun onNotifyPerformance(p0: String?) {
            Logger.logDebug("onNotifyPerformance")
        }

        override fun onPermissionClose() {
            Logger.logDebug("onPermissionClose")
        }

        override fun onPermissionShow() {
            Logger.logDebug("onPermissionShow")
        }

        override fun onPrivacyClick() {
            Logger.logDebug("onPrivacyClick")
        }

        override fun onPrivacyLpClose() {
            Logger.logDebug("onPrivacyLpClose")
        }

    }
}
