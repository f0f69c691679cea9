/*
 * Binds a video news feed item into a row. No image is loaded in code; the item reaches the layout
 * only through the data binding. bindData registers the root with the item, an empty third list
 * and a callback whose methods only log event names, then sets and applies the binding.
 */
package com.brarelor.module_calendar.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.util.Logger
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.brarelor.module_calendar.databinding.ItemNewsVideoBinding
import newsfeed.NewsItemData

/**
 * 新闻视频ViewHolder
 */
class NewsVideoViewHolder(
    private val binding: ItemNewsVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * Created once per holder and passed on each bind.
     */
    private val statusCallback = CpuStatusCallback()

    /**
     * 绑定数据
     */
    fun bindData(data: NewsItemData?) {
        // A null item skips registration and leaves the previous binding in place.
        if (data == null) return
        
        // 注册视图到百度SDK
        data.registerView(
            binding.root, 
            listOf(binding.root), 
            emptyList(), 
            statusCallback
        )
        
        // 设置绑定数据模型
        binding.newsItem = data
        // Applying at once means the row shows this item's values when bindData returns.
        binding.executePendingBindings()
    }
    
    /**
     * CPU状态回调
     */
    class CpuStatusCallback : IBasicCPUData.CpuNativeStatusCB {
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
