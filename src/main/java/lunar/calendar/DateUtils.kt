/*
 * Date helpers over the same 1901–2099 range, plus conversion of a stored Date header into epoch
 * milliseconds. setDateHeader keeps the raw header text, and dateHeaderMillis strips the prefix
 * and parses it with parseGmtToMillis on each read, so it returns null until a header is set or
 * when parsing fails. The other members keep no state: day and month differences, weekday names,
 * zero-padded date strings, and pattern-based formatting and parsing.
 */
package lunar.calendar

import app.util.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Makes header times read as GMT whatever the device zone is.
     */
    private val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

    private var dateHeader: String? = null

    private val weekNames: Array<Array<String>> = arrayOf(
        arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"),
        arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六"),
        arrayOf("日", "一", "二", "三", "四", "五", "六")
    )
    var minDate: Calendar = Calendar.getInstance()

    var monthSpan: Int
    var rangeStart: Calendar = Calendar.getInstance()
        private set
    var rangeEnd: Calendar = Calendar.getInstance()
        private set


    init {
        minDate.set(1901, Calendar.JANUARY, 1)
        val maxDate = Calendar.getInstance()
        maxDate.set(2099, Calendar.DECEMBER, 1)
        // monthsBetween counts whole months, and the added one makes the span include both end
        // months.
        monthSpan = monthsBetween(minDate, maxDate) + 1

        rangeStart[1901, Calendar.JANUARY, 1, 0, 0] = 0
        rangeEnd[2099, Calendar.DECEMBER, 31, 23, 59] = 59
    }

    // Stored header has the form "Date: <GMT time>"
    val dateHeaderMillis: Long?
        get() {
            dateHeader?.let { gmt ->
                val millis = parseGmtToMillis(gmt.replace("Date: ", ""))
                return millis
            }
            return null
        }

    fun daysBetweenMillis(timeMillis1: Long, timeMillis2: Long): Long {
        val cal1 = Calendar.getInstance()
        cal1.setTimeInMillis(timeMillis1)
        cal1[Calendar.HOUR_OF_DAY] = 0
        cal1[Calendar.MINUTE] = 0
        cal1[Calendar.SECOND] = 0
        cal1[Calendar.MILLISECOND] = 0
        val cal2 = Calendar.getInstance()
        cal2.setTimeInMillis(timeMillis2)
        cal2[Calendar.HOUR_OF_DAY] = 0
        cal2[Calendar.MINUTE] = 0
        cal2[Calendar.SECOND] = 0
        cal2[Calendar.MILLISECOND] = 0

        // Both times were first cut to local midnight, so only dates matter: 23:00 one day and
        // 01:00 the next give 1.
        val delta = (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (24 * 60 * 60 * 1000)
        return delta
    }

    fun daysBetweenDates(startDate: Date?, endDate: Date?): Long? {
        if (startDate == null || endDate == null) {
            return null
        }
        val differenceInMilliseconds = endDate.time - startDate.time

        return if (differenceInMilliseconds < 0) {
            // toDays truncates toward zero, so negative spans are pushed one lower: a difference
            // of −36 hours gives −1 from toDays and −2 here.
            TimeUnit.MILLISECONDS.toDays(differenceInMilliseconds) - 1
        } else
            TimeUnit.MILLISECONDS.toDays(differenceInMilliseconds)
    }

    fun getWeekdayName(calendar: Calendar?): String {
        if (calendar == null) return ""
        return weekdayNameOf(calendar[Calendar.DAY_OF_WEEK], 0)
    }

    fun setDateHeader(header: String?) {
        dateHeader = header
    }

    fun formatCalendar(calendar: Calendar, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val output = sdf.format(calendar.time)
        return output
    }

    fun weekdayNameOf(dayOfWeek: Int, type: Int): String {
        var type = type
        if (type < 0 || type > 2) {
            type = 0
        }
        return if (dayOfWeek in 1..7)
            weekNames[type][dayOfWeek - 1]
        else
            ""
    }

    fun formatDate(year: Int, month: Int, day: Int, split: String): String {
        var date = ""
        // Month and day are zero-padded to two digits while the year is not; e.g. (1901, 3, 5,
        // "/") gives 1901/03/05.
        if (month >= 10 && day < 10) {
            date = "$year$split$month$split" + "0$day"
        } else if (month < 10 && day >= 10) {
            date = "$year$split" + "0$month$split$day"
        } else if (month < 10 && day < 10) {
            date = "$year$split" + "0$month$split" + "0$day"
        } else {
            date = "$year$split$month$split$day"
        }
        return date
    }

    fun monthsBetween(baseCalendar: Calendar?, calCalendar: Calendar?): Int {

        if (baseCalendar == null || calCalendar == null) {
            return 0
        }
        return (calCalendar[Calendar.YEAR] -
                baseCalendar[Calendar.YEAR]) * 12 +
                (calCalendar[Calendar.MONTH]) -
                (baseCalendar[Calendar.MONTH])
    }

    fun parseGmtToMillis(gmtTime: String): Long? {
        // Locale.US keeps English day and month names parseable on any device, and the input must
        // end in a literal GMT; a parse failure is logged and returns null.
        val sdf = SimpleDateFormat("EEE, dd MMM y HH:mm:ss 'GMT'", Locale.US)
        sdf.timeZone = gmtZone
        try {
            return sdf.parse(gmtTime).time
        } catch (e: ParseException) {
            Logger.logErrorTagged("parseGMTToMillis", "error = $e")
        }
        return null
    }

    fun parseDate(dateStr: String, format: String): Date? {
        return try {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            // Uses the default locale, so any month or day names in dateStr must match it; a
            // failure prints the trace and returns null.
            formatter.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }
}
