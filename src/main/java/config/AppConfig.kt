package config

import android.app.Application
import android.content.Context

/**
 * The process-wide app settings: the Application, the server base URL, the login token, the
 * device id and the last time a card (interstitial) was shown. One instance for the process.
 */
class AppConfig private constructor() {

    fun getAccessToken(): String = token ?: ""

    fun getBaseUrl(): String = baseUrl

    /** The ad placement config the app fetched (null until then) and its placements by position. */
    @Volatile
    var adConfig: com.brarelor.lib_base.data.ADDataBean.Ad? = null

    /** Whether the Huawei build may show the paid (VIP) pages; off until the app's config turns it on. */
    @Volatile
    var huaweiAllowed: Boolean = false

    fun isHuaweiAllowed(): Boolean = huaweiAllowed

    @Volatile
    var adMap: HashMap<String, com.brarelor.lib_base.data.ADDataBean.SplashAndTableAd>? = null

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
