/*
 * Frame layout hosting a TextLooperView that rotates ad rows every five seconds. setAdData hands a
 * list of Baidu NativeResponse items to NativeAdAdapter. The adapter builds each row as a
 * scrolling title with an optional icon and registers that row for ad interaction. Taps on the
 * close icon go to whatever listener was last given to setOnCloseClickListener.
 */
package com.brarelor.ad.core.textad.looperview

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.baidu.mobads.sdk.api.NativeResponse
import com.brarelor.lib_csj_gromore.R
import logging.AdLogger
import java.util.concurrent.TimeUnit

class TextAdView @JvmOverloads constructor(
    context: Context
): FrameLayout(context) {
    var adapter: NativeAdAdapter? = null
    var looperView: TextLooperView? = null
    var closeButton: ImageView? = null
    /**
     * When null, close taps have no effect because onCloseClick uses a safe call.
     */
    var closeListener: OnCloseClickListener? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_text_ad, this)
        looperView = contentView.findViewById(R.id.looper_view)
        closeButton = contentView.findViewById(R.id.img_close)
        adapter = NativeAdAdapter()
        looperView?.setAdapter(adapter)
        // TimeUnit converts 5 seconds to 5000 ms for the looper.
        looperView?.setLoopDuration(TimeUnit.SECONDS.toMillis(5))
        closeButton?.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        closeListener?.onClose()
    }
    /**
     * Passing null clears the listener. Only one listener is kept, so a new call replaces the
     * previous one.
     */
    fun setOnCloseClickListener(closeClickListener: OnCloseClickListener?) {
        this.closeListener = closeClickListener
    }

    interface OnCloseClickListener {
        fun onClose()
    }
    /**
     * Forwards the list unchanged. What the looper shows for an empty list depends on
     * TextLooperView.
     */
    fun setAdData(data: List<NativeResponse>) {
        adapter?.setData(data)
    }


    class NativeAdAdapter : TextLooperView.LooperAdapter<NativeResponse>() {

        /**
         * Inflates a new row on every call without reusing views, and returns null when no parent
         * is supplied.
         */
        override fun createView(parent: ViewGroup?, position: Int): View? {
            if (parent == null) {
                return null
            }
            var contentView = LayoutInflater.from(parent.context).inflate(R.layout.view_item_text_ad, parent, false)
            // Both !! throw if view_item_text_ad lacks img_icon or tv_title.
            val iconImageView: ImageView = contentView.findViewById<ImageView>(R.id.img_icon)!!
            val titleTextView: TextView = contentView.findViewById<TextView>(R.id.tv_title)!!
            // A TextView scrolls with marquee ellipsizing only while selected, so this enables
            // that scrolling if the layout uses it.
            titleTextView.isSelected = true
            // When getItem returns null, the row is returned with an empty title and is not
            // registered for interaction.
            val data = getItem(position)
            if (data != null) {
                var title = data.title
                var iconUrl = data.iconUrl
                titleTextView.text = title
                // The icon is hidden when the URL is null or empty, but loadImage is still called
                // with that URL.
                if (!TextUtils.isEmpty(iconUrl)) {
                    iconImageView.visibility = View.VISIBLE
                } else {
                    iconImageView.visibility = View.GONE
                }
                ImageLoader.loadImage(iconImageView, iconUrl)
               var clickView: MutableList<View> = ArrayList()
               var creativeViews = ArrayList<View>()
               // The whole row is the only click view, and each new row for an item registers with
               // a fresh TextAdListener.
               clickView.add(contentView)
                data.registerViewForInteraction(
                    contentView,
                    clickView,
                    creativeViews,
                    TextAdListener()
                )
            }
            return contentView
        }


        /**
         * Logs each interaction callback under the fixed "Baidu TextAd" tag.
         */
        class TextAdListener : NativeResponse.AdInteractionListener {

            override fun onAdClick() {
                AdLogger.log("Baidu TextAd","onAdClick")
            }

            override fun onADExposed() {
                AdLogger.log("Baidu TextAd","onADExposed")
            }

            override fun onADExposureFailed(errorCode: Int) {
                AdLogger.log("Baidu TextAd","onADExposureFailed:${errorCode}")
            }

            override fun onADStatusChanged() {
                AdLogger.log("Baidu TextAd","onADStatusChanged")
            }

            override fun onAdUnionClick() {
                AdLogger.log("Baidu TextAd","onAdUnionClick")
            }

        }
    }
}
