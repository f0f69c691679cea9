/*
 * Converts between solar dates and a packed lunar calendar covering 1900 to 2099, and names lunar
 * dates, solar terms, seasonal periods and cycle values. Month and leap data come from
 * LunarData.lunarInfo, one packed integer per year indexed from 1900. lunarYearDays, monthDays,
 * leapMonthDays and leapMonthOf decode that data, and solarToLunar and lunarToSolar walk the
 * resulting year and month lengths from the first lunar day of 1900. Solar term days come from
 * LunarData.solarTermTable when it holds the year; otherwise they come from a mean-year estimate
 * off a fixed 1900 UTC anchor, which nineNineName and fuName also use.
 */
package lunar.calendar

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.floor
import kotlin.math.roundToInt

object LunarCalendar {
    @JvmField
    val daysInMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    /**
     * Ten entries, read by offset mod 10 in tianGan and getGanzhi; earthlyBranches holds twelve,
     * read by offset mod 12.
     */
    @JvmField
    val heavenlyStems = arrayOf(
        "\u7532", "\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5e9a", "\u8f9b", "\u58ec", "\u7678"
    )
    @JvmField
    val earthlyBranches = arrayOf("\u5b50", "\u4e11", "\u5bc5", "\u536f", "\u8fb0", "\u5df3", "\u5348", "\u672a", "\u7533", "\u9149", "\u620c", "\u4ea5")
    @JvmField
    val zodiacAnimals = arrayOf("\u9f20", "\u725b", "\u864e", "\u5154", "\u9f99", "\u86c7", "\u9a6c", "\u7f8a", "\u7334", "\u9e21", "\u72d7", "\u732a")
    @JvmField
    val solarTerms = arrayOf(
        "\u5c0f\u5bd2", "\u5927\u5bd2", "\u7acb\u6625", "\u96e8\u6c34", "\u60ca\u86f0", "\u6625\u5206",
        "\u6e05\u660e", "\u8c37\u96e8", "\u7acb\u590f", "\u5c0f\u6ee1", "\u8292\u79cd", "\u590f\u81f3",
        "\u5c0f\u6691", "\u5927\u6691", "\u7acb\u79cb", "\u5904\u6691", "\u767d\u9732", "\u79cb\u5206",
        "\u5bd2\u9732", "\u971c\u964d", "\u7acb\u51ac", "\u5c0f\u96ea", "\u5927\u96ea", "\u51ac\u81f3"
    )
    @JvmField
    val ninePeriods = arrayOf(
        "\u4e00\u4e5d", "\u4e8c\u4e5d", "\u4e09\u4e5d", "\u56db\u4e5d", "\u4e94\u4e5d", "\u516d\u4e5d",
        "\u4e03\u4e5d", "\u516b\u4e5d", "\u4e5d\u4e5d"
    )
    @JvmField
    val yearCodes = intArrayOf(1023, 1024, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016, 1017, 1018, 1019, 1020, 1021, 1022)
    /**
     * Minute offsets of the 24 solar terms from the first one within a mean year. Index 0 is 0, so
     * term 0 of 1900 lands exactly on the anchor instant.
     */
    @JvmField
    val solarTermMinutes = intArrayOf(
        0, 21208, 42467, 63836, 85337, 107014, 128867, 150921, 173149, 195551, 218072, 240693,
        263343, 285989, 308563, 331033, 353350, 375494, 397447, 419210, 440795, 462224, 483532, 504758
    )
    @JvmField
    val chineseNumerals = arrayOf(
        "\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341"
    )
    @JvmField
    val dayPrefixes = arrayOf("\u521d", "\u5341", "\u5eff", "\u5345", "\u25a1")
    @JvmField
    val lunarMonths = arrayOf(
        "\u6b63", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341", "\u51ac", "\u814a"
    )

