/*
 * Turns names sent into four channels into today, tomorrow, week and month fortune requests, and
 * exposes each reply as a flow for a screen to collect. A send call feeds its channel. The
 * matching flow maps each name to a web call on the IO dispatcher, and on failure it emits null
 * and resumes collecting. A separate cold flow loads the function list, and saveFortuneFunc passes
 * on a chosen entry and records an analytics event.
 */
package com.brarelor.module_fortune.ui.page

import app.miromex.MiroMex
import app.analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.api.ApiServices
import config.AppConfig
import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.lib_base.data.juhe.JuHeMonthBean
import com.brarelor.lib_base.data.juhe.JuHeWeekBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Logger

class ConstellationPageViewModel : ViewModel() {

    /**
     * A conflated channel keeps only the newest unreceived name, so rapid sends drop the earlier
     * ones and send never suspends. Each name reaches one collector only, so two collectors of one
     * flow would split the names between them.
     */
    private val todayChannel = Channel<String>(Channel.CONFLATED)
    private val weekChannel = Channel<String>(Channel.CONFLATED)
    private val tomorrowChannel = Channel<String>(Channel.CONFLATED)
    private val monthChannel = Channel<String>(Channel.CONFLATED)

    /**
     * Emits null when webService is unavailable. After a request error it emits null and goes on
     * with the later names.
     */
    val todayFlow: Flow<ConstellationJuHeBean?> = todayChannel.receiveAsFlow()
        .map {
            ApiServices.getInstance()?.webService?.getConstellation("YOUR_JUHE_API_KEY", it, "today")
        }
        .flowOn(Dispatchers.IO)
        .retryWhen { _, _ ->
            emit(null)
            // Returning true re-collects the upstream. The failed name was already taken from the
            // channel, so the new collection waits for the next name.
            true
        }

    val weekFlow: Flow<JuHeWeekBean?> = weekChannel.receiveAsFlow()
        .map {
            Logger.instance.logDebug("fetchWeekDataFlow dododo, $it")
            ApiServices.getInstance()?.webService?.getConstellationWeek("YOUR_JUHE_API_KEY", it, "week")
        }
        .flowOn(Dispatchers.IO)
        .retryWhen { e, _ ->
            Logger.instance.logDebug("error, ${e.message}")
            emit(null)
            true
        }

    val tomorrowFlow: Flow<ConstellationJuHeBean?> = tomorrowChannel.receiveAsFlow()
        .map {
            Logger.instance.logDebug("fetchTomorrowDataFlow dododo, $it")
            ApiServices.getInstance()?.webService?.getConstellation("YOUR_JUHE_API_KEY", it, "tomorrow")
        }
        .flowOn(Dispatchers.IO)
        .retryWhen { e, _ ->
            Logger.instance.logDebug("error, ${e.message}")
            emit(null)
            true
        }

    val monthFlow: Flow<JuHeMonthBean?> = monthChannel.receiveAsFlow()
        .map {
            ApiServices.getInstance()?.webService?.getConstellationMonth("YOUR_JUHE_API_KEY", it, "month")
        }
        .flowOn(Dispatchers.IO)
        .retryWhen { e, _ ->
            Logger.instance.logDebug("error, ${e.message}")
            emit(null)
            true
        }

    /**
     * Cold flow: each collection makes a fresh request whose body is an empty JSON object.
     */
    val funcListFlow: Flow<Map<String, List<FuncBean>>?> = flow {
        val body: RequestBody = "{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val baseResponse: BaseResponse<Map<String, List<FuncBean>>>? = ApiClient.getInstance()?.service?.getFuncs(body)
        if (baseResponse != null) {
            // "2000" marks a successful response
            if (baseResponse.code == "2000" && baseResponse.data != null) {
                emit(baseResponse.data)
            } else {
                emit(null)
            }
        } else {
            emit(null)
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            Logger.instance.logDebug("funcData error ${it.message}")
        }

    fun saveFortuneFunc(funcBean: FuncBean) {
        // The analytics event below is recorded even when MiroMex.getInstance() returns null.
        MiroMex.getInstance()?.handleFunc(funcBean)
        AnalyticsHelper.getInstance()
            .onEvent(AppConfig.context, "id_canstellation", "key_fortune_list", funcBean.title)
    }

    /**
     * Logs the name, then hands it to todayFlow; because the channel is conflated, this returns
     * without waiting for a collector.
     */
    suspend fun sendToday(name:String) {
        Logger.instance.logDebug("发送今天 $name")
        todayChannel.send(name)
    }

    suspend fun sendTomorrow(name:String) {
        tomorrowChannel.send(name)
    }

    suspend fun sendWeek(name:String) {
        weekChannel.send(name)
    }

    suspend fun sendMonth(name:String) {
        monthChannel.send(name)
    }
}
