package com.brarelor.module_calendar.ui.weather

import com.brarelor.lib_base.data.juhe.JuHeAlarmBean
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Block run with the alarm flow's collector; it emits nothing.
 */
internal suspend fun FetchAlarmLambda(collector: FlowCollector<JuHeBaseBean<List<JuHeAlarmBean>>>) {
}
