/*
 * Starts five coroutines at once in the given scope when the calendar view is created, with no
 * ordering between them. Two run on the IO dispatcher: one saves the constellation key and one
 * loads the cached holidays. Three run on the scope's own dispatcher and collect the ads flag, the
 * main data and the constellation data.
 */
package com.brarelor.module_calendar.ui

import com.brarelor.lib_base.data.HolidaysBean
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util.JsonUtils
import app.util.PreferenceStore

fun CalendarFragment.CalendarViewCreatedCoroutine(
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch(DispatcherProvider.io()) {
        saveConstellationKey(this@CalendarViewCreatedCoroutine)
    }
    // 读取缓存的节假日数据，非空时解析后交给 ViewModel
    coroutineScope.launch(DispatcherProvider.io()) {
        PreferenceStore.instance
            .observeString("sp_key_calendar_holiday", "")
            .first().let {
                if (it.isNotEmpty()) {
                    val list = it.let {
                        // Only the array under the "data" key is parsed into Holidays items.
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
    // No dispatcher is passed, so these collectors run in the scope's own context.
    coroutineScope.launch {
        collectAdsFlag(this@CalendarViewCreatedCoroutine)
    }
    coroutineScope.launch {
        collectMainData()
    }
    coroutineScope.launch {
        collectConstellation(this@CalendarViewCreatedCoroutine)
    }
}
