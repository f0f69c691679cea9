package app.calendar

import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.databinding.LayoutCompassBinding
import com.brarelor.lib_base.weight.CompassView
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarRepositoryTest {

    private val repository get() = CalendarRepository.getInstance()

    @Before
    fun shippedDatabase() {
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AppConfig.application = RuntimeEnvironment.getApplication()
    }

    /** The selected date is process-wide; give later tests today again. */
    @After
    fun forgetSelection() {
        CalendarDateManager.getInstance()!!.reset()
    }

    private fun day(year: Int, month: Int, day: Int, hour: Int = 12): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }

    @Test
    fun compassPointsTheGodsOfTheSelectedDayFromItsAlmanac() {
        // 2024-02-10 is a 甲 day: 财神 and 喜神 东北, 福神 东南, 阳贵 西南, 阴贵 东北
        CalendarDateManager.getInstance()!!.selectDate = WnlCalendar().apply { setTime(2024, 1, 10) }
        val view = CompassView(RuntimeEnvironment.getApplication(), null)
        val binding = LayoutCompassBinding.bind(view.getChildAt(0))
        // a second and third god in one direction are fanned out by 4 degrees each
        assertEquals(45f, binding.caiShenLayout.rotation)
        assertEquals(49f, binding.xiShenLayout.rotation)
        assertEquals(135f, binding.fuShenLayout.rotation)
        assertEquals(225f, binding.yangGuiLayout.rotation)
        assertEquals(53f, binding.yinGuiLayout.rotation)
    }

    @Test
    fun dayIsKeyedByMonthBranchAndDayGanZhiWithTheMonthTurningAtItsSolarTerm() {
        // 立春 2024 fell on 02-04: 02-03 is still in the 丑 month, 02-04 opens the 寅 month
        val before = repository.buildDayInfo(day(2024, 2, 3))!!
        val after = repository.buildDayInfo(day(2024, 2, 4))!!
        assertEquals(1, before.huangli!!.firstId)
        assertEquals(2, after.huangli!!.firstId)
        assertEquals(1, after.huangli!!.secondId - before.huangli!!.secondId)
        assertEquals("乙丑", before.lunarDate!!.ganZhiDay)
        assertEquals("丙寅", after.lunarDate!!.ganZhiDay)
        assertEquals("立春", after.lunarDate!!.solarTerm)
        // the year follows the lunar year: 癸卯 until the new year of 2024-02-10
        assertEquals("癸卯年 丙寅月 癸卯日", repository.getGanZhiStr(day(2024, 2, 9)))
        assertEquals("甲辰年 丙寅月 甲辰日", repository.getGanZhiStr(day(2024, 2, 10)))
        val newYear = repository.buildDayInfo(day(2024, 2, 10))!!
        assertEquals(40, newYear.huangli!!.secondId)
        assertEquals("正月初一", newYear.lunarDate!!.lunarDateText)
        assertEquals("甲辰龙年", newYear.lunarDate!!.ganZhiYear)
        assertEquals("甲辰", newYear.model!!.jiXiong!!.xiongText)
    }

    @Test
    fun officersGodsAndClashFollowTheDayAndMonthBranches() {
        // 甲辰 day in the 寅 month
        val model = repository.buildDayInfo(day(2024, 2, 10))!!.model!!
        assertEquals("满", model.jianChu)
        assertEquals("金匮", model.zhiShen)
        assertEquals("冲狗(戊戌)煞南", model.chongSha)
        assertEquals("龙日冲狗", model.chong)
        assertEquals("覆灯火", model.wuXing)
        assertEquals("甲不开仓财物耗散 辰不哭泣必主重丧", model.pengZu)
        assertEquals("氐土貉", model.xingXiu)
        assertEquals("朔", model.yueXiang)
        // 甲 day: the hours start at 甲子; 青龙 rules 辰 hour, so 辰 巳 申 酉 亥 寅 are 吉
        assertEquals("甲", model.hourStems!![0])
        assertEquals(listOf("凶", "凶", "吉", "凶", "吉", "吉", "凶", "凶", "吉", "吉", "凶", "吉"), model.hourLucks!!.toList())
        assertEquals(6, model.currentHourIndex)
    }

    @Test
    fun nineStarsCountUpFromThe甲子Nearest冬至AndDownFromThe甲子Nearest夏至() {
        val star = { y: Int, m: Int, d: Int -> repository.buildDayInfo(day(y, m, d))!!.model!!.jiuXing }
        // 冬至 2023-12-22 is a 甲寅 day: the 甲子 ten days on, 2024-01-01, starts 一白
        assertEquals("一白水星", star(2024, 1, 1))
        // 夏至 2024-06-21 is a 丙辰 day: 2024-06-29 (甲子) starts 九紫, counting down
        assertEquals("七赤金星", star(2024, 7, 1))
        // 夏至 2023: 九紫 from 2023-07-05, 178 days before 2023-12-30
        assertEquals("二黑土星", star(2023, 12, 30))
    }

    @Test
    fun phenologyIsThePentadOfTheSolarTerm() {
        val pentad = { y: Int, m: Int, d: Int -> repository.buildDayInfo(day(y, m, d))!!.model!!.wuHou }
        // 立春 2024-02-04: its first pentad, then its third from the eleventh day
        assertEquals("东风解冻", pentad(2024, 2, 4))
        assertEquals("鱼陟负冰", pentad(2024, 2, 14))
        // before 小寒 (2024-01-06) the day is still in 冬至 of the year before
        assertEquals("水泉动", pentad(2024, 1, 3))
    }

    @Test
    fun hoursCarryTheirRowOfTheHourTable() {
        val hours = repository.getHourList(day(2024, 2, 10))!!
        assertEquals(12, hours.size)
        assertEquals("甲子时", hours[0].hourTitle)
        assertEquals("23:00", hours[0].timeRangeStart)
        assertEquals("丙寅时", hours[2].hourTitle)
        assertEquals("冲猴", hours[2].chong)
        assertEquals("吉", hours[2].luck)
        assertEquals(40, hours[5].record!!.firstId)
        assertEquals(5, hours[5].record!!.secondId)
    }

    @Test
    fun lunarFestivalsSkipTheLeapMonth() {
        // 2023 had a leap second month: 02-21 is 二月初二, 03-23 is 闰二月初二
        val names = repository.getEvents(day(2023, 2, 21))!!.map { it.name }
        assertTrue("龙抬头" in names)
        assertFalse("龙抬头" in repository.getEvents(day(2023, 3, 23))!!.map { it.name })
        assertEquals("闰二月初二", repository.buildDayInfo(day(2023, 3, 23))!!.lunarDate!!.lunarDateText)
        // the last day of the lunar year is found by rule, not by table
        assertTrue("除夕夜" in repository.getEvents(day(2024, 2, 9))!!.map { it.name })
    }

    @Test
    fun keywordSearchMatchesWholeItemsOfTheChosenList() {
        val start = day(2024, 3, 1)
        val end = day(2024, 3, 31)
        val found = repository.searchAlmanacByKeyword(start, end, "祭祀", true)!!
        assertTrue(found.isNotEmpty())
        val foundDays = found.map { it!!.date!!.get(Calendar.DAY_OF_MONTH) }.toSet()
        for (d in 1..31) {
            val yi = repository.buildDayInfo(day(2024, 3, d))!!.huangli!!.yiText!!.split(" ")
            assertEquals("day $d", "祭祀" in yi, d in foundDays)
        }
        // 忌 mode looks only at the 忌 list
        repository.searchAlmanacByKeyword(start, end, "祭祀", false)!!.forEach {
            assertTrue(it!!.huangli!!.jiText!!.split(" ").contains("祭祀"))
        }
        assertEquals("祠堂之祭祀、祭拜祖先。", repository.findByName("祭祀")!!.primaryText)
    }
}
