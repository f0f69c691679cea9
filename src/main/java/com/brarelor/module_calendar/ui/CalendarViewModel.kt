/*
 * Backs a calendar screen: remote data (calendar image, function list, ad map, constellation
 * lookup) is loaded on Dispatchers.IO, and UI signals go out through small shared flows exposed as
 * LiveData. Each network flow turns a failure or a response whose code is not "2000" into null, so
 * collectors receive null rather than an exception. Two timer jobs built on startTimer drive the
 * periodic "today" tick and a 15-second remind countdown. Each start call cancels the previous job
 * first, so at most one of each runs. Click handlers record analytics events and navigate by
 * Router path.
 */
package com.brarelor.module_calendar.ui

import app.miromex.MiroMex
import app.analytics.AnalyticsHelper
import android.view.View
import app.api.ApiClient
import app.api.ApiServices
import app.base.BaseApplication
import config.AppConfig
import app.source.kind.SourceKind
import app.util.ClickListener
import app.util.Logger
import app.util.PreferenceStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import router.Router
import com.google.gson.Gson
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.data.CalendarImageData
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.HolidaysBean
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Also acts as the click listener for FuncBean items; each click is logged, tracked, then handed
 * to MiroMex.
 */
class CalendarViewModel : ViewModel(), ClickListener<FuncBean> {
    // 更新倒计时任务
    private var countdownJob: Job? = null

    /**
     * Holds the countdown started by startRemindTimer; it is null when none is running or after
     * cancelRemind.
     */
    private var remindJob: Job? = null

    /**
     * Set only as a side effect of collecting adsFlow from stored JSON; it stays null while
     * AppConfig supplies ads or before any stored value is parsed.
     */
    var innerAds: List<ADDataBean.InnerAd>? = null

    /**
     * A StateFlow replays its latest list to each new observer and skips a value equal to the
     * current one.
     */
    private val holidaysFlow = MutableStateFlow<List<HolidaysBean.Holidays>>(emptyList())
    val holidaysLiveData = holidaysFlow.asLiveData()


