/*
 * Embeds a single-tab DP SDK news feed as a child fragment inside another screen. onCreateView
 * only inflates the layout. onViewCreated then builds the widget and commits the widget's fragment
 * into the container through childFragmentManager. After that, the hidden state, pause, resume and
 * visibility hint of this fragment are passed down to that child by direct calls. The ad listener
 * logs every ad event under one fixed tag, while the news callbacks are empty. The widget is
 * destroyed in onDestroy.
 */
package com.brarelor.lib_csj_gromore.newapi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.Logger as LogUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSecondaryPageType
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_csj_gromore.R

class TTNewFragment: BaseFragment() {

    /**
     * Replaced on every onViewCreated through createNewsWidget, and destroyed in onDestroy.
     */
    private var newsWidget: IDPWidget? = null
    /**
     * Null until onViewCreated succeeds. Every forwarding method checks it, so calls that arrive
     * before the view exists, or when there is no widget fragment, are simply ignored.
     */
    private var newsFragment: Fragment? = null
    companion object {
        private fun log(msg: String) {
            // Every message from this class uses this literal tag rather than the class name.
            LogUtils.log("VideoFullAdFragment", msg)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
       // Inflates with LayoutInflater.from(context) instead of the inflater that was passed in.
       // attachToRoot is false because the fragment manager adds the returned view to container
       // itself.
       val inflate = LayoutInflater.from(this.context).inflate(R.layout.fragment_news_ad_tt, container, false)
     return inflate
    }

    /**
     * The null check covers a fragment whose view was never created, so no widget exists to
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (newsWidget != null) {
            newsWidget!!.destroy()
        }
    }

    /**
     * When this fragment is hidden or shown by a transaction, its child fragment does not get
     * onHiddenChanged by itself, so the state is passed down here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (newsFragment != null) {
            newsFragment!!.onHiddenChanged(hidden)
        }
    }

    /**
     * Calls the child's onPause directly each time this fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        if (newsFragment != null) {
            newsFragment!!.onPause()
        }
    }

    /**
     * Calls the child's onResume directly each time this fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (newsFragment != null) {
            newsFragment!!.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 创建newsWidget
        createNewsWidget()
        // Kotlin property syntax for getFragment(); it must come after createNewsWidget, because
        // the widget is null before that call.
        newsFragment = if (newsWidget != null) newsWidget!!.fragment else null
        if (newsFragment == null) {
            return
        }
        // childFragmentManager ties the feed fragment to this fragment's lifecycle. commitNow
        // attaches it synchronously, so newsFragment is already in place before any forwarding
        // method runs.
        childFragmentManager.beginTransaction().replace(R.id.container, newsFragment!!)
            .commitNow()
    }

    /**
     * Passed to the widget through the params. Every override is either empty or only calls the
     * base implementation.
     */
    private val newsListener: IDPNewsListener = object : IDPNewsListener() {
        override fun onDPRequestStart(map: Map<String?, Any?>?) {}
        override fun onDPRequestSuccess(list: List<Map<String?, Any?>>) {

        }

        override fun onDPRequestFail(i: Int, s: String, map: Map<String?, Any?>?) {}
        override fun onDPNewsItemClick(map: Map<String, Any?>) {
            super.onDPNewsItemClick(map)
        }

        override fun onDPRelatedNewsClick(map: Map<String, Any?>) {}
        // Returns null instead of a list of ids.
        override fun onDPNewsFilter(list: List<Map<String, Any?>>): List<Long?>? {
            return null
        }

        override fun onDPNewsLike(map: Map<String, Any?>?, dpNative: IDPNativeData?) {}
        override fun onDPNewsFavor(map: Map<String, Any?>?, dpNative: IDPNativeData?) {}
        override fun onDPNewsDetailLoad() {}
        override fun onDPNewsDetailEnter(map: Map<String, Any?>) {}
        override fun onDPNewsDetailExit(map: Map<String, Any?>) {}
        override fun onDPNewsDetailExitOnce(map: Map<String, Any?>) {}
        override fun onDPVideoPlay(map: Map<String, Any?>) {}
        override fun onDPVideoPause(map: Map<String, Any?>) {}
        override fun onDPVideoContinue(map: Map<String, Any?>) {}
        override fun onDPVideoOver(map: Map<String, Any?>) {}
        override fun onDPNewsScrollTop(map: Map<String, Any?>?) {}
        override fun onDPNewsVideoDetailOrientation(map: Map<String, Any?>) {}
        override fun onDPRefreshStart() {
            super.onDPRefreshStart()
        }

        // Hands back the base implementation's view unchanged.
        override fun onDPOtherView(dpSecondaryPageType: DPSecondaryPageType, map: Map<String, Any?>): View {
            val view: View = super.onDPOtherView(dpSecondaryPageType, map)

            return view
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
        }
    }

    /**
     * 广告监听
     */
    private val adListener: IDPAdListener = object : IDPAdListener() {
        // Each ad callback only logs its event name and the map it receives.
        override fun onDPAdRequest(map: Map<String?, Any?>) {
            log("onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String?, Any?>) {
            log("onDPAdRequestSuccess map = $map")

        }

        // Only the map is logged; the int code and the string message are not included.
        override fun onDPAdRequestFail(i: Int, s: String, map: Map<String?, Any?>) {
            log("onDPAdRequestFail map = " + map)

        }

        override fun onDPAdFillFail(map: Map<String?, Any?>) {
            log("onDPAdFillFail map = $map")

        }

        override fun onDPAdShow(map: Map<String?, Any?>) {
            log("onDPAdShow map = $map")

        }

        override fun onDPAdClicked(map: Map<String?, Any?>) {
            log("onDPAdClicked map = $map")

        }

        override fun onDPAdPlayStart(map: Map<String?, Any?>) {
            log("onDPAdPlayStart map = $map")

        }

        override fun onDPAdPlayPause(map: Map<String?, Any?>) {
            log("onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String?, Any?>) {
            log("onDPAdPlayContinue map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String?, Any?>) {
            log("onDPAdPlayComplete map = $map")
        }
    }

    /**
     * Uses the same parameter chain as TTNewActivity, but calls createNewsOneTab, which builds the
     * single-tab feed.
     */
    fun createNewsWidget() {
        val params: DPWidgetNewsParams = DPWidgetNewsParams.obtain()
            .allowDetailScreenOn(true)
            .allowDetailShowLock(true)
            .offscreenPageLimit(8)
            .channelCategory("__all__")
            .padding(12)
            .scene("新闻信息流")
            .listener(newsListener)
            .adListener(adListener)
        // Destroys any earlier widget first, so when the view is created again the previous widget
        // is not left alive next to the new one.
        newsWidget?.destroy()
        newsWidget = DPSdk.factory().createNewsOneTab(params)
    }


    /**
     * The visibility hint is forwarded only once newsFragment exists; a hint set before
     * onViewCreated is not passed on later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (newsFragment != null) {
            newsFragment!!.userVisibleHint = isVisibleToUser
        }
    }
}
