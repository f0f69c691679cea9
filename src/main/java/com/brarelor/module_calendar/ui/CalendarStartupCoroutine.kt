/*
 * Starts six independent coroutines on the caller's scope when the calendar screen opens. The
 * first three run on the IO dispatcher: publishing today's constellation, loading holidays, and
 * choosing the daily fortune index. The last three run without an explicit dispatcher: ads, home
 * data and the fourth block. Nothing orders these coroutines, so none may rely on another having
 * finished.
 */
package com.brarelor.module_calendar.ui

import app.util.PreferenceStore
import app.util.ZodiacUtils
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import dispatcher.DispatcherProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.flow.first

// Calendar2Fragment 初始化协程：每个 CoroutineLauncher 块对应一个独立的 launch{}
internal class CalendarStartupCoroutine(private val fragment: Calendar2Fragment) {

    fun run(scope: CoroutineScope) {
        // 计算今日星座并发送给 ViewModel
        CoroutineLauncher.launch(scope, DispatcherProvider.io()) {
            val constellationId = ZodiacUtils.getConstellation(Calendar.getInstance())
            val mvm = fragment.getMainViewModelFragment()
            // The constellation id is published under a string key, so observers of the shared
            // ViewModel must read the same key.
            mvm.sendValueSuspend<Any>("KEY_CONSTELLATION", constellationId)
        }

        CoroutineLauncher.launch(scope, DispatcherProvider.io()) {
            fragment.runLoadHolidays()
        }

        // 今日运势签索引：同一天沿用已保存的索引，否则随机生成并保存日期与索引
        CoroutineLauncher.launch(scope, DispatcherProvider.io()) {
            val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            val savedDate = PreferenceStore.observeString("KEY_TODAY_TIME", "").first()
            // An empty stored date means no draw has been saved yet, so a new index is drawn.
            if (savedDate.isNotEmpty() && savedDate == today.format(Calendar.getInstance().getTime())) {
                fragment.constellationIndex = PreferenceStore.observeInt("KEY_TODAY_YUN_INDEX", 0).first()
            } else {
                // The upper bound is exclusive, so the index is 0 to 4.
                fragment.constellationIndex = Random.nextInt(0, 5)
                PreferenceStore.putString("KEY_TODAY_TIME", today.format(Calendar.getInstance().getTime()))
                PreferenceStore.putInt("KEY_TODAY_YUN_INDEX", fragment.constellationIndex)
            }
        }

        // Without a dispatcher argument, this block runs on whatever default CoroutineLauncher
        // uses.
        CoroutineLauncher.launch(scope) { fragment.runObserveAds() }

        CoroutineLauncher.launch(scope) { fragment.runLoadHomeData() }

        CoroutineLauncher.launch(scope) { loadFourthBlock(fragment) }
    }
}
