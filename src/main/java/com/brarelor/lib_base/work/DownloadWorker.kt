/*
 * Downloads an APK from the URL in the worker's input data and hands the saved file to the
 * installer. doWork first promotes the work to the foreground with an ongoing notification that
 * carries a cancel action. It then runs the download synchronously through a Retrofit client whose
 * network interceptor reports progress to DownloadProgressListener. The body is copied into a
 * timestamp-named file in the app's external "apk" directory. A missing URL or empty body ends in
 * failure, an IOException ends in retry, and a completed copy ends in success.
 */
package com.brarelor.lib_base.work

import android.content.Context
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.api.WnlApi
import app.base.BaseApplication
import app.util.AppUtils
import com.brarelor.lib_base.R
import net.galletro.ProgressListener
import net.galletro.ProgressResponseBody
import config.AppConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class DownloadWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Builds a new OkHttp client and Retrofit instance on every call, each with 60-second connect,
     * read and write timeouts.
     */
    private fun downloadApk(srcUrl: String): Result {
        val progressListener: ProgressListener = DownloadProgressListener()


        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppConfig.DeviceIdDefaultsHolder.baseUrl)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addNetworkInterceptor { chain ->
                        // Wrap the body so that download progress is reported
                        val originalResponse = chain.proceed(chain.request())
                        // Replaces the response body with a ProgressResponseBody built from the
                        // original body and the listener, so the reads in the copy below go
                        // through that wrapper.
                        originalResponse.newBuilder()
                            .body(ProgressResponseBody(originalResponse.body!!, progressListener))
                            .build()
                    }
                    .build()
            )
            .build()

        val wnlApi = retrofit.create(WnlApi::class.java)

        // The !! throws if the external files directory cannot be obtained. This happens before
        // the try block, so it does not become a retry.
        val baseDir =
            BaseApplication.context.getExternalFilesDir("apk")!!
        // Naming by the current milliseconds gives each call its own file, such as
        // apk/<millis>.apk, unless two calls start in the same millisecond.
        val apkName = baseDir.absolutePath + "/" + System.currentTimeMillis() + ".apk"

        try {
            // execute runs the request synchronously on the worker's thread.
            val response = wnlApi.downloadFile(srcUrl).execute()
            val stream = response.body()?.byteStream()
            // A missing body is treated as a permanent failure and is not retried.
            if (stream != null) {
                BufferedInputStream(stream).use { inputStream ->
                    FileOutputStream(
                        File(
                            apkName
                        )
                    ).use { fos ->
                        val data = ByteArray(1024)
                        var count: Int

                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream, flushing after each write.
                        count = inputStream.read(data)
                        while (count != -1) {
                            fos.write(data, 0, count)
                            fos.flush()
                            count = inputStream.read(data)
                        }
                    }
                }
                // Both streams are closed by use before this call, so the installer gets the fully
                // written file.
                AppUtils.installApk(applicationContext, apkName.toUri())
            } else {
                return Result.failure()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return Result.retry()
        }
        return Result.success()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
    }

    override suspend fun doWork(): Result {
        // Without a URL the work fails before any notification is shown.
        val apkUrl = inputData.getString(KEY_INPUT_URL)
            ?: return Result.failure()
        // Mark the Worker as important
        val progress = "Starting Download"
        // Must run before the blocking download so the work runs under the foreground
        // notification.
        setForeground(createForegroundInfo(progress))

        return downloadApk(apkUrl)
    }

    // Creates an instance of ForegroundInfo which can be used to update the
    // ongoing notification.
    private fun createForegroundInfo(progress: String): ForegroundInfo {
        val id = applicationContext.getString(R.string.notification_channel_id)
        val title = applicationContext.getString(R.string.notification_title)
        val cancel = applicationContext.getString(R.string.cancel_download)
        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(getId())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val notification = NotificationCompat.Builder(applicationContext, id)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(progress)
            .setSmallIcon(R.mipmap.logo)
            .setOngoing(true)
            // Add the cancel action to the notification which can
            // be used to cancel the worker
            .addAction(android.R.drawable.ic_delete, cancel, intent)
            .build()

        // The fixed id of 22 means every ForegroundInfo from this worker refers to the same
        // notification.
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    companion object {
        const val KEY_INPUT_URL = "KEY_INPUT_URL"
        private const val NOTIFICATION_ID = 22
    }
}
