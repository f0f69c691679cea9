/*
 * Builds the Baidu NativeCPUManager once at construction and pages news through it. The
 * constructor reads the sub-channel and placement ids from AppConfig and installs an SDK listener.
 * That listener logs and forwards each event to NewsAdListener, wrapping loaded items in
 * BasicCpuDataWrapper. The constructor also sets default request parameters. fetchNews replaces
 * those parameters and starts a load, and results come back through the listener rather than as a
 * return value. With a null context the manager stays null, so fetches load nothing.
 */
package newsfeed

import android.content.Context
import app.util.Logger
import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import config.AppConfig

class NewsFeedLoader(context: Context?,
                     private val appId: String,
                     private val outerId: String,
                     private val listener: NewsAdListener?) {
    private var cpuManager: NativeCPUManager? = null
    /**
     * Read once from AppConfig and reused by fetchNews. Each request sets it only when it is
     * non-empty.
     */
    private var subChannelId:String? = null
    init {
        if (context != null) {

            subChannelId = AppConfig.AppConfigProvider.getAppConfig()?.getSubChannelId()
            val placementId = AppConfig.AppConfigProvider.getAppConfig()?.getCpuPlacementId()
            AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_WHITE_THEME)
            // 1.1 使用已有的placementId，构造CPU新闻资讯列表管理类
            cpuManager = NativeCPUManager(context, placementId,
                object : NativeCPUManager.CPUAdListener{
                    override fun onAdError(message: String?, id: Int) {
                        Logger.instance.logDebug("onAdError $message  id = $id")
                        listener?.onAdError(message, id)
                    }
                    // A null or empty page is reported as onAdError with id 0, so onAdLoaded from
                    // this loader always carries at least one item.
                    override fun onAdLoaded(p0: MutableList<IBasicCPUData>?) {
                        //列表为空时按错误回调
                        if(p0.isNullOrEmpty()){
                            listener?.onAdError("暂无数据",0)
                        }else {
                            val wrapperList = mutableListOf<NewsItemData>()
                            p0.forEach {
                                wrapperList.add(BasicCpuDataWrapper(it))
                            }
                            listener?.onAdLoaded(wrapperList)
                        }
                    }
                    override fun onDisLikeAdClick(position: Int, reason: String?) {
                        Logger.instance.logDebug("onDisLikeAdClick")
                        listener?.onDisLikeAdClick(position, reason)
                    }

                    override fun onLpCustomEventCallBack(
                        p0: java.util.HashMap<String, Any>?,
                        p1: NativeCPUManager.DataPostBackListener?
                    ) {
                        listener?.onCustomEvent(p0)
                    }

                    override fun onExitLp() {
                        Logger.instance.logDebug("onExitLp ")
                        listener?.onExitLp()
                    }

                    override fun onVideoDownloadFailed() {
                        Logger.instance.logDebug("onVideoDownloadFailed")
                        listener?.onVideoDownloadFailed()
                    }
                    override fun onVideoDownloadSuccess() {
                        Logger.instance.logDebug("onVideoDownloadSuccess")
                        listener?.onVideoDownloadSuccess()
                    }
                })

            // Default parameters that stay in force until fetchNews overwrites them. The
            // sub-channel is added only when configured.
            val request = CPUAdRequest.Builder()
                .setDownloadAppConfirmPolicy(1)
                .setCustomUserId(outerId)
            if(!subChannelId.isNullOrEmpty()){
                request.setSubChannelId(subChannelId)
            }
            request.setListScene(3)
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setLpDarkMode(false)

            // 1.2 (可选)构造自定义的cpu广告请求参数
            cpuManager?.setRequestParameter(request.build())

            // 1.3 (可选)继续构造自定义的广告请求参数
            cpuManager?.setRequestTimeoutMillis(10000)
        }
    }
    /**
     * Each call rebuilds the request with list scene 2 instead of the constructor's 3, and resets
     * the 10-second timeout and the page size before loading. channelId must parse as an Int;
     * otherwise onAdError is sent with id 1 and nothing loads. Example: fetchNews("1022", 1) asks
     * for page 1 of channel 1022 with 18 items.
     */
    fun fetchNews(channelId: String,pageIndex: Int,pageSize:Int = 18){
        Logger.instance.logDebug("News fetch data id =  $channelId")
        try{
            val  cId: Int = channelId.toInt()
            // 1.2 (可选)构造自定义的cpu广告请求参数
            val request = CPUAdRequest.Builder()
                .setDownloadAppConfirmPolicy(1)
                .setCustomUserId(outerId)
            request.setListScene(2)
            if(!subChannelId.isNullOrEmpty()){
                request.setSubChannelId(subChannelId)
            }

            // Replaces the parameters set in init, so this and later loads use this request.
            cpuManager?.setRequestParameter(request.build())
            // 1.3 (可选)继续构造自定义的广告请求参数
            cpuManager?.setRequestTimeoutMillis(10000)
            cpuManager?.setPageSize(pageSize)
            // 1.4 调用loadAd方法请求广告
            cpuManager?.loadAd(pageIndex, cId, true)
        }catch (e: NumberFormatException){
              listener?.onAdError("channel 不为数字",1)
        }
    }
}
