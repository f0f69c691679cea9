/*
 * Loads an express banner through TTAdSdk, renders it and places the rendered view in the base
 * container. loadAd starts the SDK with a callback, checks the activity and container, builds an
 * AdSlot sized from the screen width and requests one banner. The first ad returned is kept in
 * mExpressAd and given an interaction listener and a dislike callback, and both of these hold the
 * container. The ad is then rendered, and its view reaches the container only when rendering
 * succeeds. destroy releases mExpressAd.
 */
package ads.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brarelor.lib_base.data.ADDataBean
import app.util.ScreenUtils
import app.util.contextPxToDp
import ads.base.AdProviderBase
import logging.AdLogger

class TtBannerAd(adSource: ADDataBean.ListAd?) : AdProviderBase(adSource) {

    private var mExpressAd: TTNativeExpressAd? = null

    override fun loadAd(activity: Activity?) {

        // TTAdSdk.start runs before the activity checks, so it runs even when loading returns
        // early. The request below does not wait for this callback, and only fail calls
        // reportAdFailed.
        val callback = object : TTAdSdk.Callback {
            override fun success() {
                AdLogger.log( "TtSplashAd isInitSuccess = true")

            }

            override fun fail(code: Int, message: String?) {
                AdLogger.log( "TtSplashAd isInitSuccess = false | p0 = $code, p1 = $message")
                reportAdFailed()
            }
        }
        TTAdSdk.start(callback)

        if (activity == null || activity.isFinishing) return
        if (mAdContainer == null) {
            reportAdFailed()// 请求广告前进行状态判断
            return
        }

        // The width is the screen width passed through contextPxToDp, minus 40, so the banner does
        // not span the full width.
        val expressViewWidth = (activity.contextPxToDp(ScreenUtils.getScreenWidth(activity).toFloat()) - 40)
        // 有间隔 不能全屏，按screen宽度比例计算
        val adSlot = AdSlot.Builder()
            .setCodeId(mCodeId) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(), (expressViewWidth / 6.4).toFloat()) //期望模板广告view的size,单位dp
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        ttAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(i: Int, s: String) {
                AdLogger.log( "TtBannerAd error : " + s)
                reportAdFailed()
            }

            override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>) {
                // An empty list returns without calling any report method.
                if (list.isEmpty()) {
                    return
                }
                AdLogger.log( "TtBannerAd onNativeExpressAdLoad : " + list.size)
                // Only the first ad is used. It is kept in the field so destroy can release it.
                mExpressAd = list[0]

                bindExpressAd(mExpressAd, activity, mAdContainer)

                // render runs after both listeners are bound, so onRenderSuccess can place the
                // view into the container.
                mExpressAd?.render()
            }
        })


    }

    private fun bindExpressAd(ad: TTNativeExpressAd?, activity: Activity, mExpressContainer: ViewGroup) {
        ad?.setExpressInteractionListener(TtBannerInteractionListener(mExpressContainer))
        bindDislike(ad, activity, mExpressContainer)
    }

    /**
     * Logs clicks, shows and render failures. Only onRenderSuccess changes the container,
     * replacing its contents with the rendered view.
     */
    class TtBannerInteractionListener(private val group: ViewGroup) : TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onAdClicked(view: View, type: Int) {
            AdLogger.log( "TtBannerAd onAdClicked : " + type)
        }

        override fun onAdShow(view: View, type: Int) {
            AdLogger.log( "TtBannerAd onAdShow : " + type)
        }

        override fun onRenderFail(view: View, msg: String, code: Int) {
            AdLogger.log( "TtBannerAd onRenderFail : " + msg)
        }

        override fun onRenderSuccess(view: View, width: Float, height: Float) {
            AdLogger.log( "TtBannerAd onRenderSuccess : " + width)
            group.removeAllViews()

            group.addView(view)
        }

    }

    private fun bindDislike(ad: TTNativeExpressAd?, activity: Activity, mExpressContainer: ViewGroup) {
        ad?.setDislikeCallback(activity, TtDislikeListener(mExpressContainer))
    }

    /**
     * Choosing any dislike option empties the container, whatever the enforce flag says.
     */
    class TtDislikeListener(private val group: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
        override fun onSelected(position: Int, value: String, enforce: Boolean) {
            group.removeAllViews()
        }

        override fun onShow() {
        }

        override fun onCancel() {
        }
    }

    override fun destroy() {
        mExpressAd?.destroy()
    }
}
