/*
 * Loads a full-screen video from the ByteDance ad SDK for an interstitial slot and shows it once
 * its material is cached. loadAd first starts the SDK, whose failure callback calls loadNextAd,
 * then builds an AdSlot and requests the video only when isNewTable is set; otherwise it hands
 * straight to the next provider. The loaded ad is held in fullScreenVideoAd between the load and
 * cache callbacks, then shown, cleared and reported ready. Closing it reports closed.
 */
package ads.interstitial

import android.app.Activity
import app.util.ScreenUtils
import app.util.contextPxToDp
import ads.base.AdProviderBase
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brarelor.lib_base.data.ADDataBean
import logging.AdLogger

class TtTableAd(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {

    private var nativeExpressAd: TTNativeExpressAd? = null

    private var fullScreenVideoAd: TTFullScreenVideoAd? = null

    override fun loadAd(activity: Activity) {
        // The code below proceeds without checking the start result; a start failure calls
        // loadNextAd from its own callback.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                AdLogger.log("TtSplashAd isInitSuccess = true")
            }

            override fun fail(p0: Int, p1: String?) {
                AdLogger.log("TtSplashAd isInitSuccess = false | p0 = $p0, p1 = $p1")
                loadNextAd()
            }

        })

        if (activity.isFinishing)
            return
        // The width is the screen width passed through contextPxToDp, minus 40; a converted 360
        // gives a 320 by 320 slot.
        var expressViewWidth = activity.contextPxToDp(
            ScreenUtils.getScreenWidth(activity).toFloat()
        )
        expressViewWidth -= 40
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        AdLogger.log("TT tableAd ID:$mPlaceId")
        // The slot asks for one vertical ad; new-table requests use a fixed 500 by 500 size
        // instead of the screen-derived square.
        val adSlot = AdSlot.Builder()
            .setCodeId(mPlaceId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setOrientation(TTAdConstant.VERTICAL)
            .setExpressViewAcceptedSize(
                if (isNewTable) 500f else expressViewWidth,
                if (isNewTable) 500f else expressViewWidth
            )
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        if (isNewTable) {
            AdLogger.log("TT tableAd isNewTable ------------------->")
            //加载全屏视频广告
            adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    AdLogger.log("TT tableAd onError code:$code, message: $message")
                    loadNextAd()
                }

                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    AdLogger.log("TT TableAd onFullScreenVideoAdLoad")
                    // The ad is stored rather than shown here because display waits for the cache
                    // callback below.
                    fullScreenVideoAd = ttFullScreenVideoAd
                    fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            AdLogger.log("TtTableAd Callback --> FullVideoAd show")
                        }

                        override fun onAdVideoBarClick() {
                            AdLogger.log("TtTableAd Callback --> FullVideoAd bar click")
                        }

                        override fun onAdClose() {
                            AdLogger.log("TtTableAd Callback --> FullVideoAd close")
                            // This is the only event the listener reports; show, bar click,
                            // completion and skip just log.
                            reportAdClosed("csj")
                        }

                        override fun onVideoComplete() {
                            AdLogger.log("TtTableAd Callback --> FullVideoAd complete")
                        }

                        override fun onSkippedVideo() {
                            AdLogger.log("TtTableAd Callback --> FullVideoAd skipped")
                        }
                    })
                }

                override fun onFullScreenVideoCached() {
                    AdLogger.log("TT TableAd onFullScreenVideoCached")
                }

                override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    AdLogger.log("TT TableAd onFullScreenVideoCached ttFullScreenVideoAd")
                    // 素材缓存完成后展示广告
                    if (fullScreenVideoAd != null) {
                        fullScreenVideoAd?.showFullScreenVideoAd(
                            activity,
                            TTAdConstant.RitScenes.HOME_OPEN_BONUS, null
                        )
                        // Clearing the field keeps a later cache callback from showing the same ad
                        // again.
                        fullScreenVideoAd = null

                        reportAdReady("csj")
                    } else {
                        loadNextAd()
                    }
                }
            })
        } else {
            AdLogger.log("TT tableAd isNewTable -------------------> false")
            // Without isNewTable, nothing is requested from this SDK and control passes directly
            // to the next source.
            loadNextAd()
        }
    }

    override fun destroyAd() {
        nativeExpressAd?.destroy()
    }

}
