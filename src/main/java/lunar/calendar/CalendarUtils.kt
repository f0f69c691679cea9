/*
 * Defines the supported Gregorian range, 1901 through 2099, and small helpers for Chinese weekday
 * names, same-day checks and month differences. The range fields are set once in init when the
 * object is first used, with monthSpan taken from monthsBetween plus one so both end months count.
 */
package lunar.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object CalendarUtils {
    /**
     * Rows are naming styles selected by type 0, 1 or 2; columns run Sunday first, so
     * Calendar.DAY_OF_WEEK minus one indexes them.
     */
    private val weekNames: Array<Array<String>> = arrayOf(
        arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"),
        arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六"),
        arrayOf("日", "一", "二", "三", "四", "五", "六")
    )
    var minCalendar: Calendar = Calendar.getInstance()
    var minTime: Calendar
        private set
    var maxTime: Calendar
        private set
    var monthSpan: Int
        private set

    init {
        // January here gives (198 * 12) + 11 - 0 + 1 = 2388 for monthSpan.
        minCalendar.set(1901, Calendar.JANUARY, 1)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.set(2099, Calendar.DECEMBER, 1)
        monthSpan = monthsBetween(minCalendar, maxCalendar) + 1

        minTime = Calendar.getInstance()
        maxTime = Calendar.getInstance()
        // The indexed set calls Calendar.set(year, month, day, hour, minute, second), putting the
        // bounds at the first and last second of the range.
        minTime[1901, Calendar.JANUARY, 1, 0, 0] = 0
        maxTime[2099, Calendar.DECEMBER, 31, 23, 59] = 59
    }

    fun getWeekdayNameOf(calendar: Calendar?, type: Int): String {
        if (calendar == null) return ""
        return weekdayNameOf(calendar[Calendar.DAY_OF_WEEK], type)
    }

    fun getWeekdayName(calendar: Calendar?): String {
        if (calendar == null) return ""
        return weekdayNameOf(calendar[Calendar.DAY_OF_WEEK], 0)
    }

    val todayString: String
        get() {
            val todayCal = Calendar.getInstance()
            // Formatted in the default locale and time zone, so today follows the device clock.
            val dF = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dF.format(todayCal.time)
        }

    fun weekdayNameOf(dayOfWeek: Int, type: Int): String {
        var type = type
        if (type < 0 || type > 2) {
            type = 0
        }
        // An out-of-range dayOfWeek yields an empty string; e.g. dayOfWeek 1 with type 1 gives 周日.
        return if (dayOfWeek in 1..7)
            weekNames[type][dayOfWeek - 1]
        else
            ""
    }

    fun isSameDay(c1: Calendar?, c2: Calendar?): Boolean {
        // Fields are read in each calendar's own time zone; a null argument gives false.
        return c1 != null && c2 != null &&
                c1[Calendar.YEAR] == c2[Calendar.YEAR] &&
                c1[Calendar.MONTH] == c2[Calendar.MONTH] &&
                c1[Calendar.DAY_OF_MONTH] == c2[Calendar.DAY_OF_MONTH]
    }

    fun monthsBetween(baseCalendar: Calendar?, calCalendar: Calendar?): Int {

        if (baseCalendar == null || calCalendar == null) {
            return 0
        }
        // Counts calendar months only and ignores the day, so the last day of one month to the
        // first of the next gives 1; an earlier calCalendar gives a negative result.
        return (calCalendar[Calendar.YEAR] -
                baseCalendar[Calendar.YEAR]) * 12 +
                (calCalendar[Calendar.MONTH]) -
                (baseCalendar[Calendar.MONTH])
    }
}
