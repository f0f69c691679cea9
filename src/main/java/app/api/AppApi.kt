/*
 * Builds a Retrofit client for RewardApi on OkHttp. It sets 60-second connect, read and write
 * timeouts, logs bodies through logHttp and runs HeaderInterceptor on every request. The companion
 * keeps one AppApi and creates it lazily in getInstance. Because construction builds the api
 * service straight away, the first getInstance call pays for building the client.
 */
package app.api

import retrofit2.Retrofit
import config.AppConfig
import app.util.Logger
import com.google.gson.Gson
import android.text.TextUtils
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * 应用接口请求
 */
class AppApi() {

    @get:JvmName("api")
    val api:RewardApi = createService(RewardApi::class.java)

    /** Java-style form most callers use. */
    fun getApi(): RewardApi = api

    /**
     * 创建接口服务
     */
    fun <T> createService(clz: Class<T>?): T {
        val httpClient = OkHttpClient.Builder()
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        // This interceptor is added before HeaderInterceptor, so the logged request is the one
        // seen before any headers that interceptor adds.
        httpClient.addInterceptor(
            HttpLoggingInterceptor { it -> logHttp(it) }.setLevel(
                HttpLoggingInterceptor.Level.BODY
            )
        )
        httpClient.addInterceptor(HeaderInterceptor())
        val okHttpClient = httpClient.build()
        val gson = Gson()
        val builder = Retrofit.Builder()
            .baseUrl(BaseUrls.resolve(AppConfig.getBaseApiUrl()))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
        val retrofit = builder.build()
        return retrofit.create(clz)
    }

    companion object {

        /**
         * Volatile, so a thread that reads INSTANCE outside the lock sees a fully constructed
         * object.
         */
        @Volatile
        private var INSTANCE: AppApi? = null

        /** The property form some callers use. */
        @get:JvmName("instanceOrNew")
        val instance: AppApi? get() = getInstance()

        /**
         * The outer check skips the lock once INSTANCE is set. The inner check stops two threads
         * that both saw null from each building a client.
         */
        fun getInstance():AppApi?{
            if (INSTANCE == null) {
                synchronized(AppApi::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = AppApi()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Lines starting with "{", such as a JSON body, go under tag HttpBody. Request lines and
         * headers go under Http, and empty lines are dropped.
         */
        private fun logHttp(message: String) {
            if (!TextUtils.isEmpty(message)) {
                if (message.startsWith("{")) {
                    Logger.logErrorTagged("HttpBody", message)
                } else {
                    Logger.logErrorTagged("Http", message)
                }
            }
        }
    }
}
