/*
 * Shows a list of historical events for a chosen month and day, fetched from an API. Each date
 * change (arrows, picker, reset label) updates selectedMonth and selectedDay and the date label,
 * then pushes a request body into a conflated channel. historyFlow turns each request into an API
 * call on the IO dispatcher, mapping failures or non-"2000" codes to null. onCreate collects it
 * while started and shows either the list or an empty state. The "back to today" label is visible
 * only while the selection differs from today's month and day.
 */
package com.brarelor.module_mine.ui.holiday

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.util.InsetsListeners
import app.util.Logger
import calendar.picker.TimePickerDialog2
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.HistoryToday
import com.brarelor.lib_base.data.HistoryToday.HistoryRequestBody
import com.brarelor.module_mine.adapter.HistoryTodayAdapter
import com.brarelor.module_mine.databinding.ActivityHistoryTodayBinding
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lunar.calendar.LunarCalendar

@Route(path = "/mine/history_today")
class HistoryTodayActivity : BaseActivity() {
    private lateinit var binding: ActivityHistoryTodayBinding
    private var adapter: HistoryTodayAdapter? = null

    /**
     * todayDay and todayMonth are captured once in onCreate. Months here are 1-based (1..12).
     */
    private var todayDay = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    private var todayMonth = 0
    /**
     * The launch year is used for every month-length lookup, even after wrapping past December or
     * January.
     */
    private var year = 0

    /** 主动触发数据请求 */
    private val requestChannel = Channel<HistoryToday.HistoryRequestBody>(Channel.CONFLATED)

    /** 查询历史上的今天 Flow【用于监听 API 数据变化，并在数据更新后刷新 UI】 */
    private val historyFlow: Flow<List<HistoryToday>?> =
        HistoryTodayFlow(requestChannel.receiveAsFlow())
            .flowOn(Dispatchers.IO)
            .onStart {
                // API 开始加载时，显示加载进度条
                binding.proHistoryToday.isVisible = true
            }.catch {
                // API 请求失败：记录错误，发送 null 并显示空状态
                Logger.instance.logDebug("error: ${it.message}")
                emit(null)
                showEmptyState(true)
            }.conflate()

    /**
     * A cold Flow that collects source and emits exactly one result per request body. Requests are
     * handled one after another, because each upstream emit suspends until the API call and the
     * downstream emit finish.
     */
    private class HistoryTodayFlow(
        private val source: Flow<HistoryToday.HistoryRequestBody>,
    ) : Flow<List<HistoryToday>?> {
        override suspend fun collect(collector: FlowCollector<List<HistoryToday>?>) {
            source.collect(HistoryFlowCollector(collector))
        }

        private class HistoryFlowCollector(
            private val collector: FlowCollector<List<HistoryToday>?>,
        ) : FlowCollector<HistoryToday.HistoryRequestBody> {
            override suspend fun emit(value: HistoryToday.HistoryRequestBody) {
                // Apart from cancellation, a failing call is logged and becomes null here, so it
                // reaches the list collector as the empty state rather than the catch operator.
                val response = try {
                    ApiClient.getInstance()?.service?.getHistoryToday(value)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collecting coroutine propagates instead of
                    // being reported as an empty result.
                    throw e
                } catch (e: Exception) {
                    Logger.instance.logDebug("error: ${e.message}")
                    null
                }
                // null is emitted when the client or service is unavailable, the call failed, or
                // the response code is not "2000".
                collector.emit(
                    if (response != null && response.code == "2000") response.data else null,
                )
            }
        }
    }

    private fun showDatePicker() {
        // The picker opens on the current date, not on the currently selected day.
        val pb =
            TimePickerDialog2(this@HistoryTodayActivity, TimePickerDialog2.PickerMode.MONTH_DAY)

        pb.setListener(object : TimePickerDialog2.OnDateSelectListener {
            override fun onDateSelected(dialog: TimePickerDialog2, result: TimePickerDialog2.DateResult?) {
                selectedDay = result?.day ?: 1
                // The picker's month is treated as 0-based, so +1 converts it to the 1..12 range
                // used everywhere else.
                selectedMonth = (result?.month ?: 1) + 1
                binding.tvDate.text = "%s月%s日".format(selectedMonth, selectedDay)
                // On a conflated channel trySend does not suspend, and it replaces any request
                // that has not been picked up yet.
                requestChannel.trySend(HistoryRequestBody(selectedDay, selectedMonth))
                binding.tvHistoryTodayToToday.isVisible =
                    !(selectedDay == todayDay && selectedMonth == todayMonth)
            }

            override fun onDismiss(dialog: TimePickerDialog2) {
            }

            override fun onCancel(dialog: TimePickerDialog2) {
            }
        })

        pb.setDateFromCalendar(Calendar.getInstance())
        pb.show()
    }

