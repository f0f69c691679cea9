/*
 * Loads and shows a CSJ splash ad in the inherited container, and calls skipToMain whenever the
 * SDK, activity, container, place id or ad cannot be used. showSplash starts the SDK, checks
 * state, builds an AdSlot and requests the ad, then arms a 5000 ms main-thread timeout. The
 * finished flag is shared between the SDK callbacks and that timeout. Callbacks that end the flow
 * or show the ad set it, and the timeout only skips while it is still false. destroy cancels any
 * pending timeout.
 */
package app.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import ads.base.AdProviderBase
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.brarelor.lib_base.data.ADDataBean
import logging.AdLogger

class CsjSplashAdLoader(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {
    /**
     * Bound to the main looper, so the timeout runs on the UI thread whichever thread schedules
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set once the ad shows or closes, or once a failure path has already called skipToMain; only
     * onTimeout reads it.
     */
    private var finished = false
    /**
     * Kept as a single instance so removeCallbacks can cancel exactly this task.
     */
    private val timeoutTask = Runnable { onTimeout() }

    /**
     * Runs 5000 ms after the request. If no callback has set finished by then, the user moves on
     * without the ad.
     */
    private fun onTimeout() {
        if (!finished) {
            AdLogger.log("csj开屏超时返回")
            skipToMain()
        }
    }

    override fun showSplash(activity: Activity) {
        // 初始化穿山甲 SDK
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                AdLogger.log("TtSplashAd isInitSuccess = true")
            }

            override fun fail(p0: Int, p1: String?) {
                AdLogger.log("TtSplashAd isInitSuccess = false | p0 = $p0, p1 = $p1")
                skipToMain()
            }
        })

        // 检查 Activity 和容器状态
        if (activity.isFinishing) {
            skipToMain()
            return
        }

        // 容器未初始化
        // 开屏广告容器不存在,直接跳转主activity
        if (container == null) {
            skipToMain()
            return
        }

        // 广告位ID为空
        // 广告位为空，直接跳转
        if (mPlaceId == null) {
            skipToMain()
            return
        }

        // 创建广告加载器
        val ttan = TTAdSdk.getAdManager().createAdNative(activity)

        // 配置广告请求
        val slot = AdSlot.Builder()
            .setCodeId(mPlaceId) // 广告位 ID
            .setExpressViewAcceptedSize(1080f, 1920f) // 接受的模板视图大小
            .build()

        AdLogger.log("TT SplashAd load : $mPlaceId")

        // 加载开屏广告
        ttan.loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {

            // 广告加载失败回调
            override fun onSplashLoadFail(error: CSJAdError) {
                AdLogger.log("csj onSplashLoadFail:${error.code} ${error.msg}")
                finished = true
                skipToMain() // 跳转主页面
            }

            // 广告加载成功回调
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
                // 广告加载成功和显示的回调逻辑
                val adView = ad.splashView
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                        reportClick("csj")
                    }

                    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, i: Int) {
                        finished = true
                        reportClose("csj")
                    }

                    // Marking finished here stops the fallback timeout from leaving the screen
                    // while the ad is displayed.
                    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                        finished = true
                        reportShow("csj")
                    }
                })
                // 展示广告
                if (adView != null && container != null && !activity.isFinishing) {
                    container!!.removeAllViews()
                    container!!.addView(adView)
                } else {
                    // 无法展示广告
                    finished = true
                    skipToMain() // 跳转主页面
                }
            }

            // 广告渲染失败回调
            override fun onSplashRenderFail(p0: CSJSplashAd, error: CSJAdError) {
                AdLogger.log("csj onSplashRenderFail:${error.code} ${error.msg}")
                // 开屏广告渲染失败回调
                finished = true
                skipToMain() // 跳转主页面
            }

            // 广告渲染成功回调
            override fun onSplashRenderSuccess(p0: CSJSplashAd) {

            }
        }, 3500)
        // Cleared after the request is issued, then the timeout is armed.
        finished = false
        scheduleTimeout()
    }

    override fun destroy() {
        handler.removeCallbacks(timeoutTask)
    }

    /**
     * Removing first means repeated calls keep only one pending timeout, counted from the latest
     * call.
     */
    private fun scheduleTimeout() {
        handler.removeCallbacks(timeoutTask)
        handler.postDelayed(timeoutTask, 5000L)
    }
}
