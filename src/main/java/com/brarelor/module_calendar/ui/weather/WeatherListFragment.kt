package com.brarelor.module_calendar.ui.weather

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocation
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.juhe.JuHeAddressBean
import com.brarelor.lib_base.data.juhe.JuHeAlarmBean
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import app.api.ApiClient
import api.FuncApiClient
import app.datastore.Address2
import app.datastore.LocationStore
import app.util.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WeatherListFragment : Fragment() {
    /*
    * ActivityViewModelFactory用于获取Activity默认的ViewModel工厂
    */
    private inner class ActivityViewModelFactory : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // requireActivity throws if the fragment is not attached.
            return requireActivity().defaultViewModelProviderFactory
        }
    }

    internal class AddressFlow(private val source: Flow<String>) : Flow<JuHeBaseBean<JuHeAddressBean?>?> {
        /*
        * 用收到的字符串查询地址信息，将结果（可能为null）发给下游
        */
        private class AddressEmitter(private val collector: FlowCollector<JuHeBaseBean<JuHeAddressBean?>?>) :
            FlowCollector<String> {
            override suspend fun emit(value: String) {
                // A null client or service gives null here instead of throwing. Each upstream
                // string runs one query, and the next string waits until this emit returns.
                collector.emit(
                    ApiClient.getInstance()?.getJuHeService()?.queryIpAddress("YOUR_JUHE_ADDRESS_KEY", value)
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<JuHeBaseBean<JuHeAddressBean?>?>) {
            source.collect(
                AddressEmitter(
                    collector
                )
            )
        }
    }

    internal class AlarmFlow(private val source: Flow<String>) :
        Flow<JuHeBaseBean<List<JuHeAlarmBean>?>?> {

        /*
        * 用收到的字符串查询预警信息，将结果（可能为null）发给下游
        */
        private class AlarmEmitter(private val collector: FlowCollector<JuHeBaseBean<List<JuHeAlarmBean>?>?>) :
            FlowCollector<String> {

            override suspend fun emit(value: String) {
                // Same as the address query: a null client or service gives null, and queries run
                // one per string, in order.
                collector.emit(
                    ApiClient.getInstance()?.getJuHeService()?.queryAlarm("YOUR_JUHE_ALARM_KEY", value)
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<JuHeBaseBean<List<JuHeAlarmBean>?>?>) {
            source.collect(
                AlarmEmitter(
                    collector
                )
            )
        }
    }

    /**
     * Logs the message and then emits null, so collectors get null instead of the failure.
     */
    private suspend fun FlowCollector<JuHeBaseBean<List<JuHeAlarmBean>?>?>.errorLogHandler(error: Throwable) {
        Logger2.instance.logDebug("error: ${error.message}")
        //进行异常处理，调用emit返回null
        emit(null)
    }

    private suspend fun FlowCollector<Map<String, List<FuncBean>?>?>.weatherDataFetcher() {
        val requestBody = "{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val baseResponse = FuncApiClient.getInstance()?.getFuncService()?.getFuncs(requestBody)
        if (baseResponse != null) {
            if (baseResponse.code == "2000") {
                if (baseResponse.data != null) {
                    emit(baseResponse.data)
                    return
                }
            }
        }
        // Reached for a null response, any code other than "2000", or null data, so collectors
        // always get exactly one value.
        emit(null)
    }

    /**
     * Like errorLogHandler, but the error is dropped without logging.
     */
    private suspend fun FlowCollector<Address2?>.errorFlowHandler(error: Throwable) {
        //进行异常处理，调用emit返回null
        emit(null)
    }

    /*
    *用定位结果更新LocationStore的数据，并将更新后的数据发给下游
    */
    private fun LocationStoreEmitter(collector: FlowCollector<Address2?>): FlowCollector<AMapLocation?> {
        // Emits null when the fragment has no context; otherwise emits what updateData returns
        // after storing the value built from the location.
        return FlowCollector { value ->
            collector.emit(
                context?.let { LocationStore.getLocationDataStore2(it)?.updateData(LocationProtoBuilder(value)) }
            )
        }
    }
}
