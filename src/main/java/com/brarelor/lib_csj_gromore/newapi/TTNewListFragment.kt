/*
 * Hosts a single-tab news feed from the content SDK inside this fragment. onViewCreated builds a
 * widget wired to the shared news and ad listeners, then attaches the widget's own fragment as a
 * child in the container view. Later lifecycle and visibility calls are forwarded to that child,
 * and onDestroy releases the widget. The child is set only in onViewCreated, so forwarding before
 * that does nothing.
 */
package com.brarelor.lib_csj_gromore.newapi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.Logger
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPWidget
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_csj_gromore.R

/**新闻列表界面**/
class TTNewListFragment : BaseFragment() {
    /**
     * Child fragment taken from the current widget; it stays null when the widget supplies none,
     * which turns every forwarding call into a no-op.
     */
    private var contentFragment: Fragment? = null
    private var newsWidget: IDPWidget? = null
    /**
     * Created once per fragment and reused by every widget that createNewsWidget builds.
     */
    private val newsListener: IDPNewsListener = TTNewListNewsListener()
    private val adListener: IDPAdListener = TTNewListAdListener()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_news_ad_tt, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the widget, but contentFragment still holds its reference after this.
        newsWidget?.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        contentFragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        contentFragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        contentFragment?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createNewsWidget()
        contentFragment = newsWidget?.fragment
        if (contentFragment == null) return
        // commitNow attaches the child synchronously, so it is already in place when later
        // lifecycle calls are forwarded to it.
        childFragmentManager.beginTransaction().replace(R.id.container, contentFragment!!)
            .commitNow()
    }

    /**
     * Builds a single-tab news widget for channel "__all__". It runs on every onViewCreated and
     * destroys the widget it replaces.
     */
    fun createNewsWidget() {
        var newsParams = DPWidgetNewsParams.obtain()
            .allowDetailScreenOn(true)
            .allowDetailShowLock(true)
            .offscreenPageLimit(8)
            .channelCategory("__all__")
            .padding(12)
            .scene("新闻信息流")
            .listener(newsListener)
            .adListener(adListener)
        newsWidget?.destroy()
        newsWidget = DPSdk.factory().createNewsOneTab(newsParams)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (contentFragment != null) {
            contentFragment!!.setUserVisibleHint(isVisibleToUser)
        }
    }

    companion object {
        private fun log(msg: String) {
            Logger.instance.logDebugTagged("VideoFullAdFragment", msg)
        }
    }
}
