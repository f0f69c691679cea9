/*
 * Turns an ad list entry into a Baidu ad provider only when its source equals "baidu"; null input
 * or any other source yields null.
 */
package app.ad.baidu

import ads.base.AdProviderBase
import ads.base.AdSourceLoader
import com.brarelor.lib_base.data.ADDataBean

class BaiduAdFactory : AdSourceLoader() {
    override fun toAdItem(adSource: ADDataBean.ListAd?): AdProviderBase? {
        if (null == adSource) return null
        return if (adSource.source != null && adSource.source == "baidu") {
            BaiduAdView(adSource)
        } else {
            null
        }
    }
}
