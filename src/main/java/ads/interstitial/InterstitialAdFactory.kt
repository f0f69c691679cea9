/*
 * Maps an ad source entry to the interstitial provider for its source name. "kuaishou", "baidu"
 * and "csj" pick KsTableAd, BaiduTableAd and TtTableAd, and "gdt" picks GdtInterstitialAd.
 */
package ads.interstitial

import ads.base.AdProviderBase
import ads.base.AdSourceLoader
import com.brarelor.lib_base.data.ADDataBean

class InterstitialAdFactory : AdSourceLoader() {

    override fun toAdItem(adSource: ADDataBean.ListAd?): AdProviderBase? {

        if (adSource == null) return null
        var adItem: AdProviderBase? = null
        if (!adSource.source.isNullOrEmpty()) {

            // Matching is exact on the string. Any other name returns null, as does a null entry
            // or a null or empty source.
            when(adSource.source) {
                "kuaishou" -> {// kuaishou
                    adItem = KsTableAd(adSource)
                }
                "baidu" -> {// baidu
                    adItem = BaiduTableAd(adSource)
                }
                "csj" -> {// 穿山甲
                    adItem = TtTableAd(adSource)
                }
                "gdt" -> {
                    adItem = GdtInterstitialAd(adSource)
                }
            }
        }
        return adItem
    }
}
