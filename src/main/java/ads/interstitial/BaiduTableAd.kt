/*
 * Loads a Baidu express interstitial for the given activity and shows it once the SDK reports it
 * loaded, or cached, and ready. Listener callbacks feed AdProviderBase: exposure reports ready, a
 * click reports a click, and closing reports closed. Any load failure, missing fill or failed
 * exposure calls loadNextAd so the next source in the chain is tried. destroyAd releases nothing,
 * since the ad is only held locally.
 */
package ads.interstitial

import android.app.Activity
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.brarelor.lib_base.data.ADDataBean
import ads.base.AdProviderBase
import logging.AdLogger

class BaiduTableAd(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {
    private val tag = "BaiduTable"

    override fun loadAd(activity: Activity?) {
        // A missing or finishing activity ends the attempt here without calling loadNextAd, so the
        // chain stops.
        if (activity == null || activity.isFinishing)
            return
        // A null id falls back to loadNextAd so the next provider runs.
        if (mPlaceId == null) {
            loadNextAd()
            return
        }
        AdLogger.logTagged(tag, "mPlaceId = $mPlaceId")
        val mInterAd = ExpressInterstitialAd(activity, mPlaceId)
        mInterAd.setLoadListener(object : ExpressInterstitialListener {
            override fun onADLoaded() {
                AdLogger.logTagged(tag, "onADLoaded mInterAd.isReady = ${mInterAd.isReady}" )
                // Display is guarded by isReady; if the ad is not ready yet, onAdCacheSuccess gets
                // another chance to show it.
                if (mInterAd.isReady) {
                    mInterAd.show()
                }
            }

            override fun onAdClick() {
                AdLogger.logTagged(tag, "onAdClick")
                reportAdClick("baidu")
            }

            override fun onAdClose() {
                AdLogger.logTagged(tag, "onAdDismissed")
                reportAdClosed("baidu")
            }

            override fun onAdFailed(i: Int, s: String) {
                AdLogger.logTagged(tag, "onAdFailed$s")
                loadNextAd()
            }

            override fun onADExposed() {
                AdLogger.logTagged(tag, "onADExposed")
                // Ready is reported on exposure rather than on load, so it counts ads that were
                // actually displayed.
                reportAdReady("baidu")
            }

            override fun onADExposureFailed() {
                AdLogger.logTagged(tag, "onAdFailed")
                loadNextAd()
            }

            override fun onLpClosed() {
            }

            override fun onAdCacheSuccess() {
                AdLogger.logTagged(tag, "onAdCacheSuccess")
                if (mInterAd.isReady) {
                    AdLogger.logTagged(tag, "onADLoaded2")
                    mInterAd.show()
                }
            }

            override fun onAdCacheFailed() {

            }

            override fun onNoAd(i: Int, s: String) {
                AdLogger.logTagged(tag, "onNoAd$s")
                loadNextAd()
            }

        })
        mInterAd.load()
        AdLogger.logTagged(tag, "onLoadAd")

    }

    override fun destroyAd() {
    }


}
