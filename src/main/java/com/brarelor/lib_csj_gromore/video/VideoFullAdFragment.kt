/*
 * Hosts a video feed with ads, produced by a DPSdk draw widget, inside this fragment's container,
 * and forwards its own lifecycle and visibility events to the widget's fragment. onViewCreated
 * destroys any earlier widget, builds a new one with fixed parameters and the two listeners below,
 * then attaches the widget's fragment with a synchronous replace. Most listener callbacks only
 * log. Request success, video play, ad show and ad play start clear autoPlayPending, and hiding or
 * stopping the page clears it too. Page start and end are reported to MobclickAgent on resume and
 * pause.
 */
package com.brarelor.lib_csj_gromore.video

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_csj_gromore.R
import com.brarelor.lib_csj_gromore.databinding.FragmentVideoFullAdBinding
import com.umeng.analytics.MobclickAgent
import permissions.PermissionRequester
import app.util.Logger as LogUtil

class VideoFullAdFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVideoFullAdBinding

    /**
     * Stays null when the factory or widget gives no fragment, so every forwarding call below uses
     * a safe call and drops events silently.
     */
    private var drawFragment: Fragment? = null

    /**
     * Owned by this fragment: destroyed before replacement in onViewCreated and again in
     * onDestroy.
     */
    private var drawWidget: IDPWidget? = null

    /**
     * Remembers the latest visibility hint so that a widget fragment created later still receives
     * it; defaults to true when no hint has arrived yet.
     */
    private var userVisible: Boolean = true

    // Cleared once playback or an ad starts, or when the page is hidden or stopped
    private var autoPlayPending = true

    private val viewModel: VideoFullViewModel by viewModels()

    private val permissionRequester: PermissionRequester by lazy {
        PermissionRequester(activity as Activity)
    }

    companion object {

        private val logTag = "LOG_VIDEO"

        /**
         * Every listener callback logs through here under the LOG_VIDEO tag.
         */
        private fun log(msg: String) {
            LogUtil.logDebugTagged(logTag, msg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentVideoFullAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spacer view takes the status bar height, truncated to Int, so content starts below
        // the bar.
        binding.statusBarView.layoutParams.height = getStatusBarHeight().toInt()
        // The widget field outlives the view, so a recreated view must release the old widget
        // before building a new one.
        drawWidget?.destroy()
        createDrawWidget()
        drawFragment = drawWidget?.fragment
        // With no SDK factory or no widget the container stays empty and nothing is attached.
        drawFragment ?: return
        // Applies the stored hint before attaching, so a fragment created while this page is off
        // screen starts out invisible.
        drawFragment?.setUserVisibleHint(userVisible)
        // commitNow attaches the child immediately rather than later; replace also removes any
        // child left in the container from an earlier view.
        childFragmentManager.beginTransaction().replace(R.id.container, drawFragment!!).commitNow()
    }

    override fun onClick(v: View?) {

    }

    /**
     * Hiding also cancels any pending auto-play.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.logDebugTagged("VideoFull---AdFragment2", "onHiddenChanged ---------------> $hidden")
        drawFragment?.onHiddenChanged(hidden)
        if (hidden) autoPlayPending = false
    }

    /**
     * Forwarded directly to the child fragment; the page name must match the one in onResume for
     * MobclickAgent to pair start and end.
     */
    override fun onPause() {
        super.onPause()
        LogUtil.logDebugTagged("VideoFull---AdFragment2", "onPause ---------------> ")
        drawFragment?.onPause()
        MobclickAgent.onPageEnd("VideoAdFragment")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebugTagged("VideoFull---AdFragment2", "onResume ---------------> ")
        drawFragment?.onResume()
        MobclickAgent.onPageStart("VideoAdFragment")
    }

    /**
     * Stop is not forwarded; it only cancels pending auto-play.
     */
    override fun onStop() {
        super.onStop()
        LogUtil.logDebugTagged("VideoFull---AdFragment2", "onStop ---------------> ")
        autoPlayPending = false
    }

    /**
     * Can arrive before the view exists, while drawFragment is null, so the value is stored and
     * applied in onViewCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.logDebugTagged("VideoFull---AdFragment2",
            "setUserVisibleHint ---------------> $isVisibleToUser")
        userVisible = isVisibleToUser
        drawFragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        drawWidget?.destroy()
    }

    /**
     * Overwrites drawWidget without destroying the old one, so callers must destroy it first, as
     * onViewCreated does. A null factory leaves drawWidget null.
     */
    fun createDrawWidget() {
        val dpSdk = DPSdk.factory()
        drawWidget = dpSdk?.createDraw(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .hideClose(true, null)
                .showGuide(false)
                .scene("沉浸式小视频")
                .listener(drawListener)
                .adListener(adListener)
        )
    }

    /**
     * Property initializers run at construction, so both listeners are non-null by the time
     * onViewCreated calls createDrawWidget.
     */
    private val drawListener = object : IDPDrawListener() {
        override fun onDPRequestStart(map: Map<String, Any>?) {
            log("onDPRequestStart")
        }

        // A null list is ignored; otherwise the flag is cleared and each item is logged with its
        // index, for example "i = 0" for the first.
        override fun onDPRequestSuccess(list: List<Map<String, Any>>?) {
            if (list == null) return
            if (autoPlayPending) {
                autoPlayPending = false
            }

            for (i in list.indices) {
                log("onDPRequestSuccess i = $i, map = ${list[i]}")
            }
        }

        // The map is optional, so the message leaves it out when it is null.
        override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
            if (map == null) {
                log("onDPRequestFail code = $code, msg = $msg")
                return
            }
            log("onDPRequestFail  code = $code, msg = $msg, map = $map")
        }

        override fun onDPClose() {
            log("onDPClose")
        }

        override fun onDPPageChange(position: Int, map: Map<String, Any>?) {

            // Page changes without data are not logged.
            if (map == null || map.isEmpty()) return

            log("onDPPageChange: $position, map = $map")
        }

        override fun onDPPageStateChanged(dpPageState: DPPageState) {
            super.onDPPageStateChanged(dpPageState)
        }

        override fun onDPPageChange(position: Int) {
            log("onDPPageChange: $position")
        }

        override fun onDPReportResult(isSucceed: Boolean, map: Map<String, Any>) {
            log("onDPReportResult isSucceed = $isSucceed, map = $map")
        }

        override fun onDPReportResult(isSucceed: Boolean) {
            log("onDPReportResult isSucceed = $isSucceed")
        }

        override fun onDPClickAuthorName(map: Map<String, Any>) {
            log("onDPClickAuthorName map = $map")
        }

        override fun onDPVideoContinue(map: Map<String, Any>) {
            log("onDPVideoContinue map = $map")
        }

        override fun onDPClickAvatar(map: Map<String, Any>) {
            log("onDPClickAvatar map = $map")
        }

        // Actual playback ends the pending auto-play state.
        override fun onDPVideoPlay(map: Map<String, Any>) {
            log("onDPVideoPlay map = $map")
            if (autoPlayPending) {
                autoPlayPending = false
            }
        }

        override fun onDPVideoPause(map: Map<String, Any>) {
            log("onDPVideoPause map = $map")
        }

        override fun onDPVideoOver(map: Map<String, Any>) {
            log("onDPVideoOver map = $map")
        }

        override fun onDPVideoCompletion(map: Map<String, Any>) {
            log("onDPVideoCompletion map = $map")
        }

        override fun onDPClickComment(map: Map<String, Any>) {
            log("onDPClickComment map = $map")
        }

        override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
            log("onDPClickLike isLike = $isLike, map = $map")
        }

        override fun onDPRefreshFinish() {
            log("onDPRefreshFinish")
        }
    }

    /**
     * Receives ad events for the widget; only onDPAdShow and onDPAdPlayStart change state.
     */
    private val adListener = object : IDPAdListener() {
        override fun onDPAdRequest(map: Map<String, Any>) {
            log("onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            log("onDPAdRequestSuccess map = $map")
        }

        // Only the map is logged here; code and msg are not included in the message.
        override fun onDPAdRequestFail(code: Int, msg: String, map: Map<String, Any>) {
            log("onDPAdRequestFail map = $map")
        }

        override fun onDPAdFillFail(map: Map<String, Any>) {
            log("onDPAdFillFail map = $map")
        }

        // An ad shown counts as playback starting, so pending auto-play is cleared.
        override fun onDPAdShow(map: Map<String, Any>) {
            log("onDPAdShow map = $map")
            if (autoPlayPending) {
                autoPlayPending = false
            }
        }

        override fun onDPAdClicked(map: Map<String, Any>) {
            log("onDPAdClicked map = $map")
        }

        // Same clearing as onDPAdShow, in case the play-start event is delivered without a show
        // event first.
        override fun onDPAdPlayStart(map: Map<String, Any>) {
            log("onDPAdPlayStart map = $map")
            if (autoPlayPending) {
                autoPlayPending = false
            }
        }

        override fun onDPAdPlayPause(map: Map<String, Any>) {
            log("onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            log("onDPAdPlayContinue map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            log("onDPAdPlayComplete map = $map")
        }
    }
}
