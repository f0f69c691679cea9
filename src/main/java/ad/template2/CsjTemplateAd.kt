/*
 * Starts the ad SDK, then requests one express ad sized by width and height. The first result is
 * kept in expressAd and rendered, and the nested listeners carry the rendered view and user
 * actions back to this instance. A successful render moves the view into the inherited container
 * and calls showView. Impressions and clicks are reported with the tag csj, and a dislike choice
 * empties and hides the container before reporting a close. Errors, render failures and empty
 * results call notifyFailed, and release destroys the held ad.
 */
package ad.template2

import ads.base.AdProviderBase
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brarelor.lib_base.data.ADDataBean
import logging.AdLogger

class CsjTemplateAd(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {

    private var expressAd: TTNativeExpressAd? = null

    override fun loadAd(activity: Activity) {
        // The start callback only logs on success. The load below runs right after start is
        // called, without waiting for that callback.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun fail(p0: Int, p1: String?) {
                AdLogger.log("TtSplashAd isInitSuccess = false | p0 = $p0, p1 = $p1")
                notifyFailed()
            }

            override fun success() {
                AdLogger.log("TtSplashAd isInitSuccess = true")
            }
        })

        if (activity.isFinishing) {
            return
        }
        val container = container ?: return
        // 创建TTAdNative对象
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        // When useLayoutSize is set and the container sits in a LinearLayout, its layout params
        // are resized to width and height converted from dp. The parent check is what lets the
        // cast to LinearLayout.LayoutParams hold.
        if (this.useLayoutSize && container.parent != null && container.parent is LinearLayout) {
            val linearParams = container.layoutParams as LinearLayout.LayoutParams
            linearParams.apply {
                width = ScreenUtils.dpToPx(activity, this@CsjTemplateAd.width.toFloat())
                height = ScreenUtils.dpToPx(activity, this@CsjTemplateAd.height.toFloat())
            }
        }

        AdLogger.log("TT NewsTemplate  mWidth:$width, mHeight: $height")
        // 创建穿山甲广告请求对象
        val adSlot = AdSlot.Builder()
            .setCodeId(this.placeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat())
            .build()

        // The accepted size in the slot above passes width and height unconverted, while the
        // container was sized in pixels from the same values.
        ttAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                AdLogger.log("TT NewsTemplate onError code:$code, message: $message")
                notifyFailed()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isNotEmpty()) {
                    // Any ad held from a previous load is destroyed before being replaced, so only
                    // one ad is held at a time.
                    expressAd?.destroy()
                    expressAd = ads[0]
                    expressAd?:return
                    expressAd!!.setExpressInteractionListener(CsjExpressListener(this@CsjTemplateAd))
                    expressAd!!.setDislikeCallback(activity, CsjDislikeCallback(this@CsjTemplateAd))
                    expressAd!!.render()
                } else {
                    notifyFailed()
                }
            }
        })
    }

    /**
     * Nulling the field after destroy keeps a later load or release from destroying the same ad
     * twice.
     */
    override fun release() {
        expressAd?.destroy()
        expressAd = null
    }

    private class CsjExpressListener(val template: CsjTemplateAd) : TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onAdClicked(view: View, type: Int) {
            AdLogger.log("TT NewsTemplate onAdClicked")
            template.reportClick( "csj")
        }

        override fun onAdShow(view: View, type: Int) {
            AdLogger.log("TT NewsTemplate onAdShow")
            template.reportExposure("csj")
        }

        override fun onRenderFail(view: View, message: String, code: Int) {
            AdLogger.log("TT NewsTemplate onRenderFail")
            template.notifyFailed()
        }

        override fun onRenderSuccess(view: View, width: Float, height: Float) {
            AdLogger.log("TT NewsTemplate onRenderSuccess")

            template.showView(view) // 使用showView方法
            try {
                // A view has at most one parent, so it is detached first. Note that removeAllViews
                // clears every child of that old parent, not just this view. Any exception in the
                // move is printed and not passed on.
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeAllViews()
                }
                val container = template.container
                if (container != null) {
                    container.visibility = View.VISIBLE
                    container.removeAllViews()
                    container.addView(view)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * onCancel and onShow do nothing; only a chosen dislike reason hides the ad and reports a
     * close.
     */
    private class CsjDislikeCallback(val template: CsjTemplateAd) : TTAdDislike.DislikeInteractionCallback {
        override fun onSelected(index: Int, text: String, flag: Boolean) {
            template.container?.let {
                it.removeAllViews()
                it.visibility = View.GONE
            }
            template.reportClose("csj")
        }

        override fun onCancel() {

        }

        override fun onShow() {}
    }
}
