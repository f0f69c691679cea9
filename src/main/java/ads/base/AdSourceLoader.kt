/*
 * Turns a placement's ad sources into provider items through the subclass's toAdItem, and passes
 * them to a new AdLoader that replaces the previous one.
 */
package ads.base

import android.app.Activity
import com.brarelor.lib_base.data.ADDataBean
import java.util.Collections

abstract class AdSourceLoader {
    var delegate: AdLoader? = null
    abstract fun toAdItem(adSource: ADDataBean.ListAd?): AdProviderBase?
    fun load(context: Activity?, adParams: AdRequest?, adSources: List<ADDataBean.ListAd>?, adListener: AdListener?) {
        if (context == null || context.isFinishing || adSources == null || adParams == null) {
            adListener?.onError()
            return
        }
        val adItems = ArrayList<AdProviderBase>()
        // This sorts the caller's list in place, using ListAd's own ordering. Sources that
        // toAdItem maps to null are dropped.
        Collections.sort(adSources)

        for (adSource in adSources) {
            val adItem = toAdItem(adSource) ?: continue
            adItems.add(adItem)
        }

        // The old delegate is released first, so only one AdLoader is ever active.
        delegate?.release()
        delegate = AdLoader()
        delegate!!.load(context, adParams, adItems, adListener)
    }

    fun release() {
        delegate?.release()
    }
}
