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
    fun getFlow(name: String): MutableSharedFlow<ActionResult> {
        if (!flowCache.containsKey(name)) flowCache.put(
            name,
            MutableSharedFlow<ActionResult>(0, 1, BufferOverflow.DROP_OLDEST)
        )
        return flowCache[name]!!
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


    private var wxApi: IWXAPI? = null
    var flowCache = ConcurrentHashMap<Any, MutableSharedFlow<ActionResult>>()
}
