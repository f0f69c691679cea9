/*
 * Wraps a mutable java.util.Calendar that starts at the moment of construction. It offers day
 * arithmetic, field reads, Chinese date and weekday labels, a day-difference count and a today
 * check. When the inner calendar is null, year, month and day read 0, the formatter returns an
 * empty string and the difference returns 0.
 */
package com.brarelor.lib_base.core

import androidx.annotation.Keep

import app.util.Logger

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Keep
class WnlCalendar {

    var calendar: Calendar? = Calendar.getInstance()

    //获取当天凌晨0点0分0秒的时间戳
    private fun getWeeOfToday(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    //添加指定天数 1代表加一天，-1代表减一天
    fun addDay(addOneDay: Int) {
        // A DAY_OF_YEAR addition rolls the larger fields, so adding 1 on the last day of a month
        // or year moves into the next one.
        calendar?.add(Calendar.DAY_OF_YEAR, addOneDay)
    }

    /**
     * 计算离传入的[calendar]有多少天
     */
    fun calculateOffsetDay(calendar: WnlCalendar?): Long {
        if (calendar == null) {
            return 0L
        }
        val other = calendar.calendar ?: return 0L
        val self = this.calendar ?: return 0L
        // Each side is shifted by its time zone offset before being divided by 86,400,000 ms,
        // so days split at local midnight.
        // The result is positive when this calendar is later.
        val selfLocal = self.timeInMillis + self.timeZone.getOffset(self.timeInMillis)
        val otherLocal = other.timeInMillis + other.timeZone.getOffset(other.timeInMillis)
        // Example: this calendar is 1 hour after a local midnight and the other is 1 hour before
        // it. They are only 2 hours apart, yet the result is 1, because each side is cut down to
        // its own day number before subtracting.
        return selfLocal / (1000 * 60 * 60 * 24) - otherLocal / (1000 * 60 * 60 * 24)
    }

    val day: Int
        get() {
            if (calendar == null) return 0
            return calendar!![Calendar.DAY_OF_MONTH]
        }


    fun getFormatStr(format: String): String {
        if (calendar == null) {
            return ""
        }
        val sdf: DateFormat = SimpleDateFormat(format, Locale.CHINESE)
        return sdf.format(calendar!!.time)
    }

    val month: Int
        get() {
            if (calendar == null) return 0
            // Calendar.MONTH is zero-based, so January reads 0 here, and setTime expects the same
            // numbering.
            return calendar!![Calendar.MONTH]
        }
    val year: Int
        get() {
            if (calendar == null) return 0
            return calendar!![Calendar.YEAR]
        }

    fun isToday() : Boolean = if (calendar == null) false else isToday(calendar!!.time.time)

    private fun isToday(time: Long): Boolean {
        val timeInMillis = getWeeOfToday()
        // The window includes both ends and runs up to 86,399,999 ms after local midnight, so any
        // moment of the current day matches.
        return time in timeInMillis..(timeInMillis + 1000 * 60 * 60 * 24 - 1)
    }

    //添加一天
    fun addOneDay() {
        addDay(1)
    }

    fun getWeekStr(): String {
        val cal = calendar!!
        return when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> {
                "周日"
            }
            Calendar.MONDAY -> {
                "周一"
            }
            Calendar.TUESDAY -> {
                "周二"
            }
            Calendar.WEDNESDAY -> {
                "周三"
            }
            Calendar.THURSDAY -> {
                "周四"
            }
            Calendar.FRIDAY -> {
                "周五"
            }
            Calendar.SATURDAY -> {
                "周六"
            }
            else -> {
                "周一"
            }
        }
    }

    fun getWeekStr2(): String {
        val cal = calendar!!
        return when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> {
                "星期日"
            }
            Calendar.MONDAY -> {
                "星期一"
            }
            Calendar.TUESDAY -> {
                "星期二"
            }
            Calendar.WEDNESDAY -> {
                "星期三"
            }
            Calendar.THURSDAY -> {
                "星期四"
            }
            Calendar.FRIDAY -> {
                "星期五"
            }
            Calendar.SATURDAY -> {
                "星期六"
            }
            else -> {
                "星期一"
            }
        }
    }

    fun minusOneDay() {
        calendar?.add(Calendar.DAY_OF_YEAR, -1)
    }

    fun setTime(year: Int, month: Int, day: Int){
        // Only the date fields change, and the time of day kept from construction stays. A default
        // lenient Calendar normalizes overflow, so month 0 with day 32 becomes February 1.
        val c = calendar ?: return
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, day)
        Logger.logErrorTagged("WnlCalendar", this.getFormatStr())
    }

    fun getFormatStr(): String{
        return getFormatStr("yyyy年MM月dd日")
    }
}
