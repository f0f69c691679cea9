package config

import android.app.Application
import android.content.Context
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.data.NewsInfoBean
import sdk.SdkConfig

/**
 * The process-wide app settings: the Application, the server base URL, the login token, the
 * device id and the last time a card (interstitial) was shown; the ad configuration the app server
 * sends (/wnl/advert/getAppAdvert) and the news channels. One instance for the process.
 */
class AppConfig private constructor() {

    /**
     * The ad configuration last received from the server or read back from storage. Setting it
     * rebuilds the ad places.
     */
    var ad: ADDataBean.Ad? = null
        set(value) {
            field = value
            splashAds = value?.let { placesOf(it) }
        }

    var adId: String? = null

    /** The ad SDKs' ids, given by the Application at start. */
    private var sdkConfig: SdkConfig? = null

    fun setConfig(config: SdkConfig?) {
        sdkConfig = config
    }

    /** Baidu's app id (the ad SDK's appsid; the news feed's app id). */
    val appsid: String? get() = sdkConfig?.baiduAppId
    val appId: String? get() = appsid
    /** CSJ (Pangle, the "TouTiao" SDK) app id. */
    val ttAppId: String? get() = sdkConfig?.csjAppId
    val gdtAppId: String? get() = sdkConfig?.gdtAppId
    val ksAppId: String? get() = sdkConfig?.ksAppId
    val debug: Boolean get() = sdkConfig?.debug ?: false

    /** The ad places by key: "splash", "table" and each template's position. */
    var splashAds: HashMap<String, ADDataBean.SplashAndTableAd>? = null
        private set

    /** The configuration and its places, as the mine tab reads them. */
    val adConfig: ADDataBean.Ad? get() = ad
    val adMap: HashMap<String, ADDataBean.SplashAndTableAd>? get() = splashAds

    /** The configuration, as MainActivity's ad loader checks for it. */
    val adStore: ADDataBean.Ad? get() = ad

    /** The inner (operation) ads of the configuration. */
    val ads: List<ADDataBean.InnerAd>? get() = ad?.inner

    /** The configuration holds inner ads: the home list then adds its fortune and news rows. */
    val innerAds: Boolean get() = !ads.isNullOrEmpty()

    /** The news channels the server sent (/wnl/advert/getNewsInfoData). */
    var newsList: List<NewsInfoBean>? = null

    fun saveAd(ad: ADDataBean.Ad?) {
        this.ad = ad
    }

    /** The whole configuration; null until one was received or read back. */
    @JvmName("getAdConfiguration")
    fun getAds(): ADDataBean.Ad? = ad

    fun getAdList(): List<ADDataBean.InnerAd>? = ads

    /** The configuration of one ad place, null when the server configured none. */
    fun getAdConfig(placeId: String?): ADDataBean.SplashAndTableAd? =
        if (placeId == null) null else splashAds?.get(placeId)

    /** A configuration with at least one ad place is held. */
    fun isValid(): Boolean = !splashAds.isNullOrEmpty()

    /** The server's configuration is in force (the switch the huawei channel's pages follow). */
    fun isEnabled(): Boolean = isValid()

    fun isShowWeather(): Boolean = isEnabled()

    fun isHuaweiAllowed(): Boolean = isEnabled()

    fun getNewsInfoList(): List<NewsInfoBean>? = newsList

    /** News shows where the server gave news channels (the home news row reads the same list). */
    fun isNewsEnabled(): Boolean = !newsList.isNullOrEmpty()

    /**
     * The Baidu news feed's sub-channel and placement ids: no config the app is given holds them
     * (SdkConfig carries only the SDKs' app ids), so both answer null and NewsFeedLoader gets none.
     */
    fun getSubChannelId(): String? = null

    fun getCpuPlacementId(): String? = null

    /**
     * Template places are keyed by their position; a later entry with the same position, or a
     * position of "splash" or "table", replaces the earlier one.
     */
    private fun placesOf(ad: ADDataBean.Ad): HashMap<String, ADDataBean.SplashAndTableAd> {
        val map = HashMap<String, ADDataBean.SplashAndTableAd>()
        ad.splash?.let { map["splash"] = it }
        ad.table?.let { map["table"] = it }
        ad.template?.forEach {
            if (!it.position.isNullOrEmpty()) {
                map[it.position!!] = it
            }
        }
        return map
    }

    fun getAccessToken(): String = token ?: ""

    fun getBaseUrl(): String = baseUrl

    /** Keeps the device id that the uuid worker made or read back. */
    object DeviceIdDefaultsHolder {
        @Volatile
        var uuid: String? = null
            private set

        val baseUrl: String get() = AppConfig.baseUrl

        fun saveUuid(value: String) {
            uuid = value
        }
    }

    object AppConfigProvider {
        val instance: AppConfig? get() = AppConfig.instance

        fun getAppConfig(): AppConfig? = AppConfig.instance
    }

    companion object {
        @JvmField
        val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig? = instance

        @JvmStatic
        fun current(): AppConfig? = instance

        @JvmStatic
        fun getConfig(): AppConfig? = instance

        @JvmStatic
        fun getAppConfig(): AppConfig? = instance

        val provider: AppConfigProvider get() = AppConfigProvider

        /** Set by BaseApplication.onCreate (or a test) before any caller reads it. */
        @JvmStatic
        lateinit var application: Application

        @JvmStatic
        val context: Context get() = application

        /** The app server; every Retrofit client of the app builds on it. */
        var baseUrl: String = "http://www.api-server.example:9094/"

        /** The login token, set after a login. */
        @JvmStatic
        var token: String? = null

        @JvmStatic
        fun getBaseApiUrl(): String = baseUrl

        @JvmStatic
        fun getDeviceId(): String = DeviceIdDefaultsHolder.uuid ?: ""

        @Volatile
        private var lastCardTime = 0L

        @JvmStatic
        fun getLastCardTime(): Long = lastCardTime

        @JvmStatic
        fun setLastCardTime(time: Long) {
            lastCardTime = time
        }
    }
}
