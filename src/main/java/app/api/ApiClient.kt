/*
 * Builds Retrofit proxies for the app's backend. Every proxy uses the same client setup: 60-second
 * timeouts, body-level HTTP logging and HeaderInterceptor's common headers. One lazily created,
 * process-wide ApiClient holds the WnlApi proxy, which is built at construction against
 * AppConfig's base URL. Logged header lines that start with Date are passed to DateUtils.
 */
package app.api

import android.text.TextUtils
import config.AppConfig
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import app.util.Logger
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import lunar.calendar.DateUtils
import okhttp3.OkHttpClient

public class ApiClient {
    /**
     * Loosely typed shared map; serviceCache returns this same object, so entries written under
     * either name are seen through both.
     */
    val extras: MutableMap<Any, Any> = mutableMapOf()

    /** The name the login service reads the per-interface cache under. */
    val serviceCache: MutableMap<Any, Any> get() = extras

    /**
     * Built eagerly when the ApiClient is constructed, so AppConfig must already have a base URL
     * by the first getInstance call.
     */
    @get:JvmName("service")
    var service: WnlApi = createAuthService(WnlApi::class.java)

    /** Java-style form some Kotlin callers use. */
    fun getService(): WnlApi = service

    /** The reward server's API (same base URL), as AppApi builds it. */
    fun getRewardApi(): RewardApi? = AppApi.getInstance()?.api

    /**
     * Each call builds a new OkHttpClient, Gson and Retrofit. Callers should keep the returned
     * proxy instead of calling this per request.
     */
    fun <T> createService(baseUrl: String, clz: Class<out T>): T {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(
                HttpLoggingInterceptor { logHttp(it) }.setLevel(
                    HttpLoggingInterceptor.Level.BODY
                )
            )
            .addInterceptor(HeaderInterceptor())
            .build()

        val gson = Gson()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BaseUrls.resolve(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(clz) as T
    }

    fun <T> createAuthService(clz: Class<out T>): T {
        // Reads AppConfig's base URL at call time, so a later change to it reaches only proxies
        // created afterwards.
        return createService<T>(AppConfig.instance.getBaseUrl(), clz)
    }

    companion object {
        @Volatile
        private var instance: ApiClient? = null

        fun setInstance(instance: ApiClient?) {
            Companion.instance = instance
        }

        /**
         * The unlocked check skips locking once the instance exists. The second check inside the
         * lock stops two threads from each building a client.
         */
        fun getInstance(): ApiClient? {
            if (instance == null) {
                synchronized(ApiClient::class.java) {
                    if (instance == null) {
                        setInstance(ApiClient())
                    }
                }
            }
            return instance
        }

        /** Other names callers use for getInstance. */
        fun instanceOrNull(): ApiClient? = getInstance()
        fun instance(): ApiClient? = getInstance()

        private fun logHttp(message: String) {
            if (TextUtils.isEmpty(message)) {
                return
            }
            // Lines starting with { are logged as bodies under HttpBody; request lines and headers
            // go under Http.
            if (message.startsWith("{")) {
                Logger.instance.logErrorTagged("HttpBody", message)
            } else {
                Logger.instance.logErrorTagged("Http", message)
                if (message.startsWith("Date")) {
                    DateUtils.setDateHeader(message)
                }
            }
        }
    }
}
