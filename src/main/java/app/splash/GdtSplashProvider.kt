/*
 * Fetches a Tencent GDT splash ad and shows it in the base class's container through a single
 * fetchAndShowIn call. showSplash rejects a finishing activity or a missing container with
 * notifyFailed. It then builds a SplashAD with an inline listener and 3000 as its last argument.
 * The listener logs every event and turns dismiss, click and no-ad events into the matching report
 * or failure call. No reference to the SplashAD is kept, so destroy has nothing to release.
 */
package app.splash

import android.app.Activity
import com.brarelor.lib_base.data.ADDataBean
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import logging.AdLogger
import ads.base.AdProviderBase

class GdtSplashProvider(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {
    /**
     * The activity parameter is non-null here, so only isFinishing needs checking.
     */
    override fun showSplash(activity: Activity) {
        if (activity.isFinishing) {
            notifyFailed()
            return
        }
        // 显示容器
        if (container == null) {
            notifyFailed()
            return
        }
        SplashAD(activity, placementId, object : SplashADListener {
            override fun onADDismissed() {
                AdLogger.log("TX SplashAd onADDismissed")
                reportDismiss("gdt")
            }

            // Every no-ad error ends in notifyFailed; its message only goes to the log.
            override fun onNoAD(adError: AdError) {
                AdLogger.log("TX SplashAd onNoAD : ${adError.errorMsg}")
                notifyFailed()
            }

            override fun onADLoaded(expireTimestamp: Long) {
                AdLogger.log("TX SplashAd onADLoaded")
            }

            override fun onADTick(millisUntilFinished: Long) {
                AdLogger.log("TX SplashAd onADTick")
            }

            // The flag lives in the anonymous listener, so each showSplash call starts with its
            // own false flag.
            private var presentReported = false

            override fun onADExposure() {
                AdLogger.log("TX SplashAd onADExposure")
                if (!presentReported) {
                    presentReported = true
                    reportPresent("gdt")
                }
            }

            // reportPresent("gdt") is sent once, from whichever of onADExposure and this callback fires first.
            override fun onADPresent() {
                AdLogger.log("TX SplashAd onADPresent")
                if (!presentReported) {
                    presentReported = true
                    reportPresent("gdt")
                }
            }

            override fun onADClicked() {
                AdLogger.log("TX SplashAd onADClicked")
                reportClick("gdt")
            }
        }, 3000).fetchAndShowIn(container)
    }

    override fun destroy() {

    }

}