    /**
     * Counts days from cal1 to cal2 using only year and DAY_OF_YEAR, so time of day and zone
     * differences are ignored. When cal1's year is earlier, each whole year up to cal2's year is
     * added using the Gregorian leap rule. Example: 2023-12-31 to 2024-01-01 gives 365 + (1 - 365)
     * = 1.
     */
    fun daysBetween(cal1: Calendar, cal2: Calendar): Int {
        val day1 = cal1.get(6)
        val day2 = cal2.get(6)
        var year1 = cal1.get(1)
        val year2 = cal2.get(1)
        if (year1 != year2) {
            var days = 0
            while (year1 < year2) {
                days += if ((year1 % 4 == 0 && year1 % 100 != 0) || year1 % 400 == 0) 366 else 365
                year1++
            }
            return days + (day2 - day1)
        }
        return day2 - day1
    }

    /**
     * Starts from twelve 29-day months (348) and adds one day for each set bit from bit 15 down to
     * bit 4, since the loop stops once the mask reaches 8. Each set bit marks a 30-day month, and
     * the leap month's length is added last.
     */
    fun lunarYearDays(lunarYear: Int): Int {
        val safeYear = clampLunarYear(lunarYear)
        var days = 348
        var mask = 32768
        while (mask > 8) {
            days += if ((LunarData.lunarInfo()[safeYear - 1900] and mask) > 0) 1 else 0
            mask = mask shr 1
        }
        return days + leapMonthDays(safeYear)
    }

    fun monthDays(lunarYear: Int, lunarMonth: Int): Int {
        val safeYear = clampLunarYear(lunarYear)
        // Month 1 tests bit 15 (65536 shr 1) and month 12 tests bit 4, matching the bits counted
        // in lunarYearDays.
        return if ((LunarData.lunarInfo()[safeYear - 1900] and (65536 shr lunarMonth)) > 0) 30 else 29
    }

    fun leapMonthDays(lunarYear: Int): Int {
        val safeYear = clampLunarYear(lunarYear)
        return if (leapMonthOf(safeYear) > 0) {
            // The length is read from the following year's entry, where a low nibble of 15 means
            // 30 days. Because leapMonthOf reads 15 as no leap month, that one value marks both
            // facts.
            val packed = LunarData.lunarInfo()[safeYear - 1899] and 15
            if (packed == 15) 30 else 29
        } else {
            0
        }
    }

    fun leapMonthOf(lunarYear: Int): Int {
        // The low four bits hold the leap month number; 0 and 15 both yield 0, meaning the year
        // has none.
        val packed = LunarData.lunarInfo()[clampLunarYear(lunarYear) - 1900] and 15
        return if (packed == 15) 0 else packed
    }

    /**
     * Years outside 1900..2099 are treated as the nearest boundary year rather than rejected.
     */
    fun clampLunarYear(lunarYear: Int): Int =
        if (lunarYear < 1900) 1900 else if (lunarYear > 2099) 2099 else lunarYear

    fun nineNineName(year: Int, month: Int, day: Int): String {
        // Dates in months 0 to 5 belong to the season that began at the previous year's final
        // solar term.
        val startYear = if (month < 6) year - 1 else year
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        // Winter solstice that opens the current nine-nines season
        val dongZhi = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        // The anchor instant plus whole mean years (3.15569259747E10 ms is about 365.2422 days)
        // plus the minute offset of term 23.
        dongZhi.timeInMillis = ((startYear - 1900) * 3.15569259747E10 + solarTermMinutes[23] * 60000L).toLong() + toUtcMillis(1900, 0, 6, 2, 5, 0)
        val delta = daysBetween(dongZhi, cal)
        // Only the first day of each nine-day period is named, so delta must be a multiple of 9 in
        // 0..72, which gives index 0..8. Example: 27 days after gives index 3.
        if (delta % 9 != 0 || delta < 0 || delta > 72) {
            return ""
        }
        return ninePeriods[delta / 9]
    }

