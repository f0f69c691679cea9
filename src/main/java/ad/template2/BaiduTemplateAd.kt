/*
 * Loads one Baidu express ad for placeId. When it arrives, the first returned ad view goes into
 * the inherited container, which is made visible and passed to showView. Exposure is reported as
 * soon as a non-empty ad list arrives, and a close is reported when the landing page closes. A
 * failure or an empty result calls notifyFailed. The container must exist when loadAd is called,
 * and the callback reads it again later.
 */
package ad.template2

import ads.base.AdProviderBase
import android.app.Activity
import android.view.View
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.brarelor.lib_base.data.ADDataBean
import logging.AdLogger

class BaiduTemplateAd(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {

    override fun loadAd(activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        // Without a container there is nowhere to place the ad, so no request is made and no
        // failure is reported.
        container ?: return

        AdLogger.log("BaiduTemplateAd onLoadAd mPlaceId : $placeId")
        val mBaiduNativeManager = BaiduNativeManager(activity, placeId)
        val requestParameters = RequestParameters.Builder()
            .downloadAppConfirmPolicy(1)
            .build()

        mBaiduNativeManager.loadExpressAd(requestParameters, object : BaiduNativeManager.ExpressAdListener {
            override fun onLpClosed() {
                AdLogger.log("Baidu TemplateAd onLpClosed")
                reportClose("baidu")
            }

            override fun onNativeFail(p0: Int, p1: String, p2: ExpressResponse) {
                AdLogger.log("Baidu TemplateAd onNativeFail code:$p0 msg:$p1")
                notifyFailed()
            }

            // Only the first response is used; any further ones in the list are ignored.
            override fun onNativeLoad(p0: List<ExpressResponse>) {
                if (p0.isNotEmpty()) {
                    AdLogger.log("Baidu TemplateAd load ad")
                    reportExposure("baidu")
                    try {
                        val expressResponse = p0[0]
                        container!!.visibility = View.VISIBLE
                        // Clearing first keeps earlier ad views from piling up when the same
                        // container is reused.
                        container!!.removeAllViews()
                        container!!.addView(expressResponse.expressAdView) // 将百度返回的视频view放入自己的容器中
                        showView(container) // 使用showView方法
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    AdLogger.log("Baidu TemplateAd no ad")
                    notifyFailed()
                }
            }

            override fun onNoAd(p0: Int, p1: String, p2: ExpressResponse) {
                AdLogger.log("Baidu TemplateAd onNoAd code:$p0 msg:$p1")
            }

            override fun onVideoDownloadFailed() {
                AdLogger.log("Baidu TemplateAd onVideoDownloadFailed")
            }

            override fun onVideoDownloadSuccess() {
                AdLogger.log("Baidu TemplateAd onVideoDownloadSuccess")
            }
        })
    }

    override fun release() {}
}
