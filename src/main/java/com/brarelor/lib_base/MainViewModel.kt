/*
 * Acts as the hub between the main screen and its tabs. Callers push page routes, navigation
 * events, loading flags, route requests and ad parameters into separate shared flows, and
 * observers read them back as SharedFlow or LiveData. Every emit goes through tryEmit, which with
 * DROP_OLDEST never suspends and never fails, so a slow collector sees only the newest pending
 * value. The class also reports tab selections to the analytics SDK and turns a launch intent's
 * JSON payload into router navigation or an external view. It keeps the current tab tag and
 * fragment for callers to set and read.
 */
package com.brarelor.lib_base

import model.AltarEvent
import model.AdParams
import event.AlmanacEvent
import route.PageRoute
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import config.AppConfig
import app.util.ShopAdManager
import com.brarelor.lib_base.base.BaseViewModel
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject
import router.Router
import java.util.HashMap

class MainViewModel : BaseViewModel() {
    /**
     * With no replay, a route emitted while nothing collects is dropped, so collectors must
     * subscribe before routes are sent. The one-slot buffer keeps only the latest route not yet
     * delivered.
     */
    private val pageActions = MutableSharedFlow<PageRoute>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val pageActionsFlow = pageActions.asSharedFlow()

    private val navEvents = MutableSharedFlow<AlmanacEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * asLiveData collects only while the LiveData has an active observer, so events posted while
     * the screen is stopped are lost rather than queued.
     */
    val navEventsLive = navEvents.asLiveData()

    private val loadingState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val loadingStateLive = loadingState.asLiveData()

    /**
     * replay = 1 keeps the last request, so a collector that subscribes later, for example after
     * recreation, receives it again. Collectors must tolerate seeing the same request twice.
     */
    private val routeRequests = MutableSharedFlow<AltarEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val routeRequestsFlow = routeRequests.asSharedFlow()

    /**
     * As with route requests, the latest ad parameters are replayed to each new collector.
     */
    private val uiActions = MutableSharedFlow<AdParams>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val uiActionsFlow = uiActions.asSharedFlow()

    /**
     * The altar tab's icon and title show on the terms the other tabs' extra pages follow: at once
     * on the Baidu channels, two hours after the first open on the store channels.
     */
    val isBlessingTabVisible: Flow<Boolean> get() = ShopAdManager.firstOpenFlow

    var currentTag: String = ""
    var currentFragment: Fragment? = null

    fun sendUiAction(action: AdParams) {
        uiActions.tryEmit(action)
    }

    fun sendPageAction(action: PageRoute) {
        pageActions.tryEmit(action)
    }

    // 最基础的上报：传一个 key 和可能的 value，内部统一走 onEvent
    private fun reportEvent(key: String, value: String?) {
        val map = HashMap<String, String>()
        // A null value is reported as "ad": reportEvent("tab", null) sends {"tab" to "ad"}. Every
        // key is sent under the one event id "id_tab".
        map[key] = value ?: "ad"
        MobclickAgent.onEvent(AppConfig.context, "id_tab", map)
    }

    fun postNavEvent(event: AlmanacEvent) {
        navEvents.tryEmit(event)
    }

    fun reportTabSelected(tabTag: String) {
        reportEvent("tab", tabTag)
    }

    fun sendRouteRequest(action: AltarEvent) {
        routeRequests.tryEmit(action)
    }

    fun handleIntent(intent: Intent?) {
        intent ?: return
        try {
            // Only intents whose intent_from extra is 1000 carry the JSON payload. Any other
            // intent is ignored.
            if (intent.getIntExtra("intent_from", 0) == 1000) {
                val adStr = intent.getStringExtra("intent_extra")
                if (adStr.isNullOrEmpty()) return

                // Malformed JSON throws here and is swallowed by the outer catch, so a bad payload
                // simply skips navigation.
                val json = JSONObject(adStr)
                val type = json.optString("type", "")
                val url = json.optString("url", "")

                if (TextUtils.isEmpty(type)) return

                // Types other than the ones listed fall through with no action.
                when (type) {
                    // "app" links are accepted but trigger no navigation
                    "app" -> {}

                    "app_insert" -> {
                        // The url is used directly as a router path.
                        Router.getInstance().build(url).navigation()
                    }

                    "h5" -> {
                        // Web links open the "/base/h5" route, with the address passed as its
                        // "url" extra.
                        Router.getInstance().build("/base/h5").withString("url", url).navigation()
                    }

                    "uri" -> {
                        try {
                            val uri: Uri = Uri.parse(url)
                            // Starting an activity from a non-activity context requires
                            // FLAG_ACTIVITY_NEW_TASK. If no app handles the uri, the start throws,
                            // and the inner catch keeps that from aborting the method.
                            val intentUri = Intent(Intent.ACTION_VIEW, uri).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                            AppConfig.context.startActivity(intentUri)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // The names other callers use for the same actions.
    val tabSelections get() = pageActionsFlow

    /**
     * Each of these forwards unchanged. For example, selectTab feeds the same replayed flow as
     * sendRouteRequest.
     */
    fun switchPage(action: PageRoute) = sendPageAction(action)

    fun sendEvent(event: AlmanacEvent) = postNavEvent(event)

    fun loadAd(action: AdParams) = sendUiAction(action)

    fun selectTab(action: AltarEvent) = sendRouteRequest(action)

    fun setLoading(isLoading: Boolean) {
        // Only the newest flag is kept for a slow observer, so a rapid true-then-false may reach
        // it as just false.
        loadingState.tryEmit(isLoading)
    }
}
