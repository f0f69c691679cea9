package com.brarelor.module_calendar.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.api.ApiServices
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.weight.CustomMonthView
import com.brarelor.module_calendar.adapter.viewholder.CalendarLunarViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarViewHolder
import com.brarelor.module_calendar.databinding.ItemCalendarLunarBinding
import com.brarelor.lib_base.MainViewModel
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import route.PageRoute
import app.datastore.LocationStore
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.brarelor.module_basis.BasisTestApplication
import stubs.server.StubServer
import java.time.LocalDate

/** The home tab, hosted as MainActivity hosts it ("navigation_home" in a FragmentActivity's container). */
@RunWith(RobolectricTestRunner::class)
// a tall screen, so the list lays out its first cards
@Config(application = BasisTestApplication::class, qualifiers = "w400dp-h2400dp")
class CalendarFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        server.setToday(LocalDate.of(2024, 2, 10))
        ApiClient.setInstance(null)
        ApiServices.setInstance(null)
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AppConfig.application = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        locatedIn("")
        CalendarDateManager.getInstance()!!.reset()
        ApiClient.setInstance(null)
        ApiServices.setInstance(null)
        server.stop()
    }

    private fun host(): Pair<FragmentActivity, CalendarFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CalendarFragment.newInstance()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "navigation_home").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /** Scrolls the home list to a row, as the user would, and gives back its holder. */
    private inline fun <reified T> RecyclerView.holder(position: Int): T {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position) as T
    }

    private fun lunarBinding(holder: CalendarLunarViewHolder): ItemCalendarLunarBinding =
        CalendarLunarViewHolder::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(holder) as ItemCalendarLunarBinding

    @Test
    fun showsTheMonthAndTheSelectedDaysLunarCardFromTheAlmanacDatabase() {
        // the Spring Festival of 2024, as the date picker would set it
        CalendarDateManager.getInstance()!!.selectDate = WnlCalendar().apply { setTime(2024, 1, 10) }
        val (_, fragment) = host()

        assertEquals("2024年02月10日", fragment.binding.textView2.text.toString())
        val rv = fragment.binding.recyclerView

        // the month: drawn by the layout's CustomMonthView
        val calendarView = rv.holder<CalendarViewHolder>(0).binding.calendarView
        val monthView = calendarView.getChildAt(0)
        assertTrue(monthView is CustomMonthView)
        calendarView.draw(Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888)))

        // the day card: the lunar date, the day's 宜/忌 (first two of each) and the festival line
        val lunar = lunarBinding(rv.holder(1))
        assertEquals("正月初一", lunar.tvLunarDate.text.toString())
        val huangli = app.calendar.CalendarRepository.getInstance()
            .buildDayInfo(java.util.Calendar.getInstance().apply { clear(); set(2024, 1, 10) })!!.huangli!!
        assertEquals(huangli.yiText!!.split(" ").take(2).joinToString(" "), lunar.tvYi.text.toString())
        assertEquals(huangli.jiText!!.split(" ").take(2).joinToString(" "), lunar.tvJi.text.toString())
        assertTrue(lunar.tvFestival.text.toString(), lunar.tvFestival.text.contains("春节"))
        // year/month/day gan-zhi, as the almanac's other cards print them
        assertEquals("甲辰年  丙寅月 甲辰日", lunar.tvLunarDetail.text.toString())
    }

    @Test
    fun aSolarTermDaysFestivalLineNamesTheTermAndTheNineNinePeriodItOpens() {
        // 冬至 2024 fell on 12-21: the first day of 一九
        CalendarDateManager.getInstance()!!.selectDate = WnlCalendar().apply { setTime(2024, 11, 21) }
        val (_, fragment) = host()
        val festivals = lunarBinding(fragment.binding.recyclerView.holder(1)).tvFestival.text.toString()
        assertTrue(festivals, festivals.contains("冬至 "))
        assertTrue(festivals, festivals.contains("一九 "))
        assertTrue(festivals, !festivals.contains("伏"))
    }

    @Test
    fun tappingTheLunarDateAsksTheMainScreenForTheAlmanacTab() {
        val (activity, fragment) = host()
        val lunar = lunarBinding(fragment.binding.recyclerView.holder(1))
        val mainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val asked = mutableListOf<PageRoute>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { mainViewModel.tabSelections.collect { asked += it } }
        lunar.tvLunarDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        assertEquals(listOf<PageRoute>(PageRoute.Almanac), asked)
    }

    private fun locatedIn(city: String) = runBlocking {
        LocationStore.getLocationDataStore2(RuntimeEnvironment.getApplication()).updateData { it.toBuilder().setCity(city).build() }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theDayCardShowsTheLocatedCitysWeather() {
        locatedIn("上海市")
        val (_, fragment) = host()
        val lunar = lunarBinding(fragment.binding.recyclerView.holder(1))
        waitFor("the weather") { lunar.groupWeather.visibility == View.VISIBLE }
        assertEquals(View.GONE, lunar.groupWeatherUnknown.visibility)
        assertEquals("上海市", lunar.tvLayoutLunarAddress.text.toString())
        assertEquals("小雨", lunar.tvLayoutLunarWeather.text.toString())
    }

    @Test
    fun aCityTheWeatherServiceDoesNotKnowLeavesTheDayCardWithoutWeather() {
        locatedIn("不存在市")
        val (_, fragment) = host()
        val lunar = lunarBinding(fragment.binding.recyclerView.holder(1))
        // JuHe's 207301 for the city: the answer is dropped, the card keeps its no-weather line
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, lunar.groupWeatherUnknown.visibility)
        assertEquals(View.GONE, lunar.groupWeather.visibility)
    }
}
