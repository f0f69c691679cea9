/*
 * Loads a GDT unified interstitial and shows it as soon as it is received. loadAd builds a new
 * UnifiedInterstitialAD for mCodeId with an anonymous listener and then calls loadAD. The listener
 * calls show in onADReceive and maps exposure, click, close, render failure and no-ad onto the
 * base's report methods. destroy releases the ad and clears the field.
 */
package ads.interstitial

import android.app.Activity
import ads.base.AdProviderBase
import com.brarelor.lib_base.data.ADDataBean
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import logging.AdLogger

class GdtInterstitialAd(adSource: ADDataBean.ListAd?) : AdProviderBase(adSource) {

    private var interstitialAd: UnifiedInterstitialAD? = null

    override fun loadAd(activity: Activity?) {

        if (activity == null || activity.isFinishing) return
        AdLogger.log("GDT TABLE AD")
        // The field is assigned before loadAD so that onADReceive can call show on it.
        interstitialAd = UnifiedInterstitialAD(activity, mCodeId, object : UnifiedInterstitialADListener {
            override fun onADClicked() {
                reportAdClick("gdt")
                AdLogger.log("GDT TABLE onADClicked")
            }

            override fun onADReceive() {
                AdLogger.log("GDT TABLE onADReceive")
                interstitialAd?.show()
            }

            override fun onVideoCached() {
                AdLogger.log("GDT TABLE onVideoCached")
            }

            override fun onADOpened() {
                AdLogger.log("GDT TABLE onADOpened")
            }

            // Showing is reported on exposure, not on receipt or on opening.
            override fun onADExposure() {
                reportAdShow("gdt")
            }

            override fun onADClosed() {
                reportAdClosed("gdt")
            }

            override fun onRenderFail() {
                reportAdFailed()
            }

            override fun onADLeftApplication() {
            }

            // A missing ad reports failure before logging the SDK's error message.
            override fun onNoAD(adError: AdError) {
                reportAdFailed()
                AdLogger.log("GDT TABLE onNoAD error: ${adError.errorMsg}")
            }

            override fun onRenderSuccess() {
            }
        })
        interstitialAd?.loadAD()
    }

    override fun destroy() {
        interstitialAd?.destroy()
        // Clearing the field makes a later destroy or a late onADReceive do nothing, because both
        // use a safe call.
        interstitialAd = null
    }


}