    fun fuName(year: Int, month: Int, day: Int): String {
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        val yearOffset = (year - 1900) * 3.15569259747E10
        val summerSolstice = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        summerSolstice.timeInMillis = (solarTermMinutes[11] * 60000L + yearOffset).toLong() + toUtcMillis(1900, 0, 6, 2, 5, 0)
        // Days from the solstice to its first 庚 (stem 6) day: (6 - stem) mod 10, in 0..9. Example:
        // stem 2 gives 4, so the first period (third 庚 day) falls 24 days after the solstice and
        // the middle period 34 days after it.
        var fuOffset = stemIndex(toDayNumber(summerSolstice.get(1), summerSolstice.get(2), summerSolstice.get(5)))
        if (fuOffset > 6) {
            fuOffset = 16 - fuOffset
        } else {
            fuOffset = 6 - fuOffset
        }
        // First and middle periods are both counted from the summer solstice; a date before it
        // falls through to the end-period check.
        val delta1 = daysBetween(summerSolstice, cal)
        if (delta1 >= 0) {
            if (delta1 == fuOffset + 20) {
                return "\u521d\u4f0f"
            }
            if (delta1 == fuOffset + 30) {
                return "\u4e2d\u4f0f"
            }
        }
        val autumnStart = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        autumnStart.timeInMillis = (yearOffset + solarTermMinutes[14] * 60000L).toLong() + toUtcMillis(1900, 0, 6, 2, 5, 0)
        val autumnStem = stemIndex(toDayNumber(autumnStart.get(1), autumnStart.get(2), autumnStart.get(5)))
        // Gives the days from autumn start to the next stem-6 day, in 1..10. Stems 6..9 give 10..7
        // and stems 0..5 give 6..1, so a stem-6 autumn start waits ten days. Example: stem 8 gives
        // 8.
        val moFuOffset = if (autumnStem >= 6) 10 - (autumnStem - 6) else 6 - autumnStem
        val delta3 = daysBetween(autumnStart, cal)
        return if (delta3 >= 0 && delta3 == moFuOffset) "\u672b\u4f0f" else ""
    }

    /** Returns [lunarYear, lunarMonth, lunarDay, isLeap (1 or 0)]. */
    fun solarToLunar(year: Int, month: Int, day: Int): IntArray? {
        val lunar = intArrayOf(0, 0, 0, 0)
        // Both instants are midnight UTC, so the day count is whole. Delta 0 yields [1900, 1, 1,
        // 0].
        val delta = ((toUtcMillis(year, month, day) - toUtcMillis(1900, 0, 31)) / 86400000.0).roundToInt()
        val lunarYear: Int
        val lunarDay: Int
        var periodDays = 0
        var remaining = delta
        var yearCursor = 1900
        // Subtracts whole lunar years until the remainder is zero or negative. A negative
        // remainder means the last year overshot, so it is added back and the year stepped back. A
        // remainder of exactly 0 leaves the cursor on the next year, whose first day the date is.
        while (yearCursor < 2100 && remaining > 0) {
            periodDays = lunarYearDays(yearCursor)
            remaining -= periodDays
            yearCursor++
        }
        if (remaining < 0) {
            remaining += periodDays
            yearCursor--
        }
        lunarYear = yearCursor
        lunar[0] = lunarYear
        val leapMonth = leapMonthOf(lunarYear)
        var monthCursor = 1
        var leapApplied = false
        // A leap month follows its regular month. On first reaching leapMonth + 1, the cursor
        // steps back and the leap length is consumed with leapApplied set. On the next pass the
        // cursor is leapMonth + 1 again with the flag set, so the regular month is taken and the
        // check below clears the flag.
        while (monthCursor < 13 && remaining > 0) {
            if (leapMonth > 0 && monthCursor == leapMonth + 1 && !leapApplied) {
                --monthCursor
                periodDays = leapMonthDays(lunar[0])
                leapApplied = true
            } else {
                periodDays = monthDays(lunar[0], monthCursor)
            }
            if (leapApplied && monthCursor == leapMonth + 1) {
                leapApplied = false
            }
            remaining -= periodDays
            monthCursor++
        }
        // A remainder of exactly 0 means day 1 of the month the cursor points at. Landing on
        // leapMonth + 1 after the regular month of that number means day 1 of the leap month, so
        // the flag is set and the cursor stepped back. Landing there after the leap month itself
        // means day 1 of the next regular month, so the flag is cleared.
        if (remaining == 0 && leapMonth > 0 && monthCursor == leapMonth + 1) {
            if (leapApplied) {
                leapApplied = false
            } else {
                leapApplied = true
                --monthCursor
            }
        }
        if (remaining < 0) {
            remaining += periodDays
            --monthCursor
        }
        // remaining is a 0-based index within the month, hence the +1 stored below.
        lunarDay = remaining
        lunar[1] = monthCursor
        lunar[2] = lunarDay + 1
        lunar[3] = if (leapApplied) 1 else 0
        return lunar
    }

