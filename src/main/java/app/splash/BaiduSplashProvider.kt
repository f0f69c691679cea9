/*
 * Requests a Baidu splash ad for the placement held by the base class and shows it in the base
 * class's container. showSplash checks the activity, then the container, then placementId, and
 * calls notifyFailed on the first one that is missing, so no SDK object is created in that case.
 * Otherwise it builds a SplashAd with a fixed request size and an inline listener that turns SDK
 * events into the base class's report calls. It then calls loadAndShow on the container. destroy
 * releases the stored SplashAd and does nothing if showSplash never created one.
 */
package app.splash

import android.app.Activity
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.brarelor.lib_base.data.ADDataBean
import logging.AdLogger
import ads.base.AdProviderBase

/**
 * 百度 - 开屏广告
 */
class BaiduSplashProvider(
    adSource: ADDataBean.ListAd
) : AdProviderBase(adSource) {

    // 百度广告接口
    private var splashAd: SplashAd? = null

    /**
     * Each check below returns right after notifyFailed, so an early exit reports failure once and
     * never reaches the SDK.
     */
    override fun showSplash(activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            notifyFailed()
            return
        }
        // 显示容器
        if (container == null) {
            notifyFailed()
            return
        }
        //请求参数设置
        val requestParameters = RequestParameters.Builder().setHeight(1920).setWidth(1080).build()
        //广告id
        if (placementId == null) {
            notifyFailed()
            return
        }
        // 初始化百度开屏广告
        splashAd = SplashAd(
            activity,
            placementId,
            requestParameters,
            object : SplashInteractionListener {
                //曝光回调
                override fun onAdPresent() {
                    AdLogger.logSP("BaiduSplash", "onAdPresent")
                    reportPresent("baidu")
                }

                //点击回调
                override fun onAdClick() {
                    AdLogger.logSP("BaiduSplash", "onAdClick")
                    reportClick("baidu")
                }

                //关闭回调
                override fun onAdDismissed() {
                    AdLogger.logSP("BaiduSplash", "onAdDismissed")
                    reportDismiss("baidu")
                }

                //开屏加载失败回调
                override fun onAdFailed(reason: String) {
                    AdLogger.logSP("BaiduSplash", "onAdFailed")
                    notifyFailed()
                }

                override fun onADLoaded() {
                    AdLogger.logSP("BaiduSplash", "onADLoaded")
                }

                override fun onAdSkip() {
                }

                override fun onLpClosed() {
                    AdLogger.logSP("BaiduSplash", "lp页面关闭")
                    reportDismiss("baidu")
                }

                override fun onAdExposed() {
                }

                //开屏缓存失败回调
                override fun onAdCacheFailed() {
                    notifyFailed()
                }

                //开屏缓存成功回调
                override fun onAdCacheSuccess() {
                }

            })
        //展示
        splashAd?.loadAndShow(container)
    }

    /**
     * Does nothing if showSplash returned before creating an ad.
     */
    override fun destroy() {
        splashAd?.destroy()
    }
}
