package com.brarelor.module_calendar.ui

import com.brarelor.lib_base.data.HolidaysBean
import dpdbd.dbpd_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util.JsonUtils
import app.util.PreferenceStore

/**
 * Separate coroutines keep one suspending collect from delaying the others.
 */
private fun CalendarFragment.CalendarViewCreatedCoroutine(
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch(dbpd_2.pdpdpdbdbb()) {
        ConstellationKeySaveLambda()
    }
    // 读取缓存的节假日数据，非空时解析后交给 ViewModel
    coroutineScope.launch(dbpd_2.pdpdpdbdbb()) {
        PreferenceStore.instance
            .observeString("sp_key_calendar_holiday", "")
            .first().let {
                // Empty is the default when nothing is cached, so parsing is skipped.
                if (it.isNotEmpty()) {
                    val list = it.let {
                        JsonUtils.instance.parseList(
                            it,
                            "data",
                            HolidaysBean.Holidays::class.java
                        )
                    }
                    calendarViewModel.emitHolidays(list)
                }
            }
    }
    coroutineScope.launch {
        AdsFlagCollectorLambda()
    }
    coroutineScope.launch {
        collectMainDataOf()
    }
    coroutineScope.launch {
        ConstellationCollectLambda()
    }
}
