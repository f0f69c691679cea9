/*
 * Pins WnlCalendar's one-day steps, its formatted date and weekday strings, and
 * calculateOffsetDay's count of whole days. The last test sets two Calendars directly in
 * GMT+08:00, at 07:00 and 09:00 of the same day. This checks that the offset counts calendar days,
 * not elapsed hours.
 */
package com.brarelor.lib_base.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WnlCalendarTest {

    @Test
    fun stepsDaysAcrossMonthAndYearEnds() {
        val day = WnlCalendar()
        day.setTime(2024, 1, 28) // month is 0-based: 28 Feb 2024, a leap year
        day.addOneDay()
        assertEquals("2024年02月29日", day.getFormatStr())
        assertEquals("周四", day.getWeekStr())
        day.setTime(2024, 11, 31)
        // From 31 December, stepping forward rolls the year over to 2025年01月01日. Stepping back
        // lands on 31 December 2024, a Tuesday, which getWeekStr2 spells in its long form.
        day.addOneDay()
        assertEquals("2025年01月01日", day.getFormatStr())
        day.minusOneDay()
        assertEquals("星期二", day.getWeekStr2())
    }

    @Test
    fun offsetCountsWholeDaysBetweenDates() {
        val later = WnlCalendar().apply { setTime(2025, 0, 10) }
        val earlier = WnlCalendar().apply { setTime(2025, 0, 3) }
        // 10 January minus 3 January gives 7. A null argument gives 0 rather than an exception.
        assertEquals(7L, later.calculateOffsetDay(earlier))
        assertEquals(0L, later.calculateOffsetDay(null))
    }

    @Test
    fun offsetSplitsDaysAtLocalMidnight() {
        val zone = TimeZone.getTimeZone("GMT+08:00")
        val morning = WnlCalendar().apply { calendar = Calendar.getInstance(zone).apply { set(2025, 0, 10, 7, 0) } }
        val later = WnlCalendar().apply { calendar = Calendar.getInstance(zone).apply { set(2025, 0, 10, 9, 0) } }
        assertEquals(0L, later.calculateOffsetDay(morning))
    }
}
