/*
 * Frame layout that inflates a template holding a close icon and an ad container. setAdData wraps
 * a Baidu XAdNativeResponse in a new FeedNativeView, adds it to the container and registers that
 * view for interaction. A listener that only writes each interaction event to AdLogger receives
 * the callbacks.
 */
package com.brarelor.ad.core.newstemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.baidu.mobads.sdk.api.FeedNativeView
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XAdNativeResponse
import com.brarelor.lib_csj_gromore.R
import logging.AdLogger

class BaiduTemplateView @JvmOverloads constructor(
    context: Context
): FrameLayout(context) {
    /**
     * Stays null if the template has no frame_baidu_container, and then setAdData does nothing.
     */
    var adContainer: FrameLayout? = null

    init {
        initView(context)
    }

    private fun initView(context: Context?) {
        if (context == null) {
            return
        }
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_template_bd, this)
        // The !! throws during construction if the inflated layout has no img_close view.
        val closeButton: ImageView = contentView.findViewById<ImageView>(R.id.img_close)!!
        adContainer = contentView.findViewById(R.id.frame_baidu_container)
        closeButton.setOnClickListener { view ->
            onCloseClick(view)
        }
    }

    private fun onCloseClick(view: View) {
        // Close clicks are ignored
    }
    fun setOnCloseClickListener(closeClickListener: OnCloseClickListener?) {

    }
    /**
     * Needs both a found container and a non-null response. Each call builds and appends another
     * FeedNativeView, so views added by earlier calls stay in the container.
     */
    fun setAdData(nativeResponse: XAdNativeResponse?) {
        if (adContainer != null && nativeResponse != null) {
            val feedNativeView = FeedNativeView(context)
            if (feedNativeView.parent != null) {
                val parent = feedNativeView.parent  as ViewGroup
                parent.removeView(feedNativeView)
            }
            feedNativeView.setAdData(nativeResponse)
            adContainer?.addView(feedNativeView)
            // Only the feed view is passed as clickable, and the creative view list is left empty.
            val clickView: MutableList<View> = ArrayList()
            val creativeViews = ArrayList<View>()
            clickView.add(feedNativeView)
            // The container is the root passed for interaction tracking, and each call creates a
            // new listener instance.
            nativeResponse.registerViewForInteraction(
                adContainer,
                clickView,
                creativeViews,
                BaiduTemplateAdListener()
            )
        }
    }

    interface OnCloseClickListener {

    }

    /**
     * Each callback logs under one fixed tag. Exposure failures also log the error code, e.g.
     * "onADExposureFailed:3".
     */
    class BaiduTemplateAdListener : NativeResponse.AdInteractionListener {

        override fun onAdClick() {
            AdLogger.log("Baidu TempateAd","onAdClick")
        }

        override fun onADExposed() {
            AdLogger.log("Baidu TempateAd","onADExposed")
        }

        override fun onADExposureFailed(errorCode: Int) {
            AdLogger.log("Baidu TempateAd","onADExposureFailed:${errorCode}")
        }

        override fun onADStatusChanged() {
            AdLogger.log("Baidu TempateAd","onADStatusChanged")
        }

        override fun onAdUnionClick() {
            AdLogger.log("Baidu TempateAd","onAdUnionClick")
        }

    }
}
