/*
 * Requests one Kuaishou interstitial through the SDK load manager and displays the first returned
 * ad on the calling activity. The place id must parse as a Long; otherwise, as with a load error
 * or an empty result, loadNextAd passes control to the next source. After display, the interaction
 * listener reports show as ready, click as click and page dismissal as closed, while the video and
 * skip callbacks only log. destroyAd has nothing to release.
 */
package ads.interstitial

import android.app.Activity
import com.brarelor.lib_base.data.ADDataBean
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import ads.base.AdProviderBase
import logging.AdLogger

class KsTableAd(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {

    override fun loadAd(activity: Activity?) {
        if (activity == null || activity.isFinishing)
            // Returning here calls no fallback, so the chain stops for a missing or finishing
            // activity.
            return
        // An id such as "12a" gives null and skips to the next provider; "123" becomes 123L.
        val adID = mPlaceId.toLongOrNull()
        if (adID == null) {
            loadNextAd()
            return
        }
        val kuaiShouAd: KsScene = KsScene.Builder(adID).build()

        KsAdSDK.getLoadManager().loadInterstitialAd(kuaiShouAd, object :
            KsLoadManager.InterstitialAdListener {
            override fun onError(code: Int, msg: String?) {
                AdLogger.log("KS table onError $msg")
                loadNextAd()
            }

            // This callback only logs the count; display waits for onInterstitialAdLoad.
            override fun onRequestResult(p0: Int) {
                AdLogger.log("KS table onRequestResult $p0")
            }

            override fun onInterstitialAdLoad(interstitialAds: MutableList<KsInterstitialAd>?) {
                AdLogger.log("KS table onInterstitialAdLoad ${interstitialAds?.size}")
                // Only the first ad of the list is used; a null or empty list is treated as no
                // fill.
                if (interstitialAds != null && interstitialAds.isNotEmpty()) {
                    val interstitialAd = interstitialAds[0]
                    interstitialAd.setAdInteractionListener(object :
                        KsInterstitialAd.AdInteractionListener {
                        override fun onAdClicked() {
                            AdLogger.log("KS table onAdClicked")
                            reportAdClick("kuaishou")
                        }

                        override fun onAdShow() {
                            AdLogger.log("KS table onAdShow")
                            reportAdReady("kuaishou")
                        }

                        override fun onAdClosed() {
                            AdLogger.log("KS table onAdClosed")
                        }

                        override fun onPageDismiss() {
                            AdLogger.log("KS table onPageDismiss")
                            // The closed report hangs on onPageDismiss, not onAdClosed, so it
                            // fires when the ad page goes away.
                            reportAdClosed("kuaishou")
                        }

                        override fun onVideoPlayError(p0: Int, p1: Int) {
                            AdLogger.log("KS table onVideoPlayError")
                        }

                        override fun onVideoPlayEnd() {
                            AdLogger.log("KS table onVideoPlayEnd")
                        }

                        override fun onVideoPlayStart() {
                            AdLogger.log("KS table onVideoPlayStart")
                        }

                        override fun onSkippedAd() {
                            AdLogger.log("KS table onSkippedAd")
                        }
                    })

                    //展示插屏广告，activity需要是当前页面的activity
                    interstitialAd.showInterstitialAd(
                        activity,
                        KsVideoPlayConfig.Builder().build()
                    )
                } else {
                    // No fill takes the same fallback path as a load error.
                    loadNextAd()
                }
            }
        })
    }

    override fun destroyAd() {
    }


}
