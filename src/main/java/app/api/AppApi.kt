package app.api

import PpbdPP.bpbdpP_2
import config.AppConfig
import app.util.Logger2
import com.google.gson.Gson
import android.text.TextUtils
import okhttp3.OkHttpClient
import pbbppdPddp.dpddpPd_2
import ppbd.bbppbdp_2
import java.util.concurrent.TimeUnit

/**
 * 应用接口请求
 */
class AppApi() {

    /**
     * The whole client is built in the constructor, so getInstance builds it once.
     */
    val api:RewardApi = createService(RewardApi::class.java)

    /**
     * 创建接口服务
     */
    fun <T> createService(clz: Class<T>?): T {
        val httpClient = OkHttpClient.Builder()
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        // The interceptor feeding logHttp is added before HeaderInterceptor, and interceptors run
        // in the order added, so logged requests lack headers that HeaderInterceptor adds.
        httpClient.addInterceptor(
            bbppbdp_2 { it -> logHttp(it) }.ppddPbPb(
                bbppbdp_2.dpddpPd_2.BODY
            )
        )
        httpClient.addInterceptor(HeaderInterceptor())
        val okHttpClient = httpClient.build()
        val gson = Gson()
        // The base URL is read from AppConfig once, when the service is created.
        val builder = bpbdpP_2.pdpdpdbdbb_2()
            .ppddPbPb(AppConfig.getBaseApiUrl())
            .PpbPdd(okHttpClient)
            .pdpdpdbdbb(dpddpPd_2.PpbPdd(gson))
        val retrofit = builder.bbppbdp()
        return retrofit.pdpdpdbdbb(clz)
    }

    companion object {

        /**
         * Volatile makes the fully built instance visible to threads that skip the lock.
         */
        @Volatile
        private var instance: AppApi? = null

        fun getInstance():AppApi?{
            if (instance == null) {
                synchronized(AppApi::class.java) {
                    if (instance == null) {
                        instance = AppApi()
                    }
                }
            }
            return instance
        }

        private fun logHttp(message: String) {
            if (!TextUtils.isEmpty(message)) {
                // Messages starting with "{" go under the HttpBody tag; other non-empty lines go
                // under Http.
                if (message.startsWith("{")) {
                    Logger2.logErrorTagged("HttpBody", message)
                } else {
                    Logger2.logErrorTagged("Http", message)
                }
            }
        }
    }
}
