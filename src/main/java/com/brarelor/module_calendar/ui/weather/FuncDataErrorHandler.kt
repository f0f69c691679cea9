/*
 * Handles a failed function-data load by logging the message and emitting null in its place, so
 * collectors treat the failure as absent data.
 */
package com.brarelor.module_calendar.ui.weather

import app.util.Logger as LogUtils
import com.brarelor.lib_base.data.FuncBean
import kotlinx.coroutines.flow.FlowCollector

class FuncDataErrorHandler {
    suspend fun invoke(flowCollector: FlowCollector<Map<String, List<FuncBean>>?>, th: Throwable){
        LogUtils.logDebug("funcData error ${th.message}")
        flowCollector.emit(null)
    }

}