    fun lunarToSolar(lunarYear: Int, lunarMonth: Int, lunarDay: Int, isLeap: Boolean): Calendar {
        var offset = 0
        // Sums whole lunar years from 1900, then each earlier month of the target year, adding the
        // leap month right after the month it repeats.
        for (yearCursor in 1900 until lunarYear) {
            offset += lunarYearDays(yearCursor)
        }
        var monthCursor = 1
        while (monthCursor < lunarMonth) {
            if (monthCursor == leapMonthOf(lunarYear)) {
                offset += leapMonthDays(lunarYear)
            }
            offset += monthDays(lunarYear, monthCursor)
            monthCursor++
        }
        // For a leap month, the regular month of the same number is skipped first because the leap
        // month follows it; lunarDay is then added as a 1-based count.
        val totalDays = (if (isLeap) offset + monthDays(lunarYear, monthCursor) else offset) + lunarDay
        val calendar = Calendar.getInstance()
        // Lunar day 1 of 1900 is 1900-01-31, so the count runs from the day before it.
        calendar.set(1900, 0, 30, 0, 0, 0)
        // Calendar.getInstance carries the current time, so clearing every time field makes the
        // result midnight in the default zone.
        calendar.set(14, 0)
        calendar.add(Calendar.DATE, totalDays)
        return calendar
    }

    fun tianGan(cyclicalOffset: Int): String = heavenlyStems[cyclicalOffset.coerceAtLeast(0) % heavenlyStems.size]

    fun diZhi(cyclicalOffset: Int): String = earthlyBranches[cyclicalOffset.coerceAtLeast(0) % earthlyBranches.size]

    /**
     * Negative offsets count as 0 here and in tianGan, diZhi and getGanzhi.
     */
    fun stemIndex(cyclicalOffset: Int): Int = (if (cyclicalOffset < 0) 0 else cyclicalOffset) % 10

    fun shengXiao(lunarYear: Int): String {
        return zodiacAnimals[zodiacIndex(lunarYear)]
    }

    fun zodiacIndex(lunarYear: Int): Int {
        var safeYear = lunarYear
        if (safeYear < 4) {
            safeYear = 4
        }
        // Example: 2024 gives (2024 - 4) % 12 = 4; any year below 4 gives 0.
        return (safeYear - 4) % 12
    }

    fun shichenIndex(cyclicalDay: Int, hourOfDay: Int): Int {
        // Picks one of five rows of twelve, with a remainder of 0 or below mapping to 5.
        // (hourOfDay + 1) / 2 turns hours 0..23 into 0..12. Example: cyclicalDay 3 and hour 23
        // give (4 - 1) * 12 + 12 = 48.
        var dayIndex = (cyclicalDay + 1) % 5
        if (dayIndex <= 0) {
            dayIndex = 5
        }
        return (dayIndex - 1) * 12 + (hourOfDay + 1) / 2
    }

    fun jieQi(year: Int, month: Int, day: Int): String {
        return if (month in 0..11) {
            // Each 0-based month holds two solar terms, at indices month*2 and month*2 + 1; only a
            // day equal to one of their days gets a name.
            val termIndex = month * 2
            if (solarTermDay(year, termIndex) == day) {
                solarTerms[termIndex]
            } else if (solarTermDay(year, termIndex + 1) == day) {
                solarTerms[termIndex + 1]
            } else {
                ""
            }
        } else {
            ""
        }
    }

    fun monthSeqIndex(year: Int, month: Int, day: Int): Int {
        val term = solarTermDay(year, month * 2)
        // Example: 1900, month 0, on a day before its first term gives 0 + 0 + 12 + 0 = 12; on or
        // after the term it gives 13.
        return (year - 1900) * 12 + month + 12 + if (day >= term) 1 else 0
    }

    fun yearCyclical(year: Int, month: Int, day: Int): Int {
        var lunarYear = year
        // Uses the lunar year, so a date before the lunar new year counts toward the previous
        // year. Example: lunar year 2024 gives 160, which is 0 mod 10 and 4 mod 12.
        val lunar = solarToLunar(year, month, day)
        if (lunar != null) {
            lunarYear = lunar[0]
        }
        return lunarYear - 1900 + 36
    }

