/*
 * Reads the running app's channel id and package name from the package manager, and launches the
 * system installer for an APK. The channel checks go through getChannel, which reads a string from
 * the application's meta-data; isBaiduChannel and getChannelOrDefault both build on it. Each
 * method that can throw catches the exception itself and falls back to a fixed value or does
 * nothing.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.net.URI

object AppUtils {

    /** The form other callers use: `AppUtils.instance`. */
    @JvmStatic
    val instance: AppUtils get() = this

    /**
     * True only when getChannel returns one of the four ids listed below; the "NoCid" fallback
     * gives false.
     */
    fun isBaiduChannel(context: Context): Boolean {
        val channelId = getChannel(context)
        return when (channelId) {
            "bd", "baidu", "bd1", "bd2" -> true
            else -> false
        }
    }

    /**
     * A null URI returns silently; any failure, for example a URI that is not an absolute file:
     * URI (File(URI) then throws IllegalArgumentException), is printed and swallowed, so nothing
     * is launched.
     */
    fun installApk(context: Context, apkPath: Uri?) {
        if (apkPath == null) {
            return
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val apkFile = File(URI(apkPath.toString()))
            // Turns the file into a content URI whose authority is the package name plus this
            // suffix; the FileProvider must be declared with that authority and must cover the
            // file's directory, or getUriForFile throws.
            val u = FileProvider.getUriForFile(
                context,
                context.packageName + ".xhwnl.provider",
                apkFile
            )

            intent.setDataAndType(u, "application/vnd.android.package-archive")
            // Required because the context may not be an Activity, and starting an activity from a
            // non-Activity context without a new task throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取 Channel ID
     */
    fun getChannel(context: Context): String {
        try {
            // If the app has no meta-data bundle, metaData is null and the exception is caught, so
            // the result is "NoCid", the same as a missing key.
            val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // 这里获得AppInfo中的信息中的渠道ID
            return appInfo.metaData.getString("UMENG_CHANNEL") ?: "NoCid"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "NoCid"
    }

    /**
     * 获取 Channel ID, 传入空 Context 将返回默认值 “N-Cid”
     */
    fun getChannelOrDefault(context: Context?): String {
        // The null-context fallback is a different string from getChannel's own "NoCid" fallback.
        if (context == null) {
            return "N-Cid"
        }
        return getChannel(context)
    }

    /**
     * 获取包名，失败时返回空字符串
     */
    fun getAppPackageName(context: Context?): String {
        // Stays empty for a null context or when the lookup throws.
        var packageName = ""
        try {
            if (null != context) {
                val packageManager = context.packageManager
                val packageInfo: PackageInfo = packageManager.getPackageInfo(
                    context.packageName, 0
                )
                packageName = packageInfo.packageName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packageName
    }
}
