/*
 * Maps an ad source entry to the banner provider for its source name, with "baidu", "csj" and
 * "gdt" each picking their own class.
 */
package ads.banner

import ads.base.AdProviderBase
import ads.base.AdSourceLoader
import com.brarelor.lib_base.data.ADDataBean

class BannerAdFactory : AdSourceLoader() {

    override fun toAdItem(adSource: ADDataBean.ListAd?): AdProviderBase? {

        if (adSource == null) return null
        var adItem: AdProviderBase? = null
        if (!adSource.source.isNullOrEmpty()) {

            // Matching is exact on the string. Any other name returns null, as does a null entry
            // or a null or empty source.
            when(adSource.source) {
                "baidu" -> {// baidu
                    adItem = BaiduBannerAd(adSource)
                }
                "csj" -> {// 穿山甲
                    adItem = TtBannerAd(adSource)
                }
                "gdt" -> {
                    adItem = GdtBannerAd(adSource)
                }
            }
        }
        return adItem
    }
}
