/*
 * OkHttp interceptor that ApiClient installs on its client. It copies each outgoing request and
 * adds app-wide headers: channel ids, the AppConfig access token, package name, version, device
 * brand and model, OS level, and an oaid held in a static field. The same values go to the error
 * log, with the token masked.
 */
package app.api

import android.os.Build
import app.base.BaseApplication
import config.AppConfig
import app.util.AppUtils
import app.util.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 创建一个带有公共请求头的请求构建器
        val builder = chain.request().newBuilder()

        try {
            Logger.instance.logError("-----------------")

            // 将 BaseApplication 实例存储在变量中，以便重用
            val baseContext = BaseApplication.accessor.getApplication()

            var channel: String = AppUtils.instance.getChannel(baseContext)
            // An empty channel is sent as unknown rather than as an empty header value. The same
            // applies to channelOrDefault below.
            if (channel.isEmpty()) {
                channel = "unknown"
            }

            var channelOrDefault: String = AppUtils.instance.getChannelOrDefault(baseContext)
            if (channelOrDefault.isEmpty()) {
                channelOrDefault = "unknown"
            }

            // addHeader appends rather than replaces, so a request that already sets one of these
            // names ends up carrying both values.
            builder.addHeader("cid", channelOrDefault)
                .addHeader("n-cid", channel)
                .addHeader("imei", baseContext.getChannel() ?: "")
                .addHeader("accessToken", AppConfig.instance.getAccessToken())
                .addHeader(
                    "pg",
                    AppUtils.instance.getAppPackageName(
                        baseContext
                    )
                )
                .addHeader("v-name", baseContext.getVersionName())
                .addHeader("v-code", baseContext.getVersionCode().toString() + "")
                .addHeader("brand", if (Build.BRAND != null) Build.BRAND else "unknown")
                .addHeader("model", if (Build.MODEL != null) Build.MODEL else "unknown")
                .addHeader("oaid", oaid)
                .addHeader("v-os", Build.VERSION.SDK_INT.toString() + "") // 将 int 转换为字符串
                .addHeader("os", "Android")

            Logger.instance.logError(
                "cid + " + channelOrDefault + "; n-cid + " + channel +
                        "; pg + " + AppUtils.instance.getAppPackageName(baseContext) +
                        "; v-name + " + baseContext.getVersionName() +
                        ";  brand + " + (if (Build.BRAND != null) Build.BRAND else "unknown") +
                        ";  imei + " + baseContext.getChannel() +
                        ";  token + ***" +
                        ";  model + " + (if (Build.MODEL != null) Build.MODEL else "unknown") +
                        ";  oaid + " + oaid + ";  v-code + " +
                        baseContext.getVersionCode() + "; "
            )
        } catch (e: Exception) {
            // Any failure while gathering values, including a header value OkHttp rejects, is only
            // printed. Headers added before the failure stay on the builder, and the request still
            // goes out.
            e.printStackTrace()
        }

        // 继续发起请求
        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * One value shared by every HeaderInterceptor; the most recent setOaid call applies to all
         * later requests.
         */
        private var oaid: String = ""
        fun setOaid(oaid: String) {
            Companion.oaid = oaid
        }
    }
}
