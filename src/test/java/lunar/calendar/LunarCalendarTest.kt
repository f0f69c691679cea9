/*
 * Checks the lunar helpers on known dates: conversion both ways with leap months, solar terms, and
 * the nine-nines, dog days and festivals counted from them. day() takes a 1-based month and clears
 * every field first, so no time of day leaks into the date.
 */
package lunar.calendar

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class LunarCalendarTest {

    private fun day(year: Int, month: Int, day: Int): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }

    @Test
    fun solarToLunarCountsTheLeapMonthAfterItsRegularMonth() {
        // solarToLunar takes a 0-based month (1 is February) and returns lunar year, month, day
        // and a leap flag. 10 Feb 2024 is the first day of lunar 2024.
        assertArrayEquals(intArrayOf(2024, 1, 1, 0), LunarCalendar.solarToLunar(2024, 1, 10))
        // 2023 has a leap 2nd month: 22 Mar 2023 opens it, 20 Apr 2023 opens the 3rd month
        assertArrayEquals(intArrayOf(2023, 2, 1, 1), LunarCalendar.solarToLunar(2023, 2, 22))
        assertArrayEquals(intArrayOf(2023, 3, 1, 0), LunarCalendar.solarToLunar(2023, 3, 20))
        assertEquals("闰二月初一", LunarCalendar.lunarDate(2023, 2, 22))
        assertEquals("2023年腊月三十", LunarCalendar.formatLunarDate(day(2024, 2, 9)))
    }

    @Test
    fun lunarToSolarFindsRegularAndLeapMonths() {
        val midAutumn = LunarCalendar.lunarToSolar(2025, 8, 15, false)
        // Fields 1, 2 and 5 are Calendar's YEAR, MONTH and DAY_OF_MONTH, so months compare
        // 0-based.
        assertEquals(listOf(2025, Calendar.OCTOBER, 6), listOf(midAutumn.get(1), midAutumn.get(2), midAutumn.get(5)))
        val leapSixth = LunarCalendar.lunarToSolar(2025, 6, 1, true)
        assertEquals(listOf(2025, Calendar.JULY, 25), listOf(leapSixth.get(1), leapSixth.get(2), leapSixth.get(5)))
    }

    @Test
    fun lunarToSolarKeepsTheDayInChinasTimeZone() {
        // Shanghai's 1900 offset (+8:05:43) differs from today's: whole days, not 24-hour steps
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            val midAutumn = LunarCalendar.lunarToSolar(2025, 8, 15, false)
            assertEquals(listOf(2025, Calendar.OCTOBER, 6), listOf(midAutumn.get(1), midAutumn.get(2), midAutumn.get(5)))
        } finally {
            // Restoring the default zone keeps the change out of other tests.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun solarTermsFallOnTheirDays() {
        assertEquals("冬至", LunarCalendar.jieQi(2024, 11, 21))
        assertEquals("", LunarCalendar.jieQi(2024, 11, 20))
        // findSolarTerm's month is 1-based, unlike jieQi's: 2 here is February.
        assertEquals("立春", SolarTerms.findSolarTerm(2025, 2, 3))
        assertEquals("小寒", SolarTerms.getSolarTermOfDate(day(2025, 1, 5)))
        assertEquals("", SolarTerms.findSolarTerm(2025, 2, 4))
    }

    @Test
    fun nineNinesCountFromTheWinterSolsticeIntoTheNextYear() {
        assertEquals("一九", SolarTerms.getNineNineDay(day(2024, 12, 21)))
        // Day 19 from the 21 Dec 2024 solstice is 8 Jan, the first day of the third nine. 9 Jan,
        // inside it, gets no name.
        assertEquals("三九", SolarTerms.getNineNineDay(day(2025, 1, 8)))
        assertEquals("", SolarTerms.getNineNineDay(day(2025, 1, 9)))
    }

    @Test
    fun dogDaysStartOnGengDays() {
        // 2025: solstice 21 Jun (a 辛 day), start of autumn 7 Aug (a 戊 day)
        assertEquals("初伏", SolarTerms.getFuPeriod(day(2025, 7, 20)))
        // Geng days fall every ten days. After the 21 Jun solstice they are 30 Jun, 10 Jul, 20 Jul
        // (the third, 初伏) and 30 Jul (中伏). 9 Aug is the first after autumn begins.
        assertEquals("中伏", SolarTerms.getFuPeriod(day(2025, 7, 30)))
        assertEquals("末伏", SolarTerms.getFuPeriod(day(2025, 8, 9)))
        assertEquals("", SolarTerms.getFuPeriod(day(2025, 7, 12)))
        assertEquals("初伏", LunarCalendar.fuName(2024, Calendar.JULY, 15))
    }

    @Test
    fun movableFestivalsFollowWeekdaysAndTheLunarYearEnd() {
        // lunar 2024's 12th month has 29 days, so its eve is the 29th
        assertEquals(listOf("除夕夜"), Festivals.getFestivals(day(2025, 1, 28))!!.map { it.name })
        // 8 Feb 2024 is no eve, because lunar 2023's last month runs to its 30th, 9 Feb.
        assertEquals(emptyList<String>(), Festivals.getFestivals(day(2024, 2, 8))!!.map { it.name })
        assertEquals(listOf("母亲节"), Festivals.getFestivals(day(2024, 5, 12))!!.map { it.name })
    }
}
