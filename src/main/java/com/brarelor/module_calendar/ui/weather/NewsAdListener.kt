/*
 * Appends each loaded news batch to the fragment's news adapter and refreshes it. Every other ad
 * callback is ignored.
 */
package com.brarelor.module_calendar.ui.weather

import newsfeed.NewsItemData

internal class WeatherNewsAdListener(
    private val fragment: WeatherListFragment,
) : newsfeed.NewsAdListener {
    override fun onAdLoaded(newsList: List<NewsItemData>?) {
        if (newsList == null) return
        // If the adapter is missing, nothing is added or refreshed. Batches build up because each
        // one is appended after the earlier ones.
        fragment.newsAdapter?.apply {
            this.newsList.addAll(newsList)
        }
        fragment.newsAdapter?.notifyDataSetChanged()
    }

    override fun onCustomEvent(params: HashMap<String, Any>?) {}

    override fun onAdError(message: String?, code: Int) {}

    override fun onDisLikeAdClick(position: Int, reason: String?) {}

    override fun onExitLp() {}

    override fun onVideoDownloadFailed() {}

    override fun onVideoDownloadSuccess() {}
}
