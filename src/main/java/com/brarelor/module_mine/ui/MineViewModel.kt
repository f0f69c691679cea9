/*
 * Backs a personal-page screen: each exposed Flow runs its own request or preference read on a
 * background dispatcher, and errors become null or are logged rather than thrown. The account,
 * function-list and ad flows start work when collected, while todayTask fetches only after a value
 * is sent to refreshTrigger. Navigation methods first record an analytics event through
 * trackEvent, then route by path. addComponent signals componentFlow instead of navigating.
 * adInnerList is filled as a side effect of collecting adData, so it is only meaningful after
 * adData has emitted from stored JSON.
 */
package com.brarelor.module_mine.ui

import androidx.lifecycle.ViewModel
import app.miromex.MiroMex
import app.api.ApiClient
import app.api.AppApi
import app.base.BaseApplication
import app.util.ClickListener
import app.util.Logger
import app.util.PreferenceStore
import router.Router
import com.google.gson.Gson
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.reward.AccountData
import com.brarelor.lib_base.data.reward.TodayTask
import com.umeng.analytics.MobclickAgent
import dispatcher.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import config.AppConfig

class MineViewModel : ViewModel(), ClickListener<FuncBean> {
    /**
     * Written only by adData's stored-JSON branch; it stays null when the cached ad config is
     * used.
     */
    var adInnerList: List<ADDataBean.InnerAd>? = null

    /**
     * catch sits after flowOn, so exceptions from the request are caught upstream and the
     * collector receives a single null instead of an error.
     */
    val accountData: Flow<AccountData?> = flow {
        val response = AppApi.getInstance()?.api?.getAccountCount()
        // Only code "2000" with non-null data counts as success; any other code, a missing
        // instance or missing data all emit null.
        if (response?.data != null && response.code == "2000") {
            emit(response.data)
        } else {
            emit(null)
        }
    }.flowOn(DispatcherProvider.io()).catch { emit(null) }

    /**
     * CONFLATED keeps just the latest unsent signal, so several sends before todayTask consumes
     * one cause a single request.
     */
    val refreshTrigger = Channel<Unit>(Channel.CONFLATED)

    /**
     * receiveAsFlow lets each signal reach only one collector. Once catch emits null after an
     * exception, this flow completes and later triggers are not handled by that collection.
     */
    val todayTask: Flow<TodayTask?> = refreshTrigger.receiveAsFlow()
        .map {
            val response = AppApi.getInstance()?.api?.getTodayTaskCount()
            return@map if (response != null && response.data != null && response.code == "2000")
                response.data
            else
                null
        }.flowOn(DispatcherProvider.default()).catch { emit(null) }

    private val componentTrigger = Channel<Unit>(Channel.CONFLATED)

    /**
     * Emits Unit each time addComponent runs; the screen decides what to do with it.
     */
    val componentFlow = componentTrigger.receiveAsFlow()


    val funcData: Flow<Map<String, List<FuncBean>>?> = flow {
        // The request sends an empty JSON object with a JSON content type.
        val requestBody = "{}".toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        val response = ApiClient.getInstance()?.service?.getFuncs(requestBody)
        if (response != null && response.code == "2000" && response.data != null) {
            emit(response.data)
        } else {
            emit(null)
        }
    }.flowOn(DispatcherProvider.io()).catch { e ->
        Logger.instance.logDebug("funcData error " + e.message)
        emit(null)
    }

    // Uses the cached ad config when present, otherwise parses the stored ad JSON
    val adData: Flow<HashMap<String, ADDataBean.SplashAndTableAd>?> = flow {
        // The preference is observed continuously, so a new map is emitted whenever the stored
        // value changes, and an empty value emits null. A Gson parse failure reaches the catch
        // below, which logs and emits nothing.
        if (AppConfig.getInstance()?.adConfig == null) {
            PreferenceStore.instance.observeString("sp_key_ad", "").collect { value ->
                if (value.isNotEmpty()) {
                    val ad = Gson().fromJson(value, ADDataBean.Ad::class.java)
                    adInnerList = ad.inner
                    // Example: JSON with splash, table and templates positioned "a" and "b" yields
                    // the keys splash, table, a and b.
                    val detailAdMap = hashMapOf<String, ADDataBean.SplashAndTableAd>()
                    ad.splash?.let { detailAdMap.put("splash", it) }
                    ad.table?.let { detailAdMap.put("table", it) }
                    ad.template?.forEach { template ->
                        val key = template.position
                        if (!key.isNullOrEmpty()) {
                            // Templates with a null or empty position are skipped. A later
                            // template with the same position overwrites an earlier one, including
                            // the splash or table entries.
                            detailAdMap[key] = template
                        }
                    }
                    emit(detailAdMap)
                } else {
                    emit(null)
                }
            }
        } else {
            // The cached branch emits once and completes.
            emit(AppConfig.getInstance()?.adMap)
        }
    }.flowOn(DispatcherProvider.io()).catch { e ->
        Logger.instance.logDebug("adData error " + e.message)
    }

    fun openZodiacList() {
        trackEvent("key_action", "12生肖")
        Router.getInstance().build("/mine/zodiac_list").navigation()
    }

    fun openLegalHolidays() {
        trackEvent("key_action", "法定节假日")
        Router.getInstance().build("/mine/holidayF").navigation()
    }

    /**
     * Records the item's title, then hands the whole item to MiroMex for handling.
     */
    override fun onClick(click: FuncBean) {
        trackEvent("key_other", click.title)
        MiroMex.getInstance()?.handleFunc(click);
    }

    fun openSolarTerms() {
        trackEvent("key_action", "24节气")
        Router.getInstance().build("/mine/solar_terms").navigation()
    }

    fun openHistoryToday() {
        trackEvent("key_action", "历史今天")
        Router.getInstance().build("/mine/history_today").navigation()
    }

    fun openCompass() {
        trackEvent("key_action", "罗盘")
        Router.getInstance().build("/almanac/almanacCompass").navigation()
    }

    fun openYiJiDetail() {
        trackEvent("key_action", "宜忌详情")
        Router.getInstance().build("/almanac/yiJiDetail").navigation()
    }

    fun openBirthdayPassword() {
        trackEvent("key_action", "生日密码")
        Router.getInstance().build("/mine/birthday_password").navigation()
    }

    fun openFeedback() {
        trackEvent("key_action", "用户反馈")
        Router.getInstance()
            .build("/base/feedback")
            .withString("url", "")
            .navigation()
    }

    fun openRemindList() {
        trackEvent("key_action", "提醒")
        Router.getInstance()
            .build("/mine/remind_list")
            .navigation()
    }

    fun addComponent() {
        trackEvent("key_action", "添加组件")
        // trySend never suspends; on a conflated channel it replaces any unconsumed signal.
        componentTrigger.trySend(Unit)
    }

    fun openHolidayAll() {
        trackEvent("key_action", "节日大全")
        Router.getInstance()
            .build("/mine/holidayAll")
            .navigation()
    }

    fun openSettings() {
        trackEvent("key_action", "设置")
        Router.getInstance()
            .build("/base/setting")
            .navigation()
    }

    /**
     * Sends one "id_mine" event whose map has a single key-to-title entry; a null title is
     * recorded as "ad".
     */
    fun trackEvent(key: String, title: String?) {
        val map = HashMap<String, String>()
        map[key] = title ?: "ad"
        MobclickAgent.onEvent(BaseApplication.accessor.getContext(), "id_mine", map)
    }
}
