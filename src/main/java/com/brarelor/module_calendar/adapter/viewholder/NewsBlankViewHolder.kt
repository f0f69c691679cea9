/*
 * Binds one news feed item into a RecyclerView row that shows at most one image. bindData
 * registers the row with the item and this holder's status callback, then picks which image URL
 * goes into ivAdImage, then sets the item on the data binding and applies it at once. The nested
 * callback only writes each SDK event name to the debug log.
 */
package com.brarelor.module_calendar.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.util.Logger
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.brarelor.module_calendar.databinding.ItemNewsBlankBinding
import newsfeed.NewsItemData

/**
 * 新闻单图ViewHolder
 */
class NewsBlankViewHolder(private val binding: ItemNewsBlankBinding) : 
    RecyclerView.ViewHolder(binding.root) {
    
    /**
     * One callback per holder, created with the holder and passed again on every bind of a
     * recycled row.
     */
    private val statusCallback = CpuStatusCallback()

    /**
     * 绑定数据
     */
    fun bindData(data: NewsItemData?) {
        // A null item leaves the row as it was, with the image and binding from its previous bind.
        if (data == null) return
        
        // 注册视图到百度SDK
        data.registerView(
            binding.root, 
            listOf(binding.root), 
            listOf(binding.adContainer), 
            statusCallback
        )
        
        // 加载图像
        val imageUrls = data.imageUrls
        
        // Small URLs are used only when there are no large ones; with one small and one large URL,
        // the large one is loaded in the branch below.
        val imageSmallUrls = data.smallImageUrls
        
        // 只有小图时使用第一张小图
        if (!imageSmallUrls.isNullOrEmpty() && imageUrls.isNullOrEmpty()){
            binding.ivAdImage.visibility = View.VISIBLE
            ImageLoader.loadImage(itemView.context,binding.ivAdImage,imageSmallUrls[0])
            binding.newsItem = data
            binding.executePendingBindings()
            // Returning here skips the branch below, which would hide the image because imageUrls
            // is empty.
            return
        }
        
        // 加载图像
        if (!imageUrls.isNullOrEmpty()) {
            binding.ivAdImage.visibility = View.VISIBLE
            ImageLoader.loadImage(itemView.context, binding.ivAdImage, imageUrls[0])
        }else{
            // Reached only when both lists are empty, because the small-only case has already
            // returned; GONE frees the image's layout space.
            binding.ivAdImage.visibility = View.GONE
        }
        
        // 设置绑定数据模型
        binding.newsItem = data
        // executePendingBindings applies newsItem now instead of on the next frame, so the row is
        // complete when bindData returns.
        binding.executePendingBindings()
    }
    
    /**
     * CPU状态回调
     */
    class   CpuStatusCallback : IBasicCPUData.CpuNativeStatusCB {
        override fun onAdDownloadWindowShow() {
            Logger.logDebug("onAdDownloadWindowShow")
        }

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
