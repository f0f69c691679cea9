/*
 * Shows a Baidu native feed ad inside the container held by the base provider. show checks the
 * activity and container, may set the container width, and then asks the SDK for feed ads. The
 * nested listener receives the result and, when at least one ad arrives, replaces the container's
 * children with a text ad view. Closing that view hides the container. The no-ad and failure
 * callbacks do nothing, so the container keeps whatever it already held.
 */
package app.ad.baidu

import ads.base.AdProviderBase
import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.brarelor.ad.core.textad.looperview.TextAdView
import com.brarelor.lib_base.data.ADDataBean

class BaiduAdView(
        adSource: ADDataBean.ListAd
) : AdProviderBase(adSource) {
    override fun show(activity: Activity?) {
        if (null == activity) return
        if (activity.isFinishing) return
        val adContainer = container ?: return

        // A zero width leaves the layout params untouched, and a width is applied only when the
        // parent is a RelativeLayout, since the cast assumes params of that type.
        if (widthPx != 0) {
            if (adContainer.parent is RelativeLayout) {
                val params = adContainer.layoutParams as RelativeLayout.LayoutParams
                params.width = widthPx
            }
        }

        val bdAdNormal = BaiduNativeManager(activity, placementId)
        val requestParameters = RequestParameters.Builder()
                .downloadAppConfirmPolicy(RequestParameters.DOWNLOAD_APP_CONFIRM_ONLY_MOBILE)
                .build()
        bdAdNormal.loadFeedAd(requestParameters, BaiduFeedListener(activity,this))
    }

    override fun destroy() {

    }

    /**
     * 广告加载监听
     */
    class BaiduFeedListener(private val activity: Activity,private val adView: BaiduAdView) :
            BaiduNativeManager.FeedAdListener {
        override fun onNoAd(adError: Int, error: String?, response: NativeResponse?) {
        }

        override fun onNativeLoad(list: MutableList<out NativeResponse>) {
            if (list.isNotEmpty()){
                val textAdView = TextAdView(activity)
                textAdView.setOnCloseClickListener(object : TextAdView.OnCloseClickListener{
                    override fun onClose() {
                        adView.container.visibility = View.GONE
                        adView.setSourceName("baidu")
                    }
                })
                textAdView.setAdData(list)
                // Clearing the container first means it holds only one text ad view when loads
                // repeat.
                adView.container.removeAllViews()
                adView.container.addView(textAdView)
            }
        }

        override fun onLpClosed() {
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onNativeFail(adError: Int, error: String?, response: NativeResponse?) {
        }

        override fun onVideoDownloadFailed() {
        }
    }
}
