/*
 * Starts five ad SDKs at app startup through one proxy entry point. init hands the same context to
 * a shared SdkInitializers instance, which runs the Baidu, ByteDance, Tencent, Kuaishou and
 * placeholder steps in that fixed order. The four SDK steps read their app ids from
 * AppConfig.getAppConfig(). The Kuaishou step also registers init and start callbacks, and these
 * only log the outcome.
 */
package app.ads

import android.content.Context
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.brarelor.lib_csj_gromore.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.qq.e.comm.managers.GDTAdSdk
import config.AppConfig
import ads.base.AdSdkProxy
import logging.AdLogger

class AdSdkInitializer : AdSdkProxy {

    override fun init(context: Context) {
        manager.initBaidu(context)
        manager.initTouTiao(context)
        manager.initTencent(context)
        manager.initKuaishou(context)
        manager.initPlaceholder(context)
    }

    companion object {
        /**
         * One instance is held in the companion, so init and any other caller of manager reach the
         * same initializers.
         */
        val manager = SdkInitializers()
    }


    class SdkInitializers {

        fun initBaidu(context: Context?) {
            // A null context turns the Baidu step into a no-op, and none of the configuration
            // below runs.
            if (context == null) {
                return
            }
            var adConfig = BDAdConfig.Builder()
                .setAppName(context.resources.getString(R.string.app_name))

            // The config is built and init() is called first, so the three permission flags below
            // are set only after the Baidu SDK init call has returned.
            adConfig.setAppsid(AppConfig.getAppConfig()?.appsid)
                .setDialogParams(
                    BDDialogParams.Builder().setDlDialogType(0)
                        .setDlDialogAnimStyle(3).build()
                )
                .build(context).init()
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionStorage(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }

        fun initTouTiao(context: Context?) {
            if (context == null) {
                return
            }
            AdLogger.instance.log("TTAdsdk", "initTT")
            // The debug value is read with !!, so AppConfig must already supply a config whose
            // debug field is set before this step runs.
            TTAdSdk.init(
                context,
                TTAdConfig.Builder()
                    .appId(AppConfig.getAppConfig()?.ttAppId)
                    //是否允许sdk展示通知栏提示
                    .allowShowNotify(true)
                    .debug(AppConfig.getAppConfig()?.debug!!)
                    .titleBarTheme(1)
                    .directDownloadNetworkType(1)
                    .supportMultiProcess(false) //是否支持多进程
                    .build()
            )

        }

        /**
         * Both callbacks only write to AdLogger. A failed init or start is logged with its code or
         * message, and it is neither retried nor passed back to the caller.
         */
        class KuaishouInitCallback :KsInitCallback{
            override fun onFail(code: Int, msg: String) {
                AdLogger.instance.log("KSSDK","init fail code:$code--msg:$msg")
            }

            override fun onSuccess() {
                AdLogger.instance.log("KSSDK","init success")
            }
        }

        class KuaishouStartCallback : KsInitCallback {
            override fun onFail(code: Int, msg: String) {
                AdLogger.instance.log("KSSDK","start fail msg: $msg")
            }
            override fun onSuccess() {
                AdLogger.instance.log("KSSDK","start success")
            }

        }

        /**
         * Unlike the other steps, this one takes a non-null context, so it has no null guard. The
         * debug flag is compared with true, so a missing config means debug is off.
         */
        fun initKuaishou(appContext: Context) {
            KsAdSDK.init(
                appContext,
                SdkConfig.Builder()
                    .appId(AppConfig.getAppConfig()?.ksAppId)
                    .debug(AppConfig.getAppConfig()?.debug == true)
                    .setInitCallback(KuaishouInitCallback())
                    .setStartCallback(KuaishouStartCallback())
                    .build()
            )
            // start() follows init() in this order, and the start callback it reports to was
            // registered in the config passed to init.
            KsAdSDK.start()// SDK 启动
        }


        fun initTencent(context: Context?) {
            if (context == null) {
                return
            }
            GDTAdSdk.init(context, AppConfig.getAppConfig()?.gdtAppId)
        }

        /**
         * This is an empty step in the init sequence and does nothing with the context.
         */
        fun initPlaceholder(context: Context?) {
        }
    }
}
