/*
 * Tests lunar-date input in the calculator and keyword search for lucky days under Robolectric.
 * One test opens the lunar-to-solar date dialog, finds its three NumberPicker wheels by walking
 * the dialog's views, turns them to a leap-month day, confirms, and checks the converted weekday
 * and date. Another lays out the detail page at phone size, taps the 结婚 row of the 宜 list, and
 * waits for the query page it starts to fill its list. The last calls CalendarRepository directly,
 * checking that every offered name finds days under both values of the search flag across a fixed
 * three-month range.
 */
package com.brarelor.module_almanac

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_almanac.ui.calculator.AlmanacCalculatorActivity
import com.brarelor.module_almanac.ui.calculator.CalculatorLunarConversion
import com.brarelor.module_almanac.ui.detail.AlmanacDetailActivity
import com.brarelor.module_almanac.ui.detail.AlmanacYiJiListFragment
import com.brarelor.module_almanac.ui.query.AlmanacQueryActivity
import com.brarelor.module_basis.BasisTestApplication
import config.AppConfig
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
import org.robolectric.shadows.ShadowDialog
import router.Router
import java.util.Calendar

/** Lunar dates entered in the calculator's 农历转公历, and the lucky-day page's names finding their days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class LunarInputTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clears the private static INSTANCE by reflection, so the next database access does not
        // reuse one opened for an earlier test's application.
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AppConfig.application = app
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        // Reset so that a state set in one test is not seen by the next.
        CalendarDateManager.getInstance()!!.reset()
    }

    /**
     * Walks the tree depth-first, so the pickers come back in view order; callers destructure them
     * as year, month, day.
     */
    private fun wheels(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Turns a wheel as a user does: its value changes and its listener hears of it. */
    private fun turn(wheel: NumberPicker, value: Int) {
        val old = wheel.value
        wheel.value = value
        // Setting value alone does not notify anyone. The later checks on the month and day ranges
        // depend on the dialog hearing the change, so the listener is called by hand with the old
        // and new values.
        shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, value)
    }

    /**
     * displayedValues starts at index 0 while value starts at minValue. For example, with minValue
     * 1 and value 3 this reads index 2.
     */
    private fun shown(wheel: NumberPicker) = wheel.displayedValues[wheel.value - wheel.minValue]

    @Test
    fun lunarToSolarConvertsALeapMonthDate() {
        Router.getInstance().build("/almanac/calculator").navigation()
        val activity = Robolectric.buildActivity(AlmanacCalculatorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.supportFragmentManager.fragments.filterIsInstance<CalculatorLunarConversion>().single().requireView()
        root.findViewById<View>(R.id.include_to_solar)!!.performClick()
        val date = root.findViewById<View>(R.id.include_date)!!.findViewById<TextView>(R.id.tv_picker_date)!!

        date.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val (y, m, d) = wheels(dialog.window!!.decorView)
        turn(y, 2023)
        // 2023's months: 正月, 二月, 闰二月, 三月 ... 腊月
        assertEquals(13, m.maxValue)
        // The leap month sits third in that year's 13 months, so value 3 selects it.
        turn(m, 3)
        assertEquals("闰二月", shown(m))
        // The day wheel's range follows the chosen month; the leap month has 29 days.
        assertEquals(29, d.maxValue)
        turn(d, 2)
        assertEquals("初二", shown(d))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs work posted by the positive button before the label is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2023年闰二月初二", date.text.toString())

        root.findViewById<TextView>(R.id.tv_calculate)!!.performClick()
        // The result shows the weekday and then the solar date on a second line.
        assertEquals("星期四\n2023年3月23日", root.findViewById<TextView>(R.id.tv_result)!!.text.toString())
    }

    @Test
    fun 结婚FoundOnTheLuckyDayPageListsItsDays() {
        Router.getInstance().build("/almanac/yiJiDetail").navigation()
        val page = Robolectric.buildActivity(AlmanacDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The detail page holds more than one list fragment; the 宜 one is picked by its title
        // argument.
        val yi = page.supportFragmentManager.fragments.filterIsInstance<AlmanacYiJiListFragment>()
            .first { it.requireArguments().getString("title") == "宜" }.requireView()
        val button = tapped(yi, "结婚")
        button.performClick()

        val query = Robolectric.buildActivity(AlmanacQueryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = query.findViewById<RecyclerView>(R.id.recycler_yi_ji_query)!!
        var count = 0
        // Makes up to 50 polls 20 ms apart, about a second in all. Polling stops once the adapter
        // has items, and the sleep lets work on other threads progress between idles.
        repeat(50) { if (count == 0) { shadowOf(Looper.getMainLooper()).idle(); count = list.adapter!!.itemCount; Thread.sleep(20) } }
        assertTrue(count > 0)
        // The total line must state the same count as the list holds.
        assertEquals("近期宜结婚的日子共有${count}天", query.findViewById<TextView>(R.id.tv_total)!!.text.toString())
    }

    /** The row showing [name] in the page's lists, laid out as on a phone. */
    private fun tapped(page: View, name: String): View {
        val screen = page.rootView
        repeat(2) {
            // Measured and laid out exactly at 1080×2340 so the rows have sizes and get bound. The
            // pass runs twice, with idling after each, so views added by the first pass are laid
            // out too.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 1080, 2340)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == name -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Depth-first search for a TextView whose text equals name exactly. If none is found, the
        // test fails with a message naming it.
        val label = find(page) ?: throw AssertionError("$name not shown")
        var row: View = label
        // Climbs to the nearest ancestor with a click listener, since the label itself need not be
        // clickable.
        while (!row.hasOnClickListeners()) row = row.parent as View
        return row
    }

    @Test
    fun everyNameTheLuckyDayListsOfferFindsDaysIn宜And忌() {
        // Combines both item sets of a fresh, unattached fragment with six common names; the set
        // drops duplicates.
        val names = AlmanacYiJiListFragment().let { it.yiJiItems + it.reducedYiJiItems }.flatMap { it.list.orEmpty() }.toSet() +
            listOf("结婚", "买车", "出行", "搬家", "交易", "开业")
        // clear() zeroes every field, so the range starts and ends at midnight. Months are
        // zero-based, so 0 and 2 are the first and third months.
        val start = Calendar.getInstance().apply { clear(); set(2026, 0, 1) }
        val end = Calendar.getInstance().apply { clear(); set(2026, 2, 31) }
        val repository = CalendarRepository.getInstance()
        // A name is kept if either value of the flag gives null or empty. Collecting the failures
        // lets the assertion list all of them at once.
        val none = names.filter { name -> listOf(true, false).any { repository.searchAlmanacByKeyword(start, end, name, it).isNullOrEmpty() } }
        assertEquals(emptyList<String>(), none)
    }
}
