/*
 * Looks up the solar-term name and the nine-day winter counts and 伏 summer periods for a Gregorian
 * date, using per-year string arrays from SolarTermTable cached by year in solarTermCache.
 * findSolarTerm matches an entry by its yyyyMMdd text, while getNineNineDay and getFuPeriod take
 * fixed entries as anchors, read their month and day from the end of the string, and count days to
 * the given date with daysBetweenCalendars. Each lookup fills the cache for its year on first use.
 * The calendar-taking methods return an empty string for null, and every lookup returns one when
 * nothing matches.
 */
package lunar.calendar

import solarterm.SolarTermTable
import java.util.Calendar
import java.util.HashMap

object SolarTerms {
    /**
     * Shared by all three lookups and never cleared, so a year already present is not fetched from
     * SolarTermTable again.
     */
    val solarTermCache: HashMap<Int, Array<String>> = HashMap()
    /**
     * Indexed by days since the winter solstice divided by nine, 0 through 8.
     */
    private val nineNineNames = arrayOf("一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九")

    fun getSolarTermOfDate(calendar: Calendar?): String {
        if (calendar == null) {
            return ""
        }
        // MONTH is zero-based, so one is added to give the 1-based month findSolarTerm expects.
        return findSolarTerm(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }

    fun findSolarTerm(
        year: Int,
        month: Int,
        day: Int
    ): String {
        if (!solarTermCache.containsKey(year)) {
            val data: Array<String> = SolarTermTable.getSolarTerms(year)
            solarTermCache[year] = data
        }
        val data = solarTermCache[year]
        // E.g. year 1901, month 3, day 5 gives "19010305"; the first entry containing it is
        // returned with that text removed.
        val substr = year.toString() + formatMonthDay(month, day)
        if (data != null) {
            for (item in data) {
                if (item.contains(substr)) {
                    return item.replace(substr, "")
                }
            }
        }
        return ""
    }

    fun formatMonthDay(month: Int, day: Int): String {
        val month1 = if (month >= 10) month.toString() else "0$month"
        val day1 = if (day >= 10) day.toString() else "0$day"
        return month1 + day1
    }

    fun daysBetweenCalendars(cal1: Calendar, cal2: Calendar): Int {
        val dayOfYearA = cal1.get(Calendar.DAY_OF_YEAR)
        val dayOfYearB = cal2.get(Calendar.DAY_OF_YEAR)

        val yearA = cal1.get(Calendar.YEAR)
        val yearB = cal2.get(Calendar.YEAR)

        // Adds the length of each full year from yearA up to yearB, using Gregorian leap years,
        // then the day-of-year difference; e.g. day 356 of 1901 to day 1 of 1902 gives 365 + 1 −
        // 356 = 10. Expects cal1's year not to be after cal2's.
        if (yearA != yearB) {
            var totalDays = 0
            for (year in yearA until yearB) {
                totalDays += if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    366
                } else {
                    365
                }
            }
            totalDays += dayOfYearB - dayOfYearA
            return totalDays
        } else {
            return dayOfYearB - dayOfYearA
        }
    }