    private fun goToPreviousDay() {
        // The else branch is taken only on January 1, where both decrements would reach zero.
        if (selectedMonth - 1 > 0 || (selectedDay - 1) > 0) {
            if (selectedDay - 1 <= 0) {
                // The month is decremented first, then passed as a 0-based index, matching
                // goToNextDay. Example: March 1 becomes month 2, index 1, so the day becomes the
                // last day of February in the launch year.
                selectedDay = LunarCalendar.solarMonthDays(year, (--selectedMonth) - 1)
            } else {
                --selectedDay
            }
            binding.tvDate.text = "%s月%s日".format(selectedMonth, selectedDay)
            requestChannel.trySend(HistoryRequestBody(selectedDay, selectedMonth))
        } else {
            // 1月1日的前一天回到12月31日
            selectedDay = 31
            selectedMonth = 12
            binding.tvDate.text = "%s月%s日".format(selectedMonth, selectedDay)
            requestChannel.trySend(HistoryRequestBody(selectedDay, selectedMonth))
        }
        binding.tvHistoryTodayToToday.isVisible =
            !(selectedDay == todayDay && selectedMonth == todayMonth)
    }

    private fun goToNextDay() {
        // Example: on December 31, index 11 gives 31 days. Day 32 exceeds that and month 13
        // exceeds 12, so the date wraps to January 1.
        val daysInMonth: Int = LunarCalendar.solarMonthDays(year, selectedMonth - 1)
        if (selectedDay + 1 > daysInMonth) {
            if (selectedMonth + 1 > 12) {
                selectedDay = 1
                selectedMonth = 1
            } else {
                selectedDay = 1
                ++selectedMonth
            }
        } else {
            selectedDay++
        }
        // Produces the same "M月D日" text as the format calls elsewhere.
        binding.tvDate.text = selectedMonth.toString() + "月" + selectedDay + "日"
        requestChannel.trySend(HistoryRequestBody(selectedDay, selectedMonth))
        binding.tvHistoryTodayToToday.isVisible =
            !(selectedDay == todayDay && selectedMonth == todayMonth)
    }

    private fun resetToToday() {
        selectedDay = todayDay
        selectedMonth = todayMonth
        binding.tvDate.text = "%s月%s日".format(selectedMonth, selectedDay)
        requestChannel.trySend(HistoryRequestBody(selectedDay, selectedMonth))
        // Hidden directly, because the selection now equals today.
        binding.tvHistoryTodayToToday.isVisible = false
    }

    /** 切换空状态与列表的显示，并隐藏加载进度条 */
    private fun showEmptyState(isVisible: Boolean) {
        binding.lyHistoryTodayEmpty.isVisible = isVisible
        binding.rvHistoryTodayList.isVisible = !isVisible
        // The progress bar is hidden in both cases, so every result ends the loading state.
        binding.proHistoryToday.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge; the root layout's insets listener handles the system bar padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityHistoryTodayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rootLayout.setOnApplyWindowInsetsListener(InsetsListeners)

        binding.btnBack.setOnClickListener { finish() }
        binding.btnPrev.setOnClickListener { goToPreviousDay() }
        binding.btnPrevDay.setOnClickListener { goToPreviousDay() }
        binding.btnNext.setOnClickListener { goToNextDay() }
        binding.btnNextDay.setOnClickListener { goToNextDay() }
        binding.tvDate.setOnClickListener { showDatePicker() }
        binding.tvHistoryTodayToToday.setOnClickListener { resetToToday() }

        // Both today and the initial selection come from the same Calendar instance, so the label
        // starts hidden.
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        todayDay = selectedDay
        selectedMonth = calendar.get(Calendar.MONTH) + 1
        todayMonth = selectedMonth

        // The adapter is assigned before the collector starts, which is what the later adapter!!
        // relies on.
        adapter = HistoryTodayAdapter(this)
        binding.rvHistoryTodayList.layoutManager = LinearLayoutManager(this)
        binding.rvHistoryTodayList.adapter = adapter
        binding.tvDate.text = "%s月%s日".format(selectedMonth, selectedDay)

        // 页面启动后发送首次请求并收集查询结果
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this block while the activity is stopped.
            launch {
                // Sent before collection begins. The conflated channel holds the request until
                // historyFlow starts collecting and triggers the first fetch.
                requestChannel.trySend(HistoryRequestBody(selectedDay, selectedMonth))
                historyFlow.collect {
                    if (it != null) {
                        showEmptyState(false)
                        // A non-null list, even an empty one, shows the list view rather than the
                        // empty state.
                        adapter!!.submitList(it)
                    } else {
                        showEmptyState(true)
                    }
                }
            }
        }
    }
}
