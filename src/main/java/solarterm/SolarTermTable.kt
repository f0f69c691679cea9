package solarterm

import kotlin.math.floor
import kotlin.math.sin

/**
 * The 24 solar terms of a Gregorian year, each as "yyyyMMdd" + name in China time (UTC+8).
 * Entries run from 立春 (0) to 冬至 (21), then that year's January terms 小寒 (22) and 大寒 (23),
 * so entry 9 is 夏至 and entry 12 is 立秋. The moment of a term is when the sun's apparent
 * longitude reaches a multiple of 15 degrees (low-precision solar theory, good to minutes).
 */
object SolarTermTable {
    private val names = arrayOf(
        "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
        "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    )

    fun getSolarTerms(year: Int): Array<String> = Array(24) { i ->
        val term = (i + 2) % 24
        val date = termDate(year, term)
        "%04d%02d%02d%s".format(year, date[0], date[1], names[term])
    }

    /** Days of month of the year's terms in 小寒-first order (index 0 = 小寒 .. 23 = 冬至). */
    fun termDays(year: Int): IntArray = IntArray(24) { termDate(year, it)[1] }

    /** [month 1..12, day] in China time of term [index] (0 = 小寒 .. 23 = 冬至) of [year]. */
    fun termDate(year: Int, index: Int): IntArray {
        val target = (285.0 + 15.0 * index) % 360.0
        var jd = julianDay(year, 1, 6) + index * 15.2184
        repeat(10) {
            val diff = ((target - apparentLongitude(jd) + 540.0) % 360.0) - 180.0
            jd += diff * 365.2422 / 360.0
        }
        return civilDate(floor(jd + 8.0 / 24.0 + 0.5).toLong())
    }

    private fun apparentLongitude(jd: Double): Double {
        val t = (jd - 2451545.0) / 36525.0
        val l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t
        val m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t)
        val c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * sin(m) +
            (0.019993 - 0.000101 * t) * sin(2 * m) + 0.000289 * sin(3 * m)
        val omega = Math.toRadians(125.04 - 1934.136 * t)
        val lon = (l0 + c - 0.00569 - 0.00478 * sin(omega)) % 360.0
        return if (lon < 0) lon + 360.0 else lon
    }

    /** Julian day at 0h UT of a Gregorian date. */
    private fun julianDay(year: Int, month: Int, day: Int): Double {
        val a = (14 - month) / 12
        val y = year + 4800 - a
        val m = month + 12 * a - 3
        return day + (153 * m + 2) / 5 + 365.0 * y + y / 4 - y / 100 + y / 400 - 32045 - 0.5
    }

    /** [month, day] of a Julian day number (noon-based). */
    private fun civilDate(jdn: Long): IntArray {
        val a = jdn + 32044
        val b = (4 * a + 3) / 146097
        val c = a - 146097 * b / 4
        val d = (4 * c + 3) / 1461
        val e = c - 1461 * d / 4
        val m = (5 * e + 2) / 153
        val day = (e - (153 * m + 2) / 5 + 1).toInt()
        val month = (m + 3 - 12 * (m / 10)).toInt()
        return intArrayOf(month, day)
    }
}
