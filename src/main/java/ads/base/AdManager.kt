/*
 * Loads ads for a placement, but only for users who are not VIP, and caps how many are shown per
 * day. showAd first checks VIP status in a coroutine tied to the activity's lifecycle, then calls
 * loadAd. loadAd looks up the placement's config, updates the daily counter in SharedPreferences
 * and hands the config's source list to a loader. The subclass's createLoader builds that loader
 * once, it is reused on later calls, and release forwards to it.
 */
package ads.base

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.user.impl.UserRepository
import app.util.Logger
import kotlinx.coroutines.launch
import logging.AdLogger
import config.AppConfig
import java.util.Calendar

abstract class AdManager {

    var loader: AdSourceLoader? = null

    fun loadAd(activity: Activity, adParams: AdRequest, adListener: AdListener?) {
        var placeId = adParams.placeId
        AdLogger.instance.log("placeId = $placeId")
        var adConfig = AppConfig.instance?.getAdConfig(placeId)
//        规则：全屏视频没有配置时，改用table的配置
        if (adConfig == null) {
            // The fallback only applies to "full_video". Switching placeId makes the counter keys
            // and the choice of loader use "table" from here on.
            if (placeId == "full_video") {
                adConfig = AppConfig.instance?.getAdConfig("table")
                adParams.useTable = false
                placeId = "table"
            }
        }

        if (adConfig == null) {
            adListener?.onError()
            return
        }
        // A num of 0 turns the placement off. A negative num skips the daily cap below, so
        // requests are unlimited.
        if (adConfig.num == 0) {
            adListener?.onError()
            return
        }
        AdLogger.instance.log("num = ${adConfig.num}")

        // 按天限制每个广告位的展示次数
        if (adConfig.num > 0) {
            val calendar = Calendar.getInstance()
            val sp = activity.getSharedPreferences("xhwnl_ad_sp", Context.MODE_PRIVATE)
            val edit = sp.edit()
            val sp_y = sp.getInt("ad_num_year_$placeId", 0)
            val sp_m = sp.getInt("ad_num_month_$placeId", 0)
            val sp_d = sp.getInt("ad_num_day_$placeId", 0)
            // Each place keeps its own date and counter. The month is stored 1-based to match the
            // value it is compared with.
            if (sp_y != calendar.get(Calendar.YEAR) ||
                    sp_m != calendar.get(Calendar.MONTH) + 1 ||
                    sp_d != calendar.get(Calendar.DAY_OF_MONTH)
            ) {
                edit.putInt("ad_num_year_$placeId", calendar.get(Calendar.YEAR))
                edit.putInt("ad_num_month_$placeId", calendar.get(Calendar.MONTH) + 1)
                edit.putInt("ad_num_day_$placeId", calendar.get(Calendar.DAY_OF_MONTH))
                // On the first request of a day the counter is reset to num, and this request is
                // deducted.
                edit.putInt("ad_num_id_$placeId", adConfig.num - 1)
            } else {
                // Example with num = 3: the first request of the day stores 2, the second stores 1
                // and the third stores 0. The fourth finds 0 and reports an error, so three
                // requests get through each day.
                val sp_num = sp.getInt("ad_num_id_$placeId", 0)
                if (sp_num > 0) {
                    edit.putInt("ad_num_id_$placeId", sp_num - 1)
                } else {
                    adListener?.onError()
                    return
                }
            }
            // The counter is spent before the ad loads, so a load that fails still counts against
            // the day's limit.
            edit.apply()
        }

        // The loader type depends on the placeId of the first call. Later calls for other
        // placements reuse that same loader.
        if (loader == null) {
            loader = if (TextUtils.equals("splash", placeId)) {
                createLoader("splash")
            } else if (TextUtils.equals("table", placeId) || TextUtils.equals("full_video", placeId)) {
                createLoader("table")
            } else if (TextUtils.equals("banner", placeId)) {
                createLoader("banner");
            } else {
                createLoader("template")
            }
        }
        loader?.load(activity, adParams, adConfig.list, adListener)
    }

    fun release() {
        loader?.release()
    }

    abstract fun createLoader(adType: String): AdSourceLoader
    fun showAd(activity: Activity?, adParams: AdRequest?, adListener: AdListener?) {
        if (activity == null || activity.isFinishing || adParams == null) {
            return
        }

        // Without a lifecycle scope there is nowhere to run the check, so it returns without
        // calling the listener.
        if (activity !is LifecycleOwner) {
            return
        }

        // The check is cancelled if the activity is destroyed first, and in that case neither
        // onError nor loadAd runs.
        activity.lifecycleScope.launch {
            // 异步检查会员状态
            val vipCheckResult = UserRepository.instance.checkVip(activity)
            
            if (vipCheckResult) {
                // 是付费用户，不显示广告
                Logger.instance.logDebugTagged("BaseIceAd", "isVip")
                adListener?.onError()
            } else {
                // 非付费用户，显示广告
                loadAd(activity, adParams, adListener)
            }
        }
    }
}
