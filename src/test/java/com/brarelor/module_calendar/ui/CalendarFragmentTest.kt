/*
 * Hosts the home tab, CalendarFragment, in a plain FragmentActivity against a stub server and
 * checks its card list end to end. The tests cover the month grid, the lunar day card and its
 * weather, holiday and reminder marks, the horoscope card with its sign dialog, the date picker,
 * the query tiles, and the rows that wait on ads. setUp resets each shared singleton it touches
 * (API clients, the database instance, the app config). tearDown also clears the stored city and
 * the shared date selection. host() writes the first-open time before the fragment is created,
 * because that time decides which rows appear. Asynchronous results are awaited by idling the main
 * looper in polling loops.
 */
package com.brarelor.module_calendar.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import app.util.PreferenceStore
import app.util.ZodiacUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.module_almanac.ui.calculator.AlmanacCalculatorActivity
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.adapter.CalendarType
import com.brarelor.module_calendar.adapter.ConstellationDialogViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarConstellationViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarQueryViewHolder
import com.brarelor.module_calendar.weight.ConstellationDialog
import com.brarelor.wnl.ui.LauncherViewModel
import com.haibin.calendarview.Calendar as HaibinCalendar
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import router.Router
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
        // Fixes the server's today. The tests still read the device's own today through
        // Calendar.getInstance().
        server.setToday(LocalDate.of(2024, 2, 10))
        ApiClient.setInstance(null)
        ApiServices.setInstance(null)
        // Nulls the private INSTANCE field by reflection, so no database instance stored by an
        // earlier test is handed back.
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Points AppConfig at Robolectric's application before any test touches
        // AppConfig.getInstance().
        AppConfig.application = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // An empty city undoes what the weather tests set with locatedIn.
        locatedIn("")
        // The selected date lives in CalendarDateManager's singleton, so a date set by one test
        // would otherwise stay for the next.
        CalendarDateManager.getInstance()!!.reset()
        ApiClient.setInstance(null)
        ApiServices.setInstance(null)
        server.stop()
    }

    /** Hosts the tab [sinceFirstOpen] ms after the app's first open (ads wait two hours after it). */
    private fun host(sinceFirstOpen: Long = 3 * 3600_000L): Pair<FragmentActivity, CalendarFragment> {
        // Stores the first open as now minus sinceFirstOpen. The default of three hours is past
        // the two-hour wait; the ad test passes one hour to fall inside it.
        runBlocking { PreferenceStore.putLong("KEY_SHOP_AD_FIRST_OPEN", System.currentTimeMillis() - sinceFirstOpen) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CalendarFragment.newInstance()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "navigation_home").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /** Scrolls the home list to a row, as the user would, and gives back its holder. */
    private inline fun <reified T> RecyclerView.holder(position: Int): T {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled and idled first. A null or a different holder type fails the cast.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position) as T
    }

    /**
     * binding is private in CalendarLunarViewHolder, so it is read by reflection.
     */
    private fun lunarBinding(holder: CalendarLunarViewHolder): ItemCalendarLunarBinding =
        CalendarLunarViewHolder::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(holder) as ItemCalendarLunarBinding

    @Test
    fun showsTheMonthAndTheSelectedDaysLunarCardFromTheAlmanacDatabase() {
        // the Spring Festival of 2024, as the date picker would set it
        CalendarDateManager.getInstance()!!.selectDate = WnlCalendar().apply { setTime(2024, 1, 10) }
        // setTime's month is zero-based, as the title check below shows.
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
        // The expected 宜 and 忌 come from the almanac repository for the same day. The test
        // therefore checks the card's trimming to the first two items, not the almanac data
        // itself.
        val huangli = app.calendar.CalendarRepository.getInstance()
            .buildDayInfo(java.util.Calendar.getInstance().apply { clear(); set(2024, 1, 10) })!!.huangli!!
        assertEquals(huangli.yiText!!.split(" ").take(2).joinToString(" "), lunar.tvYi.text.toString())
        assertEquals(huangli.jiText!!.split(" ").take(2).joinToString(" "), lunar.tvJi.text.toString())
        // The message argument prints the whole festival line if the check fails.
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
        // Each name is matched with its trailing space. The line must not name any 伏 period on
        // this day.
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
        // An Unconfined scope starts collecting at once on this thread, so the emission caused by
        // the click is recorded before the scope is cancelled.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { mainViewModel.tabSelections.collect { asked += it } }
        lunar.tvLunarDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        // Exactly one request, and it is for the almanac route.
        assertEquals(listOf<PageRoute>(PageRoute.Almanac), asked)
    }

    private fun locatedIn(city: String) = runBlocking {
        // Replaces only the city in the location DataStore; toBuilder keeps the other fields.
        LocationStore.getLocationDataStore(RuntimeEnvironment.getApplication()).updateData { it.toBuilder().setCity(city).build() }
    }

    /**
     * Checks the condition before each idle, so a condition that is already true returns at once.
     * Otherwise it idles and sleeps 20 ms per round, and after ten seconds it fails with the given
     * name.
     */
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
        // The weather arrives from the stub server asynchronously, so the test waits for its group
        // to become visible.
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

    /**
     * Gives -1 when no row of that type is in the adapter; the ad test uses this to see a row
     * dropped.
     */
    private fun rowOf(fragment: CalendarFragment, type: CalendarType) = fragment.adapter.items.indexOfFirst { it.type == type }

    /** What the month grid holds for a day: the cell's day with its mark, as the grid reports a selection. */
    private fun cellOf(calendarView: CalendarView, year: Int, month: Int, day: Int): HaibinCalendar? {
        var shown: HaibinCalendar? = null
        // Replaces any earlier listener on the view. With invokeListener true the listener fires
        // inside scrollToCalendar, so shown is already set when it is returned.
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: HaibinCalendar?) {}
            override fun onCalendarSelect(calendar: HaibinCalendar?, isClick: Boolean) { shown = calendar }
        })
        calendarView.scrollToCalendar(year, month, day, false, true)
        return shown
    }

    @Test
    fun theLaunchersStoredHolidaysAndAStoredReminderMarkTheirDays() {
        // the launcher stores the server's holidays; the user keeps a birthday reminder
        assertTrue(runBlocking { LauncherViewModel().holidayState.first() })
        // The reminder is written to the freshly reset database before the tab is hosted.
        CalendarDatabase.getDatabase(RuntimeEnvironment.getApplication())!!.remindDao()
            .insertReminds(DBRemindModel().apply { year = 2025; month = 5; day = 8; type = "生日"; name = "妈妈" })
        val (_, fragment) = host()
        val calendarView = fragment.binding.recyclerView.holder<CalendarViewHolder>(0).binding.calendarView

        // Waits for both sources, since the reminder and the holidays can arrive in either order.
        // The reminder's mark is the first character of its type.
        waitFor("the marks") { cellOf(calendarView, 2025, 5, 8)?.scheme == "生" && cellOf(calendarView, 2025, 5, 1)?.scheme != null }
        assertEquals("休", cellOf(calendarView, 2025, 5, 1)!!.scheme)
        assertEquals("班", cellOf(calendarView, 2025, 4, 27)!!.scheme)
        // The day after the reminder stays unmarked.
        assertNull(cellOf(calendarView, 2025, 5, 9)!!.scheme)
    }

    @Test
    fun theConstellationCardShowsTodaysHoroscopeAndItsSignOpensTheDialogToPickAnother() {
        val (_, fragment) = host()
        val rv = fragment.binding.recyclerView
        // A lambda, so that each call scrolls to the row again and reads the binding of whatever
        // holder is bound there at that moment.
        val card = { rv.holder<CalendarConstellationViewHolder>(rowOf(fragment, CalendarType.CONSTELLATION)).binding }
        // The expected sign is computed from the device's today.
        val today = ZodiacUtils.getConstellation(java.util.Calendar.getInstance())
        waitFor("today's horoscope") { card().luckText.text.toString() == today }
        assertTrue(card().tipText.text.isNotEmpty())

        card().luckText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is a child fragment tagged DIALOG_CONSTELLATION; the recreate test looks it
        // up by the same tag.
        val dialog = fragment.childFragmentManager.findFragmentByTag("DIALOG_CONSTELLATION") as ConstellationDialog
        val signs = dialog.requireView().findViewById<RecyclerView>(R.id.rvList)!!
        val holders = (0 until signs.childCount).map { signs.getChildViewHolder(signs.getChildAt(it)) as ConstellationDialogViewHolder }
        // All twelve signs must be laid out at the same time.
        assertEquals(12, holders.size)
        // Any sign other than today's, so that the change on the card can be seen.
        val other = holders.first { it.binding.constellation!!.name != today }
        other.binding.clContainer.performClick()

        val picked = other.binding.constellation!!.name
        waitFor("the picked sign's horoscope") { card().luckText.text.toString() == picked }
        // Picking a sign also removes the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theSignDialogComesBackWithTheSignMarkedWhenAndroidRebuildsTheScreen() {
        // as host() does, keeping the activity's controller
        runBlocking { PreferenceStore.putLong("KEY_SHOP_AD_FIRST_OPEN", System.currentTimeMillis() - 3 * 3600_000L) }
        // Unlike host(), this keeps the controller, so recreate can rebuild the activity and its
        // fragments from saved state.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = CalendarFragment.newInstance()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "navigation_home").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val card = { fragment.binding.recyclerView.holder<CalendarConstellationViewHolder>(rowOf(fragment, CalendarType.CONSTELLATION)).binding }
        val today = ZodiacUtils.getConstellation(java.util.Calendar.getInstance())
        waitFor("today's horoscope") { card().luckText.text.toString() == today }
        card().luckText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // a turn, or the process brought back, with the dialog shown
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate the fragment is a new instance, found again by its tag. The earlier
        // reference belongs to the destroyed screen.
        val dialog = (screen.get().supportFragmentManager.findFragmentByTag("navigation_home") as CalendarFragment)
            .childFragmentManager.findFragmentByTag("DIALOG_CONSTELLATION") as ConstellationDialog
        val signs = dialog.requireView().findViewById<RecyclerView>(R.id.rvList)!!
        val holders = (0 until signs.childCount).map { signs.getChildViewHolder(signs.getChildAt(it)) as ConstellationDialogViewHolder }
        // single fails unless exactly one sign has select set, and that sign must be the one
        // marked before the rebuild.
        assertEquals(today, holders.single { it.binding.constellation!!.select }.binding.constellation!!.name)
    }

    /**
     * Collects every NumberPicker under a view, depth first, in child order.
     */
    private fun wheels(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aDatePickedInThePickerMovesTheMonthAndTheDayCardAndTheTodayButtonComesBack() {
        val (_, fragment) = host()
        val rv = fragment.binding.recyclerView
        val calendarView = rv.holder<CalendarViewHolder>(0).binding.calendarView
        val lunar = lunarBinding(rv.holder(1))
        val todaysLunarDate = lunar.tvLunarDate.text.toString()
        // today is shown: no way back to it is offered
        assertEquals(View.GONE, fragment.binding.imageView8.visibility)

        // the date title opens the picker
        fragment.binding.textView2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the visible wheels are kept, and the first three in child order are taken as year,
        // month and day.
        val (year, month, day) = wheels(dialog.window!!.decorView).filter { it.visibility == View.VISIBLE }
        // The month wheel is one-based, matching the title checked below.
        year.value = 2024; month.value = 2; day.value = 10
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2024年02月10日", fragment.binding.textView2.text.toString())
        // The view's selectedCalendar month is also one-based, unlike setTime's.
        assertEquals(listOf(2024, 2, 10), calendarView.selectedCalendar.let { listOf(it.year, it.month, it.day) })
        assertEquals("正月初一", lunar.tvLunarDate.text.toString())
        // Once the selection moves away from today, the button back to today is shown.
        assertEquals(View.VISIBLE, fragment.binding.imageView8.visibility)

        fragment.binding.imageView8.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping that button restores today's lunar date and month, and hides the button again.
        assertEquals(todaysLunarDate, lunar.tvLunarDate.text.toString())
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1, calendarView.curMonth)
        assertEquals(View.GONE, fragment.binding.imageView8.visibility)
    }

    @Test
    fun aTileOfTheQueryCardOpensItsRoute() {
        val app = RuntimeEnvironment.getApplication()
        // The router is initialised before the tile is clicked. The ARouter instance is destroyed
        // in finally, so later tests do not find it.
        Router.init(app)
        try {
            val (_, fragment) = host()
            val rv = fragment.binding.recyclerView
            val tiles = { rv.holder<CalendarQueryViewHolder>(rowOf(fragment, CalendarType.QUERY)).itemView.findViewById<RecyclerView>(R.id.rvLayout_list)!! }
            // The tiles come from the server, so the test waits until the inner list has children.
            waitFor("the server's tiles") { tiles().childCount > 0 }
            val tile = (0 until tiles().childCount).map { tiles().getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.title_view)!!.text.toString() == "日期计算" }
            tile.performClick()
            // The started activity is read from the shadow application's queue of started intents.
            assertEquals(AlmanacCalculatorActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        } finally {
            ARouter.getInstance().destroy()
        }
    }

    @Test
    fun innerAdsAndTheFortuneAndNewsRowsWaitTwoHoursAfterTheFirstOpen() {
        // the server's inner ads, as the launcher keeps them: one beside the title
        AppConfig.getInstance()!!.saveAd(ADDataBean.Ad().apply {
            inner = listOf(ADDataBean.InnerAd().apply {
                // Once the wait is over, this main_left ad is expected to make imageView4 show.
                position = "main_left"
                list = listOf(ADDataBean.InnerListAd().apply { title = "日期计算"; type = "app"; url = "/almanac/calculator" })
            })
        })
        try {
            // within two hours of the first open: no ads, and the rows that carry them are dropped
            val (_, early) = host(sinceFirstOpen = 3600_000L)
            // Rows are dropped only after the ad state has been read, so the test waits for the
            // constellation row to disappear.
            waitFor("the ad rows dropped") { rowOf(early, CalendarType.CONSTELLATION) < 0 }
            val kept = early.adapter.items
            // None of the ad-carrying row types remain, and no row has the adId ad_main_query.
            assertTrue(kept.none { it.type in listOf(CalendarType.QUERY, CalendarType.LINJI, CalendarType.VIP_AD, CalendarType.YUN) || it.adId == "ad_main_query" })
            // The news row stays last either way.
            assertEquals(CalendarType.NEW, kept.last().type)
            assertEquals(View.GONE, early.binding.imageView4.visibility)

            val (_, late) = host()
            waitFor("the left ad") { late.binding.imageView4.visibility == View.VISIBLE }
            // Past the wait, index 4 holds the YUN row.
            assertEquals(CalendarType.YUN, late.adapter.items[4].type)
            assertEquals(CalendarType.NEW, late.adapter.items.last().type)
            assertTrue(rowOf(late, CalendarType.CONSTELLATION) > 0)
            // Only a main_left ad is saved, and imageView5 stays hidden.
            assertEquals(View.GONE, late.binding.imageView5.visibility)
        } finally {
            // Clears the saved ad even when an assertion fails, so later tests see no ads.
            AppConfig.getInstance()!!.saveAd(null)
        }
    }
}
