/*
 * Backs the almanac screen: it loads grouped function entries from a remote service, passes
 * almanac and compass change flags to observers as LiveData, and turns taps into analytics events
 * and route navigation. funcDataFlow runs the request on the IO dispatcher and emits null for any
 * failure or non-success response. Every open method and onClick records an event through
 * trackEvent before it navigates or hands the tap on.
 */
package com.brarelor.module_almanac.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import app.miromex.MiroMex
import app.api.ApiClient
import config.AppConfig
import dispatcher.DispatcherProvider
import router.Router
import app.util.ClickListener
import app.util.Logger

import com.brarelor.lib_base.data.FuncBean
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AlmanacViewModel : ViewModel(), ClickListener<FuncBean> {
    /**
     * Cold flow, so each collector sends a new request with an empty JSON body. It emits the map
     * only when code is "2000" and data is non-null. If the client or service is null, or the
     * response fails that check, it emits null.
     */
    val funcDataFlow: Flow<Map<String, List<FuncBean>>?> = flow {
        val data: Map<String, List<FuncBean>>? = "{}".toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        ).let {
            ApiClient.getInstance()?.service?.getFuncs(it)?.run {
                if (this.code == "2000" && this.data != null) {
                    this.data
                } else {
                    null
                }
            }
        }
        emit(data)
    }.flowOn(DispatcherProvider.provideIODispatcher())
        .catch { e ->
            Logger.logDebug("funcData error ${e.message}")
            // Because catch follows flowOn, it also catches exceptions from the IO work, so
            // collectors receive one null instead of an error.
            emit(null)
        }


    /**
     * With replay 0, one buffered slot and DROP_OLDEST, tryEmit never suspends or fails. A value
     * emitted while nothing collects is dropped, and asLiveData collects only while the LiveData
     * has active observers.
     */
    private val almanacChangeFlow =
        MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
    val almanacChangeLiveData = almanacChangeFlow.asLiveData()
    fun setAlmanacChange(change: Boolean) {
        almanacChangeFlow.tryEmit(change)
    }

    /**
     * Uses the same buffer rules as the almanac flag, so a change set with no active observer is
     * lost.
     */
    private val compassChangeFlow =
        MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
    val compassChangeLiveData = compassChangeFlow.asLiveData()
    fun setCompassChange(change: Boolean) {
        compassChangeFlow.tryEmit(change)
    }

    fun openCompass() {
        trackEvent("key_action", "罗盘")
        Router.getInstance().build("/almanac/almanacCompass").navigation()
    }

    /**
     * Logs the bean's title before MiroMex handles it. If getInstance returns null, only the event
     * is recorded.
     */
    override fun onClick(click: FuncBean) {
        trackEvent("key_almanac_query", click.title)
        MiroMex.getInstance()?.handleFunc(click)
    }

    fun openYiJiDetail() {
        trackEvent("key_action", "吉日详情")
        Router.getInstance().build("/almanac/yiJiDetail").navigation()
    }

    fun openYiJiHour() {
        trackEvent("key_action", "宜忌时辰")
        Router.getInstance().build("/almanac/yiJiHour").navigation()
    }

    /**
     * Indexes 0 to 9 each pick an event label. Any other index logs no event but still navigates
     * with that position.
     */
    fun openAlmanacModern(index: Int) {
        Logger.logDebug("点击 index $index")
        when (index) {
            0 -> {
                trackEvent("key_god", "宜忌")
            }

            1 -> {
                trackEvent("key_god", "冲煞")
            }

            2 -> {
                trackEvent("key_god", "值神")
            }

            3 -> {
                trackEvent("key_god", "五行")
            }

            4 -> {
                trackEvent("key_god", "吉神")
            }

            5 -> {
                trackEvent("key_god", "凶神")
            }

            6 -> {
                trackEvent("key_god", "胎神")
            }

            7 -> {
                trackEvent("key_god", "彭祖")
            }

            8 -> {
                trackEvent("key_god", "建除十二神")
            }

            9 -> {
                trackEvent("key_god", "星宿")
            }
        }
        Router.getInstance().build("/almanac/almanacModern").withInt("position", index).navigation()
    }

    /**
     * Types 0 to 3 pick an event label. Other types navigate without an event.
     */
    fun openCompassType(type: Int) {
        Logger.logDebug("点击 index $type")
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
     * Sends one entry under "id_almanac". A null title is recorded as "ad", and the map type
     * allows a null key.
     */
    fun trackEvent(key: String?, title: String?) {
        val map = HashMap<String?, String>()
        map[key] = title ?: "ad"
        MobclickAgent.onEvent(
            AppConfig.context, "id_almanac",
            map
        )
    }

}
