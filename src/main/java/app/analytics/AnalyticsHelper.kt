/*
 * Wraps the Umeng analytics SDK behind one shared instance, created lazily by getInstance. Callers
 * run preInit early and then initSdk, which sets logging from the debug flag, starts the SDK and
 * turns on automatic page collection. After that, onEvent reports custom events that each carry
 * one key/value pair.
 */
package app.analytics

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.util.HashMap

/**
 * 友盟统计的封装
 */
class AnalyticsHelper {

    /**
     * pre init的方法, pre 用于提前使用
     */
    fun preInit(context: Context, key: String, channel: String) {
        UMConfigure.preInit(context, key, channel)
    }

    fun onEvent(context: Context?, event: String?, key: String?, data: String?) {
        if (context == null) {
            return
        }
        // A null context, or a null or empty event, key or data, drops the event silently; for
        // example key "tab" with data "home" sends the map {tab=home}.
        if (key.isNullOrEmpty() || event.isNullOrEmpty() || data.isNullOrEmpty()) {
            return
        }
        val map = HashMap<String, String>(1)
        map[key] = data
        MobclickAgent.onEvent(context, event, map)
    }


    /**
     * 初始化
     */
    fun initSdk(context: Context?, debug: Boolean, key: String, channel: String) {
        // log - 日志
        UMConfigure.setLogEnabled(debug)
        UMConfigure.init(context, key, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        // 页面自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    companion object {
        private var instance: AnalyticsHelper? = null
        fun getInstance(): AnalyticsHelper {
            if (instance == null) {
                synchronized(AnalyticsHelper::class.java) {
                    if (instance == null) {
                        instance = AnalyticsHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
