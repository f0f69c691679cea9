/*
 * Shows a news feed from the DP SDK as a full screen with a back button and a title bar. onCreate
 * inflates the layout, wires the two click handlers and then calls createNewsWidget. That method
 * builds a tabbed widget and hands it the news and ad listeners. The widget's fragment is then put
 * into the container. The ad listener writes each ad event to the log. Most news callbacks do
 * nothing, except for one that logs each result of a successful request. Tapping the title scrolls
 * the feed to the top, and back closes the screen.
 */
package com.brarelor.lib_csj_gromore.newapi

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.Logger as LogUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSecondaryPageType
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_csj_gromore.R

@Route(path = "/ad/ad_news")
class TTNewActivity: BaseActivity() {

    /**
     * Set only by createNewsWidget, so it is null until onCreate has called that method;
     * onTitleClick relies on this null check.
     */
    private var newsWidget: IDPWidget? = null
    /**
     * Stays null when there is no widget or the widget gives no fragment, and in that case nothing
     * is placed in the container.
     */
    private var fragment: Fragment? = null

    companion object {
        /**
         * The simple class name, used as the tag for every message that log writes from this
         * class.
         */
        private val TAG: String = TTNewActivity::class.java.simpleName

        private fun log(msg: String) {
            LogUtils.log(TAG, msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tt_news)
        // findViewById returns null when the id is missing from the inflated layout, and the !!
        // turns that into a NullPointerException during onCreate.
        val iv_back = findViewById<ImageView>(R.id.iv_back)!!
        iv_back.setOnClickListener(View.OnClickListener { view -> onBackClick(view) })
        val tv_title = findViewById<TextView>(R.id.tv_title)!!
        tv_title.setOnClickListener(View.OnClickListener { view -> onTitleClick(view) })
        // 创建newsWidget
        createNewsWidget()
         // Must run after createNewsWidget, because newsWidget is still null before that call; a
         // null widget gives a null fragment here.
         fragment =if (newsWidget != null) newsWidget!!.getFragment() else null
        // With no fragment the method returns before any transaction, so the screen shows only the
        // back button and the title.
        if (fragment == null) {
            return
        }
        // replace removes whatever fragment the container already holds. commitNow runs the
        // transaction synchronously, so the feed fragment is attached before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment!!).commitNow()
    }


    /**
     * Passed to the widget through DPWidgetNewsParams.listener. Apart from the success logging,
     * each override is empty or only calls the base implementation.
     */
    private val newsListener: IDPNewsListener = object : IDPNewsListener() {
        override fun onDPRequestStart(map: Map<String?, Any?>?) {

        }

        override fun onDPRequestSuccess(list: List<Map<String?, Any?>>) {

            // Writes one log line per returned item with its index, so an empty list writes
            // nothing.
            for (i in list.indices) log("onDPRequestSuccess i = " + i + ", map = " + list[i].toString())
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

        override fun onDPNewsLike(map: Map<String, Any?>?, dpNative: IDPNativeData?) {

        }

        override fun onDPNewsFavor(map: Map<String, Any?>?, dpNative: IDPNativeData?) {

        }

        override fun onDPNewsDetailLoad() {}
        override fun onDPNewsDetailEnter(map: Map<String, Any?>) {}
        override fun onDPNewsDetailExit(map: Map<String, Any?>) {}
        override fun onDPNewsDetailExitOnce(map: Map<String, Any?>) {}
        override fun onDPVideoPlay(map: Map<String, Any?>) {}
        override fun onDPVideoPause(map: Map<String, Any?>) {}
        override fun onDPVideoContinue(map: Map<String, Any?>) {}
        override fun onDPVideoOver(map: Map<String, Any?>) {}
        override fun onDPNewsScrollTop(map: Map<String, Any?>?) {

        }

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
        // Each ad callback only logs its event name together with the map the SDK passes in.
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
     * Closes the activity; the clicked view is ignored.
     */
    fun onBackClick(view: View?) {
        finish()
    }

    fun onTitleClick(view: View?) {
        // Guards against the widget never having been created, so a tap then does nothing.
        if (newsWidget == null) {
            return
        }
        newsWidget!!.scrollToTop()
    }

    /**
     * Each builder call returns the same params object, so the chain ends with the fully
     * configured params. offscreenPageLimit 8 and padding 12 are passed through as they are.
     * createNewsTabs produces the multi-tab variant, whereas TTNewFragment uses the single-tab
     * one.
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
        newsWidget = DPSdk.factory().createNewsTabs(params)
    }

}
