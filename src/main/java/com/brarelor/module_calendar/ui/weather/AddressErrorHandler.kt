/*
 * Handles a failed address request by logging the message at debug level and emitting a single
 * null. Collectors downstream then see missing data instead of the exception.
 */
package com.brarelor.module_calendar.ui.weather

import app.util.Logger as LogUtils
import com.brarelor.lib_base.data.juhe.JuHeAddressBean
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import kotlinx.coroutines.flow.FlowCollector

class AddressErrorHandler {
    suspend fun invoke(flow: FlowCollector<JuHeBaseBean<JuHeAddressBean>?>, th: Throwable) {
        LogUtils.logDebug("error: ${th.message}")
        flow.emit(null)
    }
}
