/*
 * Handles a day being picked on the calendar widget. The picked day is converted into a
 * WnlCalendar and stored in the shared CalendarDateManager. The listener then posts a loading
 * state to the main view model and sets the holder's alt toggle to true. When a user clicks a
 * marked day while the holder has image marks, it opens the first scheme's URL in the H5 page
 * route.
 */
package com.brarelor.module_calendar.adapter.viewholder

import com.haibin.calendarview.Calendar
import event.AlmanacEvent
import app.util.Logger
import router.Router as PageRouter
import com.haibin.calendarview.CalendarView
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar

class CalendarSelectListener(private val mainViewModel: MainViewModel?,private val holder: CalendarViewHolder): CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (calendar != null) {
            val wnlCalendar = WnlCalendar()
            // The widget's month is 1-based and WnlCalendar takes it 0-based, so March arrives as
            // 3 and is stored as 2.
            wnlCalendar.setTime(
                calendar.getYear(),
                calendar.getMonth() - 1,
                calendar.getDay()
            )
            CalendarDateManager.getInstance()?.setSelectDate(wnlCalendar) // 设置选中日期到日历工具类中
            mainViewModel?.postNavEvent(AlmanacEvent.UiStateLoading) //显示加载状态

            holder.binding.viewModel?.setAltToggle(true)

            Logger.instance.logDebug("CalendarViewHolder + onCalendarSelect isClick = $isClick")
            // 跳转详情H5
            if (isClick && calendar.hasScheme() && holder.imageMarks.isNotEmpty()) {
                val schemes = calendar.getSchemes()
                if (schemes != null && schemes.isNotEmpty()) {
                    // Only the first scheme's URL is used, and an empty or missing one opens
                    // nothing.
                    val scheme = schemes.firstOrNull()
                    val url = scheme?.getUrl()
                    if (!url.isNullOrEmpty()) {
                        PageRouter.getInstance().build("/base/h5").withString("url",url).navigation()
                    }
                }
            }
        }
    }

    /**
     * Days outside the widget's range are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {}
}
