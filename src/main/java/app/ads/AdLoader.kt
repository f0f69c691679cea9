package app.ads

import ad.template2.TemplateAdLoader
import ads.banner.BannerAdFactory
import ads.base.AdManager
import ads.base.AdSourceLoader
import ads.interstitial.InterstitialAdFactory
import app.splash.SplashLoaderFactory

/**
 * The app's AdManager: each ad type goes to the factory that turns the configured sources into
 * that type's providers.
 */
class AdLoader : AdManager() {
    override fun createLoader(adType: String): AdSourceLoader = when (adType) {
        "splash" -> SplashLoaderFactory()
        "table" -> InterstitialAdFactory()
        "banner" -> BannerAdFactory()
        else -> TemplateAdLoader()
    }
}
