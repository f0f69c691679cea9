/*
 * Requests a BeiZi splash ad and shows it in the base class's container once it has loaded.
 * showSplash stores the activity as context and checks the activity and the container. It then
 * creates a SplashAd with no container of its own, a listener and a five-second timeout, and
 * starts loading with a size computed from the screen in dp. Showing is a second step: onAdLoaded
 * calls show(container), and onAdFailedToLoad calls notifyFailed instead. destroy cancels the ad
 * with the stored context, which is why context is kept as a field.
 */
package app.splash

import android.content.Context
import android.app.Activity
import android.util.Log
import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import com.brarelor.lib_base.data.ADDataBean
import app.util.ScreenUtils
import logging.AdLogger
import ads.base.AdProviderBase

class BeiZiSplashProvider(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {
    private var splashAd: SplashAd? = null
    /**
     * Set at the start of every showSplash, even when the activity is null or finishing, and read
     * only by destroy.
     */
    private var context: Context? = null
    // 广告超时时间
    private val timeoutMillis: Long = 5 * 1000

    override fun showSplash(activity: Activity?) {
        context = activity
        if (activity == null || activity.isFinishing) {
            notifyFailed()
            return
        }
        // 显示容器
        if (container == null) {
            notifyFailed()
            return
        }
        AdLogger.logSP("BeiZisDemo", "BeiZiSplashAd mPlaceId = $placementId")
        /**
         * 创建开屏广告请求
         * 参数依次是：上下文，开屏ViewGroup 容器，广告位 id，开屏广告监听器，广告超时时间（单位ms）
         */
        splashAd = SplashAd(activity, null, placementId,
            object : AdListener {
                override fun onAdTick(millisUnitFinished: Long) {

                }

                override fun onAdClicked() {
                    AdLogger.logSP("BeiZisDemo", "onAdClick")
                    reportClick("beizi")
                }

                override fun onAdShown() {
                    AdLogger.logSP("BeiZisDemo", "onAdShown")
                    reportPresent("beizi")
                }

                override fun onAdClosed() {
                    AdLogger.logSP("BeiZisDemo", "onAdClosed")
                    reportDismiss("beizi")
                }

                override fun onAdLoaded() {
                    AdLogger.logSP("BeiZisDemo", "onAdLoaded")
                    // Because showing waits for this callback, the container is read at load time
                    // rather than when showSplash ran.
                    splashAd?.show(container)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    AdLogger.logSP("BeiZisDemo", "onAdFailedToLoad:$errorCode")
                    notifyFailed()
                }
            }, timeoutMillis
        )
        // The height leaves 100 dp off the screen height. For a 360 by 800 dp screen the request
        // is 360 by 700, and toInt drops any fraction.
        splashAd?.loadAd(
            ScreenUtils.getScreenWidthDp(activity).toInt(),
            (ScreenUtils.getScreenHeightDp(activity) - 100).toInt()
        )
        // The listener is attached after loadAd has been called, and its callbacks only write to
        // the log.
        splashAd?.setSplashClickEyeListener(BeiZiClickEyeListener())
    }

    /**
     * Uses the context saved by the last showSplash call; nothing happens if no ad was created.
     */
    override fun destroy() {
        splashAd?.cancel(context)
    }

    /**
     * Declared as a nested class rather than an inner one, so it holds no reference to the
     * provider.
     */
    class BeiZiClickEyeListener : SplashAd.SplashClickEyeListener {
        override fun onSplashClickEyeAnimationFinish() {
            Log.i("BeiZisDemo", "onSplashClickEyeAnimationFinish")
        }
        override fun isSupportSplashClickEye(isSupport: Boolean) {
            //该广告位是否支持小窗
            Log.i("BeiZisDemo", "isSupportSplashClickEye isSupport == $isSupport")
        }
    }
}