    /**
     * #####################################################################################################
     * @data 获取图片
     * #####################################################################################################
     */
    private val calendarImageFlow = MutableStateFlow<CalendarImageData?>(null)
    /**
     * calendarImageFlow is never updated in this class, so the request runs only for its initial
     * null, once each time the LiveData's collection starts.
     */
    val calendarImageLiveData: LiveData<CalendarImageData?> =
        calendarImageFlow.map {
            val response = ApiClient.getInstance()?.service?.getCalendarImage()
            if (response?.code == "2000" && response.data != null) {
                response.data
            } else {
                null
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(null)
            Logger.logDebug("todayPic error ${e.message}")
        }.asLiveData()


    private val remindFlow = MutableStateFlow<List<DBRemindModel>?>(emptyList())
    val remindLiveData = remindFlow.asLiveData()

    /**
     * Because replay is 0, a value emitted while no observer is collecting is discarded. The
     * buffer of 1 with DROP_OLDEST makes tryEmit always succeed, and only the newest unconsumed
     * value is kept.
     */
    private val toggleFlow = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val toggleLiveData = toggleFlow.asLiveData()

    private val altToggleFlow = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val altToggleLiveData = altToggleFlow.asLiveData()

    private val eventFlow = MutableSharedFlow<SourceKind>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventLiveData = eventFlow.asLiveData()

    private val signalFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val signalLiveData = signalFlow.asLiveData()


    /**
     * #####################################################################################################
     * @data 查询list
     * #####################################################################################################
     */
    val funcsFlow =
        flow<Map<String, List<FuncBean>>?> {
            // 创建请求体
            val jsonString = "{}"
            // The request body is an empty JSON object; the function list needs no parameters.
            val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val response = ApiClient.getInstance()?.service?.getFuncs(requestBody)
            if (response?.code == "2000" && response.data != null) {
                emit(response.data)
            } else {
                emit(null)
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(null)
            Logger.logDebug("funcData error ${e.message}")
        }

    /**
     * #####################################################################################################
     * @data 加载广告数据
     * #####################################################################################################
     */
    val adsFlow = flow {
        // Stored ad JSON is used only when AppConfig has no ads; every string PreferenceStore
        // yields is parsed again and produces a new map.
        if (AppConfig.getInstance()?.ads == null) {
            PreferenceStore.observeString("sp_key_ad", "").collect {
                if (it.isNotEmpty()) {
                    val ads = Gson().fromJson(it, ADDataBean.Ad::class.java)
                    innerAds = ads.inner
                    // Keys are "splash", "table", then each template's position. A template whose
                    // position is "splash" or "table" overwrites that entry, because templates are
                    // added last.
                    val map = HashMap<String, ADDataBean.SplashAndTableAd>()
                    if (ads.splash != null) {
                        map["splash"] = ads.splash!!
                    }
                    if (ads.table != null) {
                        map["table"] = ads.table!!
                    }
                    // Templates with a null or empty position are skipped, since they have no key.
                    ads.template?.takeIf { it.isNotEmpty() }?.forEach {
                        if (!it.position.isNullOrEmpty()) {
                            map[it.position!!] = it
                        }
                    }
                    emit(map)
                } else {
                    // The empty default string means nothing is stored yet, so null is emitted.
                    emit(null)
                }
            }
        } else {
            // In this branch the flow emits once and completes.
            emit(AppConfig.getInstance()?.splashAds)
        }
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(null)
        Logger.logDebug("adData error ${e.message}")
    }


    // replay = 1: constellationFlow's flowOn subscribes on IO, after a name sent at start may
    // already have been emitted; that name is replayed to it instead of being dropped.
    private val searchFlow = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Each searched name triggers one request with the period "today". Once catch emits null, this
     * collection ends, so names sent after an error are not queried until the flow is collected
     * again.
     */
    val constellationFlow = searchFlow.map {
        ApiServices.getInstance()?.getWebService()?.getConstellation(
            "YOUR_API_KEY",
            it,
            "today"
        )
    }.flowOn(Dispatchers.IO)
        .catch {
            emit(null)
        }


    /**
     * Carries the "do" ticks from startCountdown to todayLiveData.
     */
    private val todayFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val todayLiveData = todayFlow.asLiveData()
    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * With total Int.MAX_VALUE and a 3000 ms delay, the timer in practice runs until
     * cancelCountdown is called or viewModelScope is cleared.
     */
    fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = null
        countdownJob = startTimer(
            onTick = { todayFlow.tryEmit("do") },
            onStart = {},
            onFinish = {},
            scope = viewModelScope
        )
    }

    fun openRemindList() {
        trackEvent("key_action", "记事")
        Router.getInstance().build("/mine/remind_list").navigation()
    }

    /**
     * 启动倒计时
     *
     * @param total 起始数值，默认 Int.MAX_VALUE
     * @param delay 每次回调的间隔（毫秒），默认3000
     * @param scope 协程作用域
     * @param onTick 回调：每次回调剩余数值
     * @param onStart 开始回调
     * @param onFinish 结束回调
     * @return 可取消的任务句柄
     */
    fun startTimer(
        total: Int = Int.MAX_VALUE,
        delay: Long = 3000,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) = flow<Int> {
        // This loop emits total + 1 values, and it waits after each one, the last included. With
        // total 15 and delay 1000, that gives ticks 15 down to 0, and onFinish runs about 16 s
        // after the start.
        for (i in total downTo 0) {
            emit(i)  // 实时发送剩余时间
            delay(delay)  // 等待 delay 毫秒
        }
    }.flowOn(Dispatchers.Default).onStart { onStart?.invoke() }.onCompletion {
        onFinish?.invoke()
    }.onEach {
        onTick(it)
    }.launchIn(scope)

    /**
     * 按名称查询星座
     */
    fun emitSearch(name: String) {
        searchFlow.tryEmit(name)
    }


    fun trackEvent(key: String, title: String?) {
        val map = HashMap<String, String>()
        // A null title is recorded as "ad" under the given key.
        map[key] = title ?: "ad"
        MobclickAgent.onEvent(BaseApplication.application, "id_main", map)
    }

    override fun onClick(click: FuncBean) {
        Logger.logDebug("onClick  ${click.title}")
        trackEvent("key_action_query", click.title)
        MiroMex.getInstance()?.handleFunc(click)
    }

    /**
     * 打开黄历时辰
     */
    fun openYiJiHour(view: View) {
        Router.getInstance().build("/almanac/yiJiHour").navigation()
        AnalyticsHelper.getInstance().onEvent(view.context, "id_main", "hour", "宜忌")
    }

    /**
     * 打开指南针
     */
    fun openCompass(type: Int) {
        Logger.logDebug("点击 index $type")
        // Only types 0 to 3 record an event; any other value still navigates, passing the same
        // type.
        when (type) {
            0 -> {
                trackEvent("key_god", "财神")
            }

            1 -> {
                trackEvent("key_god", "喜神")
            }

            2 -> {
                trackEvent("key_god", "福神")
            }

            3 -> {
                trackEvent("key_god", "阳贵")
            }
        }
        Router.getInstance().build("/almanac/almanacCompass").withInt("type", type).navigation()
    }

    /**
     * 取消倒计时
     */
    fun cancelRemind() {
        // Cancelling before the count reaches 0 means TencentKind is never emitted for that run.
        remindJob?.cancel()
        remindJob = null
    }


    fun sendEvent(send: SourceKind) {
        eventFlow.tryEmit(send)
    }

    fun startRemindTimer() {
        remindJob?.cancel()
        remindJob = null
        // This timer ticks from 15 down to 0, one second apart. Only the final tick, about 15 s
        // after the start, emits TencentKind.
        remindJob = startTimer(total = 15, delay = 1000, onTick = { time ->
            if (time <= 0) {
                eventFlow.tryEmit(SourceKind.TencentKind)
            }
        }, onStart = {}, onFinish = {}, scope = viewModelScope)
    }

    fun setToggle(change: Boolean) {
        toggleFlow.tryEmit(change)
    }

    /**
     * StateFlow.emit does not actually suspend; a list equal to the current one produces no
     * update.
     */
    suspend fun emitRemindList(data: List<DBRemindModel>?) {
        remindFlow.emit(data)
    }

    fun setAltToggle(change: Boolean) {
        altToggleFlow.tryEmit(change)
    }

    suspend fun emitHolidays(data: List<HolidaysBean.Holidays>) {
        holidaysFlow.emit(data)
    }


    /**
     * Like sendOtherEvent, this goes through the same eventFlow as sendEvent, so observers tell
     * the events apart only by their SourceKind.
     */
    fun sendDefaultEvent() {
        eventFlow.tryEmit(SourceKind.DefaultKind)
    }

    fun sendOtherEvent() {
        eventFlow.tryEmit(SourceKind.BaiduKind)
    }

}
