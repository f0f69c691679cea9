/*
 * Loads a BeiZi native ad into the base class's container and turns its listener callbacks into
 * the base reporting hooks. loadAd checks that an activity and container exist, then builds the
 * listener and the NativeAd and requests an ad sized from mWidth. Later callbacks place the view,
 * report exposure, click or close, or call notifyFailed. release destroys the held NativeAd.
 */
package ad.template2

import android.app.Activity
import android.view.View
import com.beizi.fusion.NativeAd
import com.beizi.fusion.NativeAdListener
import com.brarelor.lib_base.data.ADDataBean
import ads.base.AdProviderBase
import logging.AdLogger

class BeiZiNativeAd(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {
    private var nativeAd: NativeAd? = null
    private val timeoutMs: Long = 5000L // 设置超时时间

    override fun loadAd(activity: Activity?) {
        // With no live activity or no container there is nowhere to show the ad, so the load is
        // skipped without calling notifyFailed.
        if (activity == null || activity.isFinishing || mContainer == null) {
            return
        }
        AdLogger.logTag("BeiZisDemo", "BeiZiTemplateAd mPlaceId = $mPlaceId")
        var adListener = object : NativeAdListener {
            override fun onAdLoaded(view: View) {
                AdLogger.logTag("BeiZisDemo", " Native ad onAdLoaded")
                showView(view)
                // Clears any earlier ad so the container holds only this view.
                if (mContainer!!.childCount > 0) {
                    mContainer?.removeAllViews()
                }
                mContainer!!.addView(view)
                mContainer!!.visibility = View.VISIBLE
            }

            override fun onAdFailed(code: Int) {
                AdLogger.logTag("BeiZisDemo", " Native ad onAdFailed $code")
                notifyFailed()
            }

            override fun onAdShown() {
                AdLogger.logTag("BeiZisDemo", " Native ad onAdShown")
                reportExposure("beizi")
            }

            override fun onAdClick() {
                AdLogger.logTag("BeiZisDemo", " Native ad onAdClick")
                reportClick("beizi")
            }

            override fun onAdClosed(view: View) {
                reportClose("beizi")
            }

            // Both close overloads report the close, but only this one empties the container.
            override fun onAdClosed() {
                AdLogger.logTag("BeiZisDemo", " Native ad onAdClosed")
                if (mContainer != null && mContainer!!.childCount > 0) {
                    mContainer!!.removeAllViews()
                }
                reportClose("beizi")
            }
        }
        nativeAd = NativeAd(activity, mPlaceId, adListener, timeoutMs, 1)
        // Height keeps a 1.78 width-to-height ratio; for example, a width of 356 requests 356 by
        // 200.
        nativeAd?.loadAd(mWidth.toFloat(), (mWidth / 1.78F))
    }

    override fun release() {
        nativeAd?.destroy()
    }

}
