/*
 * Lazily creates JuHeApi Retrofit proxies for three hosts: web, apis and v. One process-wide
 * ApiServices instance caches them. Each host gets its own OkHttpClient with 60-second timeouts
 * and body-level logging but, unlike ApiClient, no HeaderInterceptor, so these requests carry none
 * of its common headers. createApiWithHeaders targets the apis host with HeaderProvider's
 * converter factory in place of Gson and caches nothing.
 */
package app.api

import android.text.TextUtils
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import app.provider.HeaderProvider
import app.util.Logger
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ApiServices {

    /**
     * The getter builds the proxy on the first read that finds null and returns the stored one
     * afterwards. Assigning null makes the next read build a fresh proxy.
     */
    @get:JvmName("webServiceValue")
    var webService: JuHeApi? = null
        get() {
            if (field == null) {
                field = createWebService(JuHeApi::class.java)
            }
            return field
        }

    @get:JvmName("apisServiceValue")
    var apisService: JuHeApi? = null
        get() {
            if (field == null) {
                field = createApisService(JuHeApi::class.java)
            }
            return field
        }

    /**
     * Same lazy pattern as the two properties above, for the v host, but without a JvmName
     * override on the getter.
     */
    var vService: JuHeApi? = null
        get() {
            if (field == null) {
                field = createVService(JuHeApi::class.java)
            }
            return field
        }

    /** The call forms callers use for the two services above. */
    fun getWebService(): JuHeApi? = webService
    fun getApisService(): JuHeApi? = apisService
    fun apisService(): JuHeApi? = apisService

    /**
     * The three create methods differ only in base URL. Each call makes a new Gson, Retrofit and
     * OkHttpClient, so one proxy per host depends on callers going through the lazy properties.
     */
    fun <T> createApisService(clz: Class<out T>): T {
        val gson = Gson()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BaseUrls.resolve("https://apis.juhe.cn"))
            .client(this.createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(clz) as T
    }

    fun <T> createVService(clz: Class<out T>): T {
        val gson = Gson()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BaseUrls.resolve("https://v.juhe.cn"))
            .client(this.createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(clz) as T
    }

    fun <T> createWebService(clz: Class<out T>): T {
        val gson = Gson()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BaseUrls.resolve("https://web.juhe.cn"))
            .client(this.createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(clz) as T
    }

    /**
     * A new client per call, with no header interceptor, so requests send only what the JuHeApi
     * interface itself declares.
     */
    fun createHttpClient(): OkHttpClient {

        return OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)  // 连接超时时间
            .readTimeout(60, TimeUnit.SECONDS)      // 读取超时时间
            .writeTimeout(60, TimeUnit.SECONDS)     // 写入超时时间
            .addInterceptor(
                HttpLoggingInterceptor { message: String? -> logHttp(message!!) }.setLevel(
                    HttpLoggingInterceptor.Level.BODY
                )
            )
            .build()
    }

    /**
     * Same host as createApisService, but response bodies are converted by the factory from
     * HeaderProvider. The result is not stored, so each call builds a new proxy.
     */
    fun <T> createApiWithHeaders(clz: Class<out T>): T {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BaseUrls.resolve("https://apis.juhe.cn"))
            .client(this.createHttpClient())
            .addConverterFactory(HeaderProvider.converterFactory())
            .build()
        return retrofit.create(clz) as T
    }


    companion object {
        @Volatile
        private var INSTANCE: ApiServices? = null

        /** The property form some callers use. */
        @get:JvmName("instanceOrNew")
        val instance: ApiServices? get() = getInstance()

        /**
         * Replaces or clears the shared instance. After clearing, the next getInstance builds a
         * new ApiServices with empty lazy properties.
         */
        fun setInstance(instance: ApiServices?) {
            INSTANCE = instance
        }

        fun getInstance(): ApiServices? {
            if (INSTANCE == null) {
                synchronized(ApiServices::class.java) {
                    if (INSTANCE == null) {
                        setInstance(ApiServices())
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Same tagging as ApiClient's logger: JSON-looking lines go under HttpBody and all others
         * under Http, but no Date line is passed to DateUtils.
         */
        private fun logHttp(message: String) {
            if (TextUtils.isEmpty(message)) {
                return
            }
            if (message.startsWith("{")) {
                Logger.instance.logErrorTagged("HttpBody", message)
            } else {
                Logger.instance.logErrorTagged("Http", message)
            }
        }
    }
}
