/*
 * Shows a GDT unified banner in the base container, with this class as the SDK listener. loadAd
 * gets or builds the view through getBannerView and then calls loadAD on it. The SDK answers
 * through the listener overrides, which call the base's report methods on close, click and no-ad.
 * bannerView is the only view kept between calls, and destroy releases it.
 */
package ads.banner

import android.app.Activity
import android.graphics.Point
import android.text.TextUtils
import android.widget.FrameLayout
import com.brarelor.lib_base.data.ADDataBean
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError
import ads.base.AdProviderBase
import kotlin.math.roundToInt

class GdtBannerAd(adSource: ADDataBean.ListAd?) : AdProviderBase(adSource), UnifiedBannerADListener {

    private var bannerView: UnifiedBannerView? = null
    private var extraData: String? = null

    /**
     * Wraps a single custom_key entry in the devExtra map. getBannerView passes "banner".
     */
    private fun createLoadParams(value: String): LoadAdParams {
        val loadAdParams = LoadAdParams()
        val map = HashMap<String, String>()
        map["custom_key"] = value
        loadAdParams.devExtra = map
        return loadAdParams
    }


    override fun loadAd(activity: Activity) {
        getBannerView(activity)?.loadAD()
    }

    private fun getBannerView(activity: Activity): UnifiedBannerView? {
        // The view is rebuilt when none exists yet or when extraData is non-empty. Otherwise the
        // existing view is reused and only loadAD runs again.
        if (bannerView == null || (!TextUtils.isEmpty(extraData))) {
            // The replaced view is released before the new one is created and attached.
            bannerView?.destroy()

            bannerView = if (!extraData.isNullOrEmpty()) {
                UnifiedBannerView(activity, mCodeId, this, null, extraData)
            } else {
                UnifiedBannerView(activity, mCodeId, this)
            }

            bannerView?.setLoadAdParams(createLoadParams("banner"))
            // Clearing the container keeps exactly one banner view in it.
            mAdContainer.removeAllViews()
            mAdContainer.addView(
                bannerView,
                createLayoutParams(activity)
            )
        }
        return bannerView
    }

    fun createLayoutParams(activity: Activity): FrameLayout.LayoutParams {
        val point = Point()
        activity.windowManager.defaultDisplay.getSize(point)
        val screenWidth = point.x
        // Height is width / 6.4, rounded. For example, a 1080 px wide screen gives 168.75, which
        // becomes 169 px.
        val screenHeight = screenWidth / 6.4F
        return FrameLayout.LayoutParams(
            screenWidth,
            screenHeight.roundToInt()
        )
    }

    override fun onADReceive() {

    }

    override fun onADExposure() {
    }

    override fun onADClosed() {
        reportAdClosed("gdt")
    }

    override fun onADLeftApplication() {

    }

    override fun onADClicked() {
       reportAdClick("gdt")
    }

    override fun onNoAD(adError: AdError) {
        reportAdFailed()
    }

    override fun destroy() {
        bannerView?.destroy()
    }


}
