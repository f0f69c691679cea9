package app.share

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object WxApiHelper {
    /**
     * There is one flow per name, created on first request and kept for the object's lifetime.
     */
    fun getFlow(name: String): ResultFlow {
        if (!flowCache.containsKey(name)) flowCache.put(
            name,
            ResultFlow(MutableSharedFlow<ActionResult>(0, 1, BufferOverflow.DROP_OLDEST))
        )
        return flowCache[name]!!
    }

    /** The flow of [name] in the form that posts without suspending (emit). */
    fun eventFlow(name: String): ResultPoster = ResultPoster(getFlow(name))

    /** The object itself, for callers that name it WxApiHelper.instance. */
    val instance: WxApiHelper get() = this

    /**
     * One result flow, with the non-suspending post forms its senders call; the buffer of one
     * (oldest dropped) means a post never waits.
     */
    class ResultFlow(private val flow: MutableSharedFlow<ActionResult>) :
        MutableSharedFlow<ActionResult> by flow {
        fun post(value: ActionResult) {
            flow.tryEmit(value)
        }

        fun postValue(value: ActionResult) = post(value)
    }

    class ResultPoster(private val flow: ResultFlow) {
        fun emit(value: ActionResult) = flow.post(value)
    }

    fun initWxApi(context: Context) {
        // Created once, so later calls with another context keep the first instance.
        if (wxApi == null) {
            Log.d("WXEntryActivity", "initLib: ")
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    fun getLiveData(name: String): LiveData<ActionResult> {
        // Each call wraps the same shared flow in a new LiveData.
        return getFlow(name).asLiveData()
    }

    fun setWxApi(iwxapi: IWXAPI?) {
        wxApi = iwxapi;
    }

    fun getWxApi(): IWXAPI? {
        return wxApi
    }


    @JvmField
    var wxApi: IWXAPI? = null

    /** The name the WeChat entry activities read and set the shared API under. */
    var api: IWXAPI?
        get() = wxApi
        set(value) {
            wxApi = value
        }
    var flowCache = ConcurrentHashMap<Any, ResultFlow>()
}
