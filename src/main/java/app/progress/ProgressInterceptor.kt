/*
 * Adds a network interceptor to an OkHttp builder, or to a new builder when null is passed, that
 * wraps every response body in ProgressResponseBody. Each read reports to a
 * LoggingProgressListener, which logs the progress. When a ProgressCallback has been set, it also
 * posts a new RetrofitBean to that callback. The callback is a single field of this object, so it
 * covers every client built here. Reads made before it is set are only logged.
 */
package app.progress

import android.util.Log
import com.brarelor.module_basis.download.RetrofitBean
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object ProgressInterceptor {
    private var progressHandler: ProgressCallback? = null
    private val progressBean: RetrofitBean = RetrofitBean()
    /**
     * 设置进度条回调
     * @param progressHandler 文件下载回调
     */
    fun setProgressHandler(progressHandler: ProgressCallback?) {
        this.progressHandler = progressHandler
    }

    fun addProgressInterceptor(builder: OkHttpClient.Builder? = null) : OkHttpClient.Builder {
        var builders = builder ?: OkHttpClient.Builder()
        //这里给OkHttp添加拦截器
        val logInterceptor = LoggingProgressListener()
        builders.networkInterceptors().add(Interceptor { chain ->
            intercept(
                logInterceptor,
                chain
            )
        })
        return builders
    }

    class LoggingProgressListener : ProgressListener {
        override fun onProgress(progress: Long, total: Long, done: Boolean) {
            // Integer division: 512 of 2048 bytes logs 25% done, and an unknown length of -1 logs
            // only the byte count.
            val msg = if (total > 0) String.format("%d%% done\n", 100 * progress / total)
            else String.format("%d bytes\n", progress)
            Log.d("progress:", msg)
            if (progressHandler == null) return
            // A fresh bean is built for every callback.
            val bean = RetrofitBean()
            bean.setTotalCount(progress)
            bean.setContentLength(total)
            bean.setIncompleteResults(done)
            progressHandler!!.postProgress(bean)
        }
    }

    fun intercept(progressListener: ProgressListener, chain: Interceptor.Chain): Response {
        val uploadProgressInterceptor = chain.proceed(chain.request())
        return uploadProgressInterceptor.newBuilder()
            .body(
                //将progressListener传递给需要回调进度的ResponseBody
                ProgressResponseBody(uploadProgressInterceptor.body!!, progressListener)
            ).build()
    }
}
