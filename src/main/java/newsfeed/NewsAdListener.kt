/*
 * Callback contract through which NewsFeedLoader reports loaded items, errors and landing-page
 * events to the app.
 */
package newsfeed

interface NewsAdListener {
    fun onAdLoaded(ads: List<NewsItemData>?)
    fun onAdError(message: String?, id: Int)
    fun onDisLikeAdClick(position: Int, reason: String?)
    fun onExitLp()//点击曝光后退出lp
    fun onVideoDownloadSuccess()
    fun onVideoDownloadFailed()
    fun onCustomEvent(params:HashMap<String,Any>?)
}
