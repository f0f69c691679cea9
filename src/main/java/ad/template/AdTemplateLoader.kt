/*
 * Requests an ad into a host activity through a lazily created AdLoader, then switches the ad view
 * and its parent between visible and gone as listener callbacks arrive. Dismiss and click
 * callbacks also send an "ad_template" analytics event whose label carries the caller's value and
 * the action. Once disabled is set, every request is ignored, and a null activity or request is
 * also ignored without error.
 */
package ad.template

import ads.base.AdRequest
import ads.base.AdListener
import android.app.Activity
import android.view.View
import app.ads.AdLoader
import app.analytics.AnalyticsHelper

class AdTemplateLoader {
    /**
     * Milliseconds since the epoch of the latest accepted request, stamped before showAd is
     * called.
     */
    var lastRequestTime = 0L
    var service: AdLoader? = null
    var disabled = false

    fun loadAd(activity: Activity?, adParent: View?, adParams: AdRequest?, value: String?) {
        if (disabled) return

        if (activity != null && adParams != null) {
            // Created on the first accepted request and reused by every later one.
            if (service == null) {
                service = AdLoader()
            }
            lastRequestTime = System.currentTimeMillis()

            service?.showAd(activity, adParams, object : AdListener {
                override fun onShow(source: String) {
                    adParams.view.visibility = View.VISIBLE
                    adParent?.visibility = View.VISIBLE
                }

                override fun onAdView(view: View?) {
                    adParent?.visibility = View.VISIBLE
                }

                override fun onError() {
                    adParams.view.visibility = View.GONE
                    adParent?.visibility = View.GONE
                }

                override fun onDismiss(source: String) {
                    adParams.view.visibility = View.GONE
                    adParent?.visibility = View.GONE

                    AnalyticsHelper.getInstance().onEvent(activity, "ad_template", source, "位置: $value ; 动作: dismiss")
                }

                override fun onClick(key: String) {
                    AnalyticsHelper.getInstance().onEvent(activity, "ad_template", key, "位置: $value ; 动作: click")
                }
            })
        }
    }
}
