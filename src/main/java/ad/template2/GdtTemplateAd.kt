/*
 * Requests a GDT native express ad at mWidth with automatic height and shows the first view
 * returned in the base class's container. Loading happens in two stages: onADLoaded renders and
 * attaches the view, then onRenderSuccess passes it to showView. A missing ad or a failed render
 * calls notifyFailed. Exposure, click and close go to the base reporting hooks, and release
 * destroys the held view.
 */
package ad.template2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.brarelor.lib_base.data.ADDataBean
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import ads.base.AdProviderBase
import logging.AdLogger

class GdtTemplateAd(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {
    private var adView: NativeExpressADView? = null

    override fun loadAd(activity: Activity?) {
        if (activity == null || activity.isFinishing || mContainer == null) {
            return
        }
        AdLogger.log("GDT TEMPLATE")
        // Only the width is fixed; with AUTO_HEIGHT the SDK sets the height that fits the
        // template.
        val size = ADSize((mWidth).toInt(), ADSize.AUTO_HEIGHT)
        val nativeExpressAD = NativeExpressAD(activity, size, mPlaceId, object : NativeExpressAD.NativeExpressADListener {
            override fun onADLoaded(list: List<NativeExpressADView>) {
                AdLogger.log("GDT TEMPLATE onADLoaded")
                // Destroys a view kept from an earlier load before it is replaced.
                adView?.destroy()
                // An empty list leaves the container unchanged and reports no failure.
                if (list.isNotEmpty()) {
                    adView = list[0]
                    adView?.render()
                    // Exceptions in this block, including a null container, are printed and
                    // swallowed, so a failed attach still reports no failure.
                    try {
                        // A view can have only one parent and addView throws otherwise, so the ad
                        // view is detached from any earlier parent first.
                        if (adView?.parent != null) {
                            (adView?.parent as ViewGroup).removeAllViews()
                        }
                        mContainer!!.removeAllViews()
                        mContainer!!.visibility = View.VISIBLE
                        mContainer!!.addView(adView)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun onNoAD(adError: AdError) {
                notifyFailed()
                AdLogger.log("GDT TEMPLATE onNoAD error: ${adError.errorMsg}")
            }

            override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {
            }

            override fun onADClosed(nativeExpressADView: NativeExpressADView) {
                reportClose("gdt")
                // A close empties the container and also hides it with GONE, while a failure
                // leaves it untouched.
                if (mContainer != null) {
                    mContainer!!.removeAllViews()
                    mContainer!!.visibility = View.GONE
                }
                AdLogger.log("GDT TEMPLATE onADClosed")
            }

            override fun onADClicked(nativeExpressADView: NativeExpressADView) {
                reportClick("gdt")
                AdLogger.log("GDT TEMPLATE onADClicked")
            }

            override fun onADExposure(nativeExpressADView: NativeExpressADView) {
                reportExposure("gdt")
                AdLogger.log("GDT TEMPLATE onADExposure")
            }

            override fun onRenderFail(nativeExpressADView: NativeExpressADView) {
                notifyFailed()
                AdLogger.log("GDT TEMPLATE onRenderFail error: ${nativeExpressADView.ecpmLevel}")
            }

            override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) {
                showView(nativeExpressADView)
                AdLogger.log("GDT TEMPLATE onRenderSuccess")
            }
        })
        nativeExpressAD.loadAD(2)
    }

    /**
     * Setting the field to null means a later onADLoaded has no destroyed view left to destroy
     * again.
     */
    override fun release() {
        adView?.destroy()
        adView = null
    }
}
