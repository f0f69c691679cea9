/*
 * Loads one Baidu express ad into the container held by AdProviderBase and sizes it as a strip
 * across the screen. loadAd checks the activity and container, builds a BaiduNativeManager for
 * mCodeId and passes it an anonymous listener. All later work happens in that listener's
 * callbacks, which call the base's report methods. onNativeLoad uses only the first response,
 * sizes it from the screen's shorter side and hands the container to setAdView. destroy does
 * nothing here.
 */
package ads.banner

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.brarelor.lib_base.data.ADDataBean
import ads.base.AdProviderBase
import logging.AdLogger

class BaiduBannerAd(adSource: ADDataBean.ListAd?) : AdProviderBase(adSource) {

    override fun loadAd(activity: Activity?) {
        // A missing or finishing activity returns with nothing reported, while a missing container
        // goes to reportAdFailed.
        if (activity == null || activity.isFinishing) return
        if (mAdContainer == null) {

            reportAdFailed() // 反馈广告请求失败
            return
        }
        AdLogger.log( "BaiduBannerAd onLoadAd mPlaceId : $mCodeId")
        // A new manager is built on each call, so every loadAd starts a separate request for
        // mCodeId.
        val baiduNativeManager = BaiduNativeManager(activity, mCodeId)

        val requestParameters = RequestParameters.Builder()
            .downloadAppConfirmPolicy(1)
            .build()

        baiduNativeManager.loadExpressAd(requestParameters,
            object : BaiduNativeManager.ExpressAdListener {
                // Only logs here, while onNativeFail also calls reportAdFailed.
                override fun onNoAd(i: Int, s: String, expressResponse: ExpressResponse) {
                    AdLogger.log( "Baidu TemplateAd onNoAd code:$i msg:$s")
                }

                override fun onVideoDownloadFailed() {
                    AdLogger.log( "Baidu TemplateAd onVideoDownloadFailed")
                }

                // Closing the landing page is the only place in this class that calls
                // reportAdClosed.
                override fun onLpClosed() {
                    AdLogger.log( "Baidu TemplateAd onLpClosed")
                    reportAdClosed("baidu")
                }

                override fun onNativeFail(i: Int, s: String, expressResponse: ExpressResponse) {
                    AdLogger.log( "Baidu TemplateAd onNativeFail code:$i msg:$s")
                    reportAdFailed()
                }

                override fun onVideoDownloadSuccess() {
                    AdLogger.log( "Baidu TemplateAd onVideoDownloadSuccess")
                }

                override fun onNativeLoad(nativeResponses: List<ExpressResponse>) {
                    // reportAdShow runs as soon as a non-empty list arrives, before the view is
                    // attached, so it still runs if the try block below throws.
                    if (nativeResponses.isNotEmpty()) {
                        AdLogger.log( "Baidu TemplateAd load ad")
                        reportAdShow("baidu")
                        try {
                            val expressResponse = nativeResponses[0]
                            mAdContainer.visibility = View.VISIBLE
                            val dm = DisplayMetrics()
                            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            windowManager.defaultDisplay.getMetrics(dm)
                            // The shorter side gives the same width in portrait and landscape. For
                            // example, a 1080x2340 screen gives a width of 1080 and a height of
                            // 1080*3/20 = 162 px, using integer division.
                            val screenWidth = Math.min(dm.widthPixels, dm.heightPixels)
                            val expressHeight = screenWidth * 3 / 20

                            val layoutParams = ViewGroup.LayoutParams(screenWidth, expressHeight)
                            // The container is cleared first so it holds only this ad's view.
                            mAdContainer.removeAllViews()
                            mAdContainer.addView(expressResponse.expressAdView, layoutParams)
                            setAdView(mAdContainer)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // 加载失败逻辑
                        AdLogger.log( "Baidu TemplateAd no ad")
                        reportAdFailed()
                    }
                }
            })
    }

    override fun destroy() {
    }
}
