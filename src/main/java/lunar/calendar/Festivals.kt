/*
 * Decides which of four rule-based festivals fall on a given solar date and builds a single-year
 * FestivalRecord for each match. getFestivals is the entry point. It derives a lunar date through
 * LunarData.lunarDateOf, runs each check in turn and appends the matching record, so list order
 * follows check order. The week-based checks rebuild the candidate festival day in a fresh
 * Calendar and compare it with CalendarUtils.isSameDay. The lunar check reads month lengths from
 * LunarCalendar.
 */
package lunar.calendar

import java.util.Calendar
import model.FestivalRecord

object Festivals {
    /**
     * Builds the whichWeek-th Sunday of the given 0-based month in the input's year and compares
     * it to the input. Any input outside May or June (month fields 4 and 5) is rejected first,
     * whatever month is passed.
     */
    fun isNthWeekdayInMonth(calendar: Calendar?, month: Int, whichWeek: Int): Boolean {
        if (calendar == null) {
            return false
        }
        val calendarMonth = calendar.get(2)
        if (calendarMonth != 4 && calendarMonth != 5) {
            return false
        }
        val cal = Calendar.getInstance()
        cal.set(1, calendar.get(1))
        cal.set(2, month)
        cal.set(5, 1)
        // The get reads the weekday of the 1st. If that day is not Sunday, the first Sunday falls
        // in week 2, with weeks starting Sunday and the week holding the 1st counted as week 1, so
        // the week number shifts by one. Example: May 2024 starts on a Wednesday, so whichWeek 2
        // becomes week 3, whose Sunday is May 12. Setting WEEK_OF_MONTH and DAY_OF_WEEK after
        // DAY_OF_MONTH makes Calendar resolve the date from the week fields.
        cal.set(4, if (cal.get(7) != 1) whichWeek + 1 else whichWeek)
        cal.set(7, 1)
        return CalendarUtils.isSameDay(cal, calendar)
    }

    /**
     * Accepts November dates from 1941 on and compares them with the fourth Thursday, built the
     * same way as in isNthWeekdayInMonth.
     */
    fun isThanksgiving(calendar: Calendar?): Boolean {
        if (calendar == null) {
            return false
        }
        val year = calendar.get(1)
        if (calendar.get(2) != 10 || year < 1941) {
            return false
        }
        val cal = Calendar.getInstance()
        cal.set(1, year)
        cal.set(2, 10)
        cal.set(5, 1)
        // A DAY_OF_WEEK above 5 means the 1st is a Friday or Saturday, so the first Thursday sits
        // in week 2 and the fourth in week 5. Example: November 2024 starts on a Friday, giving
        // week 5, Thursday November 28.
        cal.set(4, if (cal.get(7) > 5) 5 else 4)
        cal.set(7, 5)
        return CalendarUtils.isSameDay(cal, calendar)
    }

    /**
     * True only for a four-element array whose index 1 is 12 and whose day equals that month's
     * length (29 or 30) as monthDays reports for the year at index 0. The flag at index 3 is not
     * read.
     */
    fun isLunarNewYearEve(lunarDate: IntArray?): Boolean {
        return if (lunarDate != null && lunarDate.size == 4) {
            val month = lunarDate[1]
            month == 12 &&
                (lunarDate[2] == 29 || lunarDate[2] == 30) &&
                LunarCalendar.monthDays(lunarDate[0], month) == lunarDate[2]
        } else {
            false
        }
    }

    /**
     * Copies the solar year, 1-based month and day into a record whose start and end years are
     * both that year, so the record applies to that year only.
     */
    fun createMotherFestival(calendar: Calendar): FestivalRecord {
        val year = calendar.get(1)
        // Calendar months are 0-based, so 1 is added for the record.
        val month = calendar.get(2) + 1
        val day = calendar.get(5)
        return FestivalRecord().apply {
            festivalId = 57
            this.month = month
            this.day = day
            lunar = false
            name = "\u6bcd\u4eb2\u8282"
            shortName = "\u6bcd\u4eb2\u8282"
            startYear = year
            endYear = year
            level = 3
            fromWhere = "cn"
            description = ""
        }
    }

    fun createFatherFestival(calendar: Calendar): FestivalRecord {
        val year = calendar.get(1)
        val month = calendar.get(2) + 1
        val day = calendar.get(5)
        return FestivalRecord().apply {
            festivalId = 58
            this.month = month
            this.day = day
            lunar = false
            name = "\u7236\u4eb2\u8282"
            shortName = "\u7236\u4eb2\u8282"
            startYear = year
            endYear = year
            level = 3
            fromWhere = "cn"
            description = ""
        }
    }

    fun createThanksgiving(calendar: Calendar): FestivalRecord {
        val year = calendar.get(1)
        val month = calendar.get(2) + 1
        val day = calendar.get(5)
        return FestivalRecord().apply {
            festivalId = 59
            this.month = month
            this.day = day
            lunar = false
            name = "\u611f\u6069\u8282"
            shortName = "\u611f\u6069\u8282"
            startYear = year
            endYear = year
            level = 3
            fromWhere = "cn"
            description = ""
        }
    }

    /**
     * Same shape as createMotherFestival apart from id, names, level and the lunar flag set to
     * true; month and day still come from the solar calendar.
     */
    fun createNewYearEve(calendar: Calendar): FestivalRecord {
        val year = calendar.get(1)
        val month = calendar.get(2) + 1
        val day = calendar.get(5)
        return FestivalRecord().apply {
            festivalId = 102
            this.month = month
            this.day = day
            lunar = true
            name = "\u9664\u5915\u591c"
            shortName = "\u9664\u5915\u591c"
            startYear = year
            endYear = year
            level = 1
            fromWhere = "cn"
            description = ""
        }
    }

    /**
     * Returns null only for null input; otherwise returns a possibly empty list. Month 4 with week
     * 2 checks the second Sunday of May, and month 5 with week 3 checks the third Sunday of June.
     */
    fun getFestivals(calendar: Calendar?): List<FestivalRecord>? {
        if (calendar == null) {
            return null
        }
        val festivals = ArrayList<FestivalRecord>()
        val lunarDate = LunarData.lunarDateOf(calendar)
        if (isNthWeekdayInMonth(calendar, 4, 2)) {
            festivals.add(createMotherFestival(calendar))
        }
        if (isNthWeekdayInMonth(calendar, 5, 3)) {
            festivals.add(createFatherFestival(calendar))
        }
        if (isLunarNewYearEve(lunarDate)) {
            festivals.add(createNewYearEve(calendar))
        }
        if (isThanksgiving(calendar)) {
            festivals.add(createThanksgiving(calendar))
        }
        return festivals
    }
}