    fun solarMonthDays(year: Int, month: Int): Int {
        return if (month == 1) {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
        } else {
            // Negative months read January, and months above 11 wrap modulo 12.
            daysInMonth[(if (month < 0) 0 else month) % daysInMonth.size]
        }
    }

    fun lunarDate(year: Int, month: Int, day: Int): String {
        val date = solarToLunar(year, month, day)
        return lunarDateToString(date)
    }

    fun lunarDateToString(lunarDate: IntArray?): String {
        return if (lunarDate != null && lunarDate.size >= 4 && lunarDate[1] >= 1) {
            (if (lunarDate[3] == 1) "\u95f0" else "") + lunarMonths[(lunarDate[1] - 1) % 12] + "\u6708" + lunarDayName(lunarDate[2])
        } else {
            ""
        }
    }

    fun lunarDayName(day: Int): String {
        if (day < 0) {
            return ""
        }
        return when (day) {
            10 -> "\u521d\u5341"
            20 -> "\u4e8c\u5341"
            30 -> "\u4e09\u5341"
            else -> dayPrefixes[floor(day / 10.0).toInt() % dayPrefixes.size] + chineseNumerals[day % 10]
        }
    }

    /** Day of month of the given solar term; uses the table when present, otherwise a mean-year estimate. */
    fun solarTermDay(year: Int, index: Int): Int {
        // Table rows are keyed "y" plus the year and are used only when they hold all 24 days.
        val cached = LunarData.solarTermTable()["y$year"]
        if (cached != null && cached.size == 24) {
            return cached[index]
        }
        val utc = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        // Example: year 1900 with index 0 adds nothing to the anchor, so the estimate returns day
        // 6.
        utc.timeInMillis = ((year - 1900) * 3.15569259747E10 + solarTermMinutes[index] * 60000L).toLong() + toUtcMillis(1900, 0, 6, 2, 5, 0)
        return utc.get(5)
    }

    fun monthSeqName(lunarMonth: Int, leapMonth: Boolean): String {
        return if (lunarMonth >= 1) {
            (if (leapMonth) "\u95f0" else "") + "${lunarMonths[(lunarMonth - 1) % lunarMonths.size]}\u6708"
        } else {
            ""
        }
    }

    fun formatLunarDate(calendar: Calendar?): String {
        if (calendar == null) {
            return ""
        }
        val date = solarToLunar(calendar.get(1), calendar.get(2), calendar.get(5))
        if (date != null && date.size >= 4) {
            val month = date[1]
            if (month >= 1) {
                val year = date[0]
                return if (date[3] == 1) {
                    "$year\u5e74\u95f0" + lunarMonths[(month - 1) % 12] + "\u6708" + lunarDayName(date[2])
                } else {
                    "$year\u5e74" + lunarMonths[(month - 1) % 12] + "\u6708" + lunarDayName(date[2])
                }
            }
        }
        return ""
    }

    fun toDayNumber(year: Int, month: Int, day: Int): Int {
        // Whole days since 1970-01-01 UTC, which divide exactly because the instant is midnight,
        // plus 25567 (the days from 1900-01-01 to 1970-01-01) and 10. fuName feeds the result to
        // stemIndex.
        return (toUtcMillis(year, month, day, 0, 0, 0) / 86400000L + 25567L + 10L).toInt()
    }

    fun toUtcMillis(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0): Long {
        return GregorianCalendar().run {
            // The zone is set before the fields so they are read as UTC. Milliseconds are cleared
            // because a new calendar starts at the current instant, and out-of-range fields roll
            // over under the default lenient mode.
            timeZone = TimeZone.getTimeZone("UTC")
            set(year, month, day, hour, minute, second)
            set(14, 0)
            timeInMillis
        }
    }

    fun getGanzhi(cyclicalOffset: Int): String {
        val offset = if (cyclicalOffset < 0) 0 else cyclicalOffset
        // Stem and branch advance together, so offset 13 pairs stem 3 with branch 1.
        return heavenlyStems[offset % 10] + earthlyBranches[offset % 12]
    }
}
