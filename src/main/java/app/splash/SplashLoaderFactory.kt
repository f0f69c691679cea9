/*
 * Chooses a splash provider for an ad source by its source string, and returns null when the
 * source is missing or not recognised.
 */
package app.splash

import ads.base.AdProviderBase
import ads.base.AdSourceLoader
import com.brarelor.lib_base.data.ADDataBean
import logging.AdLogger

class SplashLoaderFactory: AdSourceLoader() {
    override fun toAdItem(adSource: ADDataBean.ListAd?): AdProviderBase? {
        adSource ?: return null
        AdLogger.log("IceSplashAdLoader adSource = ${adSource.source}")
        // Matching is exact: "kuaishou" gives KsSplashAdLoader and "csj" gives CsjSplashAdLoader.
        // Any other value, including a different letter case, gives null.
        return when(adSource.source) {
            "gdt" -> GdtSplashProvider(adSource)
            "baidu" -> BaiduSplashProvider(adSource)
            "csj" -> CsjSplashAdLoader(adSource)
            "beizi" -> BeiZiSplashProvider(adSource)
            "kuaishou" -> KsSplashAdLoader(adSource)
            else -> null
        }
    }
}