    fun getNineNineDay(calendar: Calendar?): String {
        val dongZhiDay = calendar ?: return ""

        // Dates before July belong to the winter that began in the previous year
        var dongZhiYear = dongZhiDay[Calendar.YEAR]
        if (dongZhiDay[Calendar.MONTH] < 6) {
            dongZhiYear -= 1
        }

        if (!solarTermCache.containsKey(dongZhiYear)) {
            val data: Array<String> = SolarTermTable.getSolarTerms(dongZhiYear)
            solarTermCache[dongZhiYear] = data
        }
        val data = solarTermCache[dongZhiYear]
        if (data != null && data.size > 21) {
            // Entry 21 is the winter solstice; entries end in MMdd plus a two-character name
            val dongZhiStr = data[21]
            try {
                val m = dongZhiStr.substring(dongZhiStr.length - 6, dongZhiStr.length - 4).toInt()
                val d = dongZhiStr.substring(dongZhiStr.length - 4, dongZhiStr.length - 2).toInt()
                val dongZiCalendar: Calendar = Calendar.getInstance()
                // The month is turned back to zero-based for Calendar.set.
                dongZiCalendar.set(dongZhiYear, m - 1, d)
                val daysBetween = daysBetweenCalendars(dongZiCalendar, dongZhiDay)
                // Only the first day of each nine-day span is named: 0 days gives 一九, 18 gives 三九
                // and 72 gives 九九; all other days fall through to an empty string.
                if (daysBetween % 9 == 0 && daysBetween >= 0 && daysBetween <= 9 * 8) {
                    val index = daysBetween / 9
                    return nineNineNames[index]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun getFuPeriod(calendar: Calendar?): String {
        val date = calendar ?: return ""
        val year = date[Calendar.YEAR]
        if (!solarTermCache.containsKey(year)) {
            val yearSolarTermData = SolarTermTable.getSolarTerms(year)
            solarTermCache[year] = yearSolarTermData
        }
        val data = solarTermCache[year] ?: return ""
        // At least 13 entries are needed so that index 12 exists.
        if (data.size <= 12) return ""
        // Entry 9 is the summer solstice, entry 12 the start of autumn
        val xiaZhi = data[9]
        val liQiu = data[12]
        try {
            val xiaZhiM = xiaZhi.substring(xiaZhi.length - 6, xiaZhi.length - 4).toInt()
            val xiaZhiD = xiaZhi.substring(xiaZhi.length - 4, xiaZhi.length - 2).toInt()
            val xiaZhiDayNumberOfYear: Int = LunarCalendar.toDayNumber(year, xiaZhiM - 1, xiaZhiD)
            // Day offset derived from the heavenly stem of the solstice day
            var xiaZhiDayNum = LunarCalendar.stemIndex(xiaZhiDayNumberOfYear)
            // Days to the solstice's first 庚 (stem 6) day: stem 6 maps to 0, stem 7 to 9 and stem
            // 0 to 6. With an offset of 0, "初伏" falls 20 days after the solstice and "中伏" 30 days after.
            xiaZhiDayNum = if (xiaZhiDayNum > 6) 16 - xiaZhiDayNum else 6 - xiaZhiDayNum

            val tempXiaZhi: Calendar = Calendar.getInstance()
            tempXiaZhi.set(year, xiaZhiM - 1, xiaZhiD)
            val daysBetween = daysBetweenCalendars(tempXiaZhi, date)
            if (daysBetween >= 0) {
                // Only the exact first days are named; e.g. an offset of 7 puts 初伏 27 days and 中伏
                // 37 days after the solstice.
                if (daysBetween == 20 + xiaZhiDayNum) {
                    return "初伏"
                }
                if (daysBetween == 20 + xiaZhiDayNum + 10) {
                    return "中伏"
                }
            }
            val liQiuM = liQiu.substring(liQiu.length - 6, liQiu.length - 4).toInt()
            val liQiuD = liQiu.substring(liQiu.length - 4, liQiu.length - 2).toInt()

            val tempLiQiu: Calendar = Calendar.getInstance()
            tempLiQiu.set(year, liQiuM - 1, liQiuD)
            val liQiuDayNumberOfYear = LunarCalendar.toDayNumber(year, liQiuM - 1, liQiuD)
            var liQiuDayStem = LunarCalendar.stemIndex(liQiuDayNumberOfYear)
            // Maps stem 6 to 10, stem 7 to 9 and stem 2 to 4; 末伏 is named only when the date is
            // exactly that many days after the start of autumn.
            liQiuDayStem = if (liQiuDayStem >= 6)
                10 - (liQiuDayStem - 6) else 6 - liQiuDayStem
            val daysBetween2 = daysBetweenCalendars(tempLiQiu, date)
            if (daysBetween2 >= 0 && daysBetween2 == liQiuDayStem) {
                return "末伏"
            }
        } catch (e: Exception) {
            // A malformed entry or failed number parse prints a stack trace and yields an empty
            // string.
            e.printStackTrace()
        }
        return ""
    }
}
