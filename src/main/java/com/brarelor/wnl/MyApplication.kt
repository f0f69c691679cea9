/*
 * Sets up the application process. onCreate configures the ad SDKs, initializes routing,
 * pre-initializes analytics and registers a hot-splash listener. It then collects the agreement
 * flow from PreferenceStore and runs initLibraries on the IO dispatcher whenever that flow emits
 * true. initLibraries starts BaiduAction only on some channels, then runs SdkInitializer, full
 * analytics setup and the OAID fetch. getChannel returns a device identifier, trying IMEI, then
 * Android ID, then a DeviceUtils default, and caches the value it finds in deviceId.
 */
package com.brarelor.wnl

import app.analytics.AnalyticsHelper
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.base.BaseApplication
import com.baidu.mobads.action.ActionType
import com.baidu.mobads.action.BaiduAction
import com.brarelor.lib_csj_gromore.video.OAIDSDKHelper
import com.brarelor.wnl.ui.HotLauncherActivity
import com.brarelor.wnl.ui.LauncherActivity
import device.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.Router
import config.AppConfig
import sdk.SdkConfig
import app.splash2.HotSplashManager
import app.splash2.SdkInitializer
import app.util.AppUtils
import app.util.Logger
import app.util.PreferenceStore

class MyApplication : BaseApplication() {

    // 存储缓存本次应用启动过程中获取的 DeviceId
    var deviceId: String? = null

    /**
     * 自定义版本号
     */
    override fun getVersionName(): String = "2.1.7"

    /**
     * 自定义版本码
     */
    override fun getVersionCode(): Int = 29

    override fun isDebug(): Boolean = false

    /**
     * 设备 ID
     */
    override fun getChannel(): String {
            // Without READ_PHONE_STATE nothing is read, and the deviceId cached by an earlier call
            // is returned, or the default if none was cached.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    val telephonyManager =
                        getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
                    deviceId = when {
                        // From API 26 the imei property is read, and older releases use the
                        // deviceId getter; a null TelephonyManager gives null, which falls through
                        // to the Android ID lookup.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> telephonyManager?.imei
                        else -> telephonyManager?.deviceId
                    }
                    // 如果 IMEI 为空，则返回 Android ID
                    if (deviceId.isNullOrEmpty()) {
                        deviceId = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    }
                    // 兜底逻辑：如果 Android ID 也为空，使用默认值
                    return if (deviceId.isNullOrEmpty()) DeviceUtils.getDefaultDeviceId() else deviceId!!
                } catch (e: Exception) {
                    // deviceId keeps whatever was assigned before the exception, so a later call
                    // without the permission may still return that partial value.
                    return DeviceUtils.getDefaultDeviceId()
                }
            } else {
                return deviceId ?: DeviceUtils.getDefaultDeviceId()
            }
        }

    fun initBaiduStats() {
        val channel = AppUtils.getChannel(this)
        Logger.logError("channel:$channel")
        // Only these four channel strings start BaiduAction; every other channel leaves it
        // untouched.
        when (channel) {
            "bd", "bd1", "bd2", "baidu" -> {
                // The native library is loaded inside the channel branch, before BaiduAction.init,
                // so other channels never load it.
                System.loadLibrary("msaoaidsec")
                // isDebug() is fixed to false, so BaiduAction log printing stays off.
                BaiduAction.setPrintLog(isDebug())
                val appID = 14978L
                val channelID = "YOUR_BAIDU_ACTION_SECRET_KEY"
                BaiduAction.init(this@MyApplication, appID, channelID)
                BaiduAction.setActivateInterval(this@MyApplication, 7)
                BaiduAction.enableClip(false)
            }

            else -> {}
        }
    }

    /**
     * Baidu's activation (registration) report, on the channels initBaiduStats starts BaiduAction
     * for; any other channel fails.
     */
    fun performBaiduRegistration(): Result<Unit> = runCatching {
        // check throws IllegalStateException on a non-Baidu channel, and runCatching turns that
        // into a failed Result, so logAction is skipped.
        check(AppUtils.isBaiduChannel(this)) { "channel ${AppUtils.getChannel(this)} reports no Baidu activation" }
        BaiduAction.logAction(ActionType.REGISTER)
    }

    override fun onCreate() {
        super.onCreate()

        val config = SdkConfig.SdkConfigBuilder()
            .appName(resources.getString(com.qq.e.R.string.app_name))
            .csjAppId("YOUR_CSJ_APP_ID")
            .csjAppKey("YOUR_CSJ_APP_KEY")
            .gdtAppId("")
            .ksAppId("YOUR_KS_APP_ID")
            .baiduAppId("YOUR_BAIDU_APP_ID")
            .otherAppId("YOUR_OTHER_APP_ID")
            .debug(false)
            .build()
        // The safe call skips setting the config without any error if getInstance returns null.
        AppConfig.getInstance()?.setConfig(config)

        Router.init(this)
        // preInit runs at every startup, while the full initSdk call waits in initLibraries until
        // the user agrees.
        AnalyticsHelper.getInstance()
            .preInit(this, "YOUR_UMENG_APP_KEY", AppUtils.getChannel(this))

        // Register launcher activities with a HotSplashManager instance.
        registerLauncherActivities()

        // Initialize libraries only after user accepts agreement.
        GlobalScope.launch {
            // The collector stays active for the life of the process, so each true emission runs
            // initLibraries again, and false emissions are only logged.
            PreferenceStore.observeAgreement().collect { agreed ->
                Logger.logDebug("MyApplication onCreate agreement = $agreed")
                if (agreed) {
                    // withContext suspends the collector until initLibraries returns, so the
                    // emissions are handled one at a time.
                    withContext(Dispatchers.IO) { initLibraries() }
                }
            }
        }
    }

    override fun initLibraries() {
        initBaiduStats()
        SdkInitializer.init(this)
        AnalyticsHelper.getInstance()
            .initSdk(this, false, "YOUR_UMENG_APP_KEY", AppUtils.getChannel(this))
        OAIDSDKHelper.fetchDeviceIds(this)
    }

    fun registerLauncherActivities() {
        val hotSplashManager = HotSplashManager()
        hotSplashManager.register("table", object : HotSplashManager.HotSplashListener {
            override fun getIgnoredActivities(): MutableList<String> {
                // Builds a new list holding the simple class names of both splash activities on
                // every call.
                return ArrayList<String>().apply {
                    add(LauncherActivity::class.java.simpleName)
                    add(HotLauncherActivity::class.java.simpleName)
                }
            }

            override fun onHotStart(activity: Activity) {
                activity?.let {
                    val intent = Intent(it, HotLauncherActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the
                    // Application context, not on the given activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }

            override fun onBackgroundStop(activity: Activity) {
            }
        })
    }

    // Intentionally empty.
    fun initOtherSdks() {
    }

    /**
     * Delegates to initOtherSdks, which is empty, so this override starts nothing.
     */
    override fun initSdks() {
        initOtherSdks()
    }
}
