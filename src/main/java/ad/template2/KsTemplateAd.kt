/*
 * Requests one Kuaishou feed ad for placeId parsed as a number. The first result gets an
 * interaction listener and a video play config, and is then rendered through the nested render
 * listener. A successful render moves the view into the inherited container and calls showView.
 * Impressions, clicks and dislikes are reported with the tag kuaishou, and a dislike also empties
 * and hides the container. Parse errors, load errors, empty results and render failures all call
 * notifyFailed.
 */
package ad.template2

import ads.base.AdProviderBase
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.util.ScreenUtils
import com.beizi.fusion.NativeAd
import com.brarelor.lib_base.data.ADDataBean
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import logging.AdLogger

class KsTemplateAd(adSource: ADDataBean.ListAd) : AdProviderBase(adSource) {

    private val timeoutMillis: Long = 5000
    private var nativeAd: NativeAd? = null

    override fun loadAd(activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        container ?: return

        AdLogger.log("KS Template mPlaceId = $placeId")
        // A non-numeric placeId such as "abc" gives null, so notifyFailed runs and loadAd returns.
        // A placeId of "12345" becomes 12345L and the request goes ahead.
        val mPosId = placeId.toLongOrNull() ?: return notifyFailed()
        val scene =
            KsScene.Builder(mPosId).width(ScreenUtils.dpToPx(activity, width.toFloat())).adNum(1).build()
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                AdLogger.log("KS Template onError $msg")
                notifyFailed()
            }

            override fun onFeedAdLoad(adList: MutableList<KsFeedAd>?) {
                AdLogger.log("KS Template onFeedAdLoad")
                // A null list and an empty list are both treated as a failed load, and only the
                // first ad of a non-empty list is used.
                if (adList == null || adList.isEmpty()) {
                    notifyFailed()
                } else {
                    val mKSNRAd = adList[0]
                    mKSNRAd.setAdInteractionListener(KsInteractionListener(this@KsTemplateAd))
                    mKSNRAd.setVideoPlayConfig(
                        KsAdVideoPlayConfig.Builder().videoAutoPlayType(2).build()
                    )
                    // 使用模板，调用render（）函数进行渲染
                    mKSNRAd.render(KsRenderListener(this@KsTemplateAd))
                }
            }
        })
    }

    override fun release() {
        nativeAd?.destroy()
    }

    private class KsInteractionListener(val template: KsTemplateAd) : KsFeedAd.AdInteractionListener {
        override fun onAdClicked() {
            AdLogger.log("KS Template onAdClicked")
            template.reportClick( "kuaishou")
        }

        override fun onAdShow() {
            AdLogger.log("KS Template onAdShow")
            template.reportExposure("kuaishou")
        }

        /**
         * The container is emptied and hidden before the close is reported, so the ad disappears
         * even if reporting fails.
         */
        override fun onDislikeClicked() {
            AdLogger.log("KS Template onDislikeClicked")
            template.container?.let {
                it.removeAllViews()
                it.visibility = View.GONE
            }
            template.reportClose("kuaishou")
        }

        override fun onDownloadTipsDialogDismiss() {
            AdLogger.log("KS Template onDownloadTipsDialogDismiss")
        }

        override fun onDownloadTipsDialogShow() {
            AdLogger.log("KS Template onDownloadTipsDialogShow")
        }
    }

    private class KsRenderListener(val template: KsTemplateAd) : KsFeedAd.AdRenderListener {
        override fun onAdRenderFailed(code: Int, msg: String) {
            AdLogger.log("KS Template onAdRenderFailed")
            template.notifyFailed()
        }

        override fun onAdRenderSuccess(view: View) {
            AdLogger.log("KS Template onAdRenderSuccess")
            template.showView(view) // 使用showView方法
            try {
                // The view is detached from any current parent because a view can have only one
                // parent. This clears all of the old parent's children, not just this view.
                // Exceptions here are printed, not rethrown.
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
}
