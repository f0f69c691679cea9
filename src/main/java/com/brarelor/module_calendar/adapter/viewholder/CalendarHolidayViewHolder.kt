/*
 * Fills a holiday row with up to four festivals, starting from today. All the work runs once in
 * init, when the holder is created, and bindData is empty, so the row keeps the festivals found at
 * creation whatever item it is later bound to. The loop walks forward one solar day at a time and
 * asks CalendarRepository for that day's events. Each event goes into the next of four slot views
 * with its day, month, full date, name and a countdown in days. The walk stops after four events
 * or 365 scanned days.
 */
package com.brarelor.module_calendar.adapter.viewholder

import lunar.calendar.LunarCalendar
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarRepository
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarHolidayBinding
import java.util.Calendar
import model.FestivalRecord

class CalendarHolidayViewHolder(val binding: ItemCalendarHolidayBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Milliseconds in one day, used to turn a time difference into whole days.
     */
    val oneDayMillis: Long = 24 * 60 * 60 * 1000


    init {
        var year: Int
        var month: Int
        var day: Int
        var maxDays: Int
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based; month is kept one-based here and turned back with month -
        // 1 for each LunarCalendar and Calendar call.
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
        maxDays = LunarCalendar.solarMonthDays(year, month - 1)
        var index = 0
        // When the month length is not positive, no day is scanned and the slots keep their layout
        // text.
        if (maxDays > 0) {
            var ct = 0
            var rs = true

            while (rs) {
                // Moves to the first of the next month, and after December to January of the next
                // year, then reloads that month's length.
                if (day > maxDays) {
                    month++
                    if (month > 12) {
                        month = 1
                        year++
                    }
                    day = 1
                    maxDays = LunarCalendar.solarMonthDays(year, month - 1)
                }
                // calendar2 starts at the current moment with only the date changed, so it keeps
                // today's time of day and lies whole days after calendar, plus the few
                // milliseconds between the two getInstance calls.
                val calendar2 = Calendar.getInstance()
                calendar2.set(Calendar.YEAR, year)
                calendar2.set(Calendar.MONTH, month - 1)
                calendar2.set(Calendar.DAY_OF_MONTH, day)
                val list: List<FestivalRecord>? = CalendarRepository.getInstance().getEvents(calendar2)
                if (list != null && list.isNotEmpty()) {
                    // Each event on a day takes the next slot. Index is checked only after the
                    // day's whole list, so events past the fourth all land in slot 3, and the last
                    // of them stays.
                    for (festivalRecord in list) {
                        when (index) {
                            0 -> {
                                binding.day0.text = day.toString()
                                binding.month0.text = String.format("%s月", month)
                                binding.date0.text = String.format("%s年%s月%s日", year, month, day)
                                binding.name0.text = festivalRecord.name
                                // Integer division drops the leftover milliseconds: a festival 3
                                // days ahead gives 3 and shows "3天后", and today gives 0 and shows
                                // "今天".
                                val ts = (calendar2.timeInMillis - calendar.timeInMillis) / oneDayMillis
                                binding.countdown0.text = if (ts > 0) "${ts}天后" else "今天"
                            }
                            1 -> {
                                binding.day1.text = day.toString()
                                binding.month1.text = String.format("%s月", month)
                                binding.date1.text = String.format("%s年%s月%s日", year, month, day)
                                binding.name1.text = festivalRecord.name
                                val ts = (calendar2.timeInMillis - calendar.timeInMillis) / oneDayMillis
                                binding.countdown1.text = if (ts > 0) "${ts}天后" else "今天"
                            }
                            2 -> {
                                binding.day2.text = day.toString()
                                binding.month2.text = String.format("%s月", month)
                                binding.date2.text = String.format("%s年%s月%s日", year, month, day)
                                binding.name2.text = festivalRecord.name
                                val ts = (calendar2.timeInMillis - calendar.timeInMillis) / oneDayMillis
                                binding.countdown2.text = if (ts > 0) "${ts}天后" else "今天"
                            }
                            else -> {
                                binding.day3.text = day.toString()
                                binding.month3.text = String.format("%s月", month)
                                binding.date3.text = String.format("%s年%s月%s日", year, month, day)
                                binding.name3.text = festivalRecord.name
                                val ts = (calendar2.timeInMillis - calendar.timeInMillis) / oneDayMillis
                                binding.countdown3.text = if (ts > 0) "${ts}天后" else "今天"
                            }
                        }
                        ++index
                    }
                }
                // ct counts scanned days; the loop ends once four events are placed or 365 days
                // have been checked.
                day++
                ct++
                if (index >= 4 || ct >= 365) rs = false
            }
        }

    }

    /**
     * Does nothing; the row's content comes only from init.
     */
    fun bindData(d: CalendarUiData) {

    }


}
