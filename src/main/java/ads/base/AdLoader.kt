package ads.base

import android.app.Activity
import android.view.View
import logging.AdLogger

/**
 * Runs the sources of one ad place in the configuration's order: each source gets its turn until
 * one shows an ad. A source that reports a failure hands over to the next; when none is left, or a
 * source gives the request up, the screen hears onError once. Reports from a source whose turn is
 * over are dropped.
 */
class AdLoader {
    private var activity: Activity? = null
    private var request: AdRequest? = null
    private var listener: AdListener? = null
    private var items: List<AdProviderBase> = emptyList()
    private var index = -1
    private var shown = false
    private var finished = false

    fun load(activity: Activity, adParams: AdRequest, adItems: List<AdProviderBase>, adListener: AdListener?) {
        this.activity = activity
        request = adParams
        listener = adListener
        items = adItems
        index = -1
        shown = false
        finished = false
        next()
    }

    private fun next() {
        val activity = activity ?: return
        index++
        if (index >= items.size || activity.isFinishing) {
            fail()
            return
        }
        val item = items[index]
        AdLogger.log("AdLoader ${request?.placeId} source ${index + 1}/${items.size}")
        item.attach(this, request!!, activity.resources.displayMetrics.density)
        item.show(activity)
    }

    private fun fail() {
        if (finished) return
        finished = true
        listener?.onError()
    }

    private fun isCurrent(item: AdProviderBase) = !finished && index in items.indices && items[index] === item

    fun onFailed(item: AdProviderBase) {
        if (isCurrent(item) && !shown) next()
    }

    fun onGiveUp(item: AdProviderBase) {
        if (isCurrent(item) && !shown) fail()
    }

    fun onShow(item: AdProviderBase, source: String?) {
        if (!isCurrent(item)) return
        shown = true
        listener?.onShow(source)
    }

    fun onAdView(item: AdProviderBase, view: View?) {
        if (isCurrent(item)) listener?.onAdView(view)
    }

    fun onClick(item: AdProviderBase, source: String?) {
        if (isCurrent(item)) listener?.onClick(source)
    }

    fun onDismiss(item: AdProviderBase, source: String?) {
        if (isCurrent(item)) listener?.onDismiss(source)
    }

    fun release() {
        finished = true
        items.forEach { it.release() }
        activity = null
        listener = null
    }
}
