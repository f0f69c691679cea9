/*
 * Loads a Kuaishou splash ad for the place id and, once loaded, builds its view and puts it
 * full-size into the inherited container. showSplash checks the activity and container, parses
 * mPlaceId to a Long, builds a KsScene with shake disabled and passes it to the SDK load manager.
 * A successful load calls renderAd. Parse, load-manager, load and show failures go to skipToMain,
 * while show, click, end and skip events go to reportShow, reportClick and reportClose. There is
 * no local timeout, and destroy does nothing.
 */
package app.splash

import android.app.Activity
import android.view.ViewGroup
import ads.base.AdProviderBase
import com.brarelor.lib_base.data.ADDataBean
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.SplashAdExtraData
import logging.AdLogger

class KsSplashAdLoader(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {

    override fun showSplash(activity: Activity) {
        // These two early returns do not call skipToMain, unlike the failure paths further down.
        if (activity.isFinishing) {
            return
        }

        if (container == null) {
            return
        }

        // 设置开屏广告的额外参数
        val splashAdExtraData = SplashAdExtraData().apply {
            // Disables the shake interaction for this splash request.
            setDisableShakeStatus(true)
        }
        // The scene needs a numeric position id. For example, "123" becomes 123L, while "abc" or
        // digits beyond Long range give null and skip.
        val posIdLong = mPlaceId.toLongOrNull()
        if (posIdLong == null) {
            skipToMain()
            return
        }
        val scene = KsScene.Builder(posIdLong)
            .setSplashExtraData(splashAdExtraData)
            .build()
        val loadManager = KsAdSDK.getLoadManager()
        // If no load manager is available, the flow goes straight to skipToMain.
        if (loadManager == null) {
            skipToMain()
            return
        }
        loadManager.loadSplashScreenAd(
            scene,
            object : KsLoadManager.SplashScreenAdListener {
                override fun onError(code: Int, msg: String?) {
                    AdLogger.log("KS SplashAd onError $msg")
                    skipToMain()
                }

                override fun onSplashScreenAdLoad(p0: KsSplashScreenAd?) {
                    AdLogger.log("KS SplashAd onSplashScreenAdLoad")
                    // A load callback with a null ad is treated the same as an error.
                    if (p0 != null) {
                        renderAd(p0)
                    } else {
                        skipToMain()
                    }
                }

                // The request result code is only logged.
                override fun onRequestResult(code: Int) {
                    AdLogger.log("KS SplashAd onRequestResult $code")
                }

            },
        )
    }

    /**
     * Called from onSplashScreenAdLoad. It relies on container still being non-null, as checked in
     * showSplash; otherwise the !! throws.
     */
    fun renderAd(splashScreenAd: KsSplashScreenAd) {
        // 使用 getView 获取广告视图
        val splashScreenView = splashScreenAd.getView(
            container!!.context,
            object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                override fun onAdClicked() {
                    // 广告点击回调
                    AdLogger.log("KS splash onAdClicked")
                    reportClick("kuaishou")
                }

                // Both natural end and skip report a close, so the close hook sees either way the
                // ad ends.
                override fun onAdShowEnd() {
                    // 展示完成回调，例如展示时间到了自动消失
                    AdLogger.log("KS splash onAdShowEnd")
                    reportClose("kuaishou")
                }

                // A show error only logs and skips; nothing is reported.
                override fun onAdShowError(code: Int, extra: String?) {
                    AdLogger.log("KS splash onAdShowError $extra")
                    // 展示失败回调
                    skipToMain()
                }

                override fun onAdShowStart() {
                    AdLogger.log("KS splash onAdShowStart")
                    // 展示开始回调
                    reportShow("kuaishou")
                }

                override fun onSkippedAd() {
                    AdLogger.log("KS splash onSkippedAd")
                    // 跳过广告回调
                    reportClose("kuaishou")
                }

                override fun onDownloadTipsDialogCancel() {
                    AdLogger.log("KS splash onDownloadTipsDialogCancel")
                }

                override fun onDownloadTipsDialogDismiss() {
                    AdLogger.log("KS splash onDownloadTipsDialogDismiss")
                }

                override fun onDownloadTipsDialogShow() {
                    AdLogger.log("KS splash onDownloadTipsDialogShow")
                }
            },
        )
        container!!.removeAllViews()
        // Existing layout params are changed to MATCH_PARENT and reassigned so the change is
        // applied. If there are none, new MATCH_PARENT params are created.
        container!!.layoutParams = container!!.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        } ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // Added after sizing, so the ad view fills the full-size container.
        container!!.addView(splashScreenView)
    }

    /**
     * Nothing is held here that needs releasing.
     */
    override fun destroy() {
    }
}
