/*
 * Opens each almanac tool through its Router path and builds the activity from the intent that the
 * navigation started. The tools are driven with clicks, dialog wheels and sensor events. Results
 * are checked against CalendarRepository or against fixed almanac values for 10 February 2024.
 * Each test starts without a database singleton, with AppConfig and the Router set to the
 * Robolectric application. Each ends by destroying ARouter and resetting CalendarDateManager,
 * whose selected date several tests change. Lists filled off the main thread are awaited by idling
 * the looper, and RecyclerViews are measured and laid out by hand where rows must be read.
 */
package com.brarelor.module_almanac

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.CheckBox
import com.brarelor.lib_base.weight.CompassView
import com.brarelor.module_almanac.ui.modern.AlmanacModernDetailActivity
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.weight.timepicker.TinyNumberPicker
import com.brarelor.module_almanac.ui.calculator.AlmanacCalculatorActivity
import com.brarelor.module_almanac.ui.eyetwitching.AlmanacEyeTwitchingActivity
import com.brarelor.module_almanac.ui.calculator.CalculatorDateRangeFragment
import com.brarelor.module_almanac.ui.compass.AlmanacCompassActivity
import com.brarelor.module_almanac.ui.detail.AlmanacDetailActivity
import com.brarelor.module_almanac.ui.detail.AlmanacYiJiListFragment
import androidx.viewpager2.widget.ViewPager2
import com.brarelor.module_almanac.ui.hour.AlmanacHourActivity
import com.brarelor.module_almanac.ui.mole.AlmanacMoleActivity
import com.brarelor.module_almanac.ui.mole.AlmanacMoleResultActivity
import com.brarelor.module_almanac.ui.query.AlmanacInfoActivity
import com.brarelor.module_almanac.ui.query.AlmanacQueryActivity
import androidx.appcompat.widget.SwitchCompat
import com.brarelor.module_basis.BasisTestApplication
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.Router
import java.util.Calendar

/** The almanac tools, opened through their routes as the tools grid and the info card open them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class AlmanacToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AppConfig.application = app
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        CalendarDateManager.getInstance()!!.reset()
    }

    /**
     * Navigates, takes the started intent from the application's shadow and builds the activity
     * from it. An AssertionError names the path if nothing was started.
     */
    private fun <T : Activity> open(path: String, type: Class<T>): T {
        Router.getInstance().build(path).navigation()
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing opened for $path")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Depth-first list of NumberPickers in child order. pick takes the first three as year, month
     * and day.
     */
    private fun wheels(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks a date in the calculator's date dialog as a user turns its wheels and presses OK. */
    private fun pick(picker: TextView, year: Int, month: Int, day: Int) {
        // pick does not skip hidden wheels, so the calculator's dialog has to hold its three
        // wheels first in the tree. Setting value does not call the wheels' change listeners, so
        // the day range is not recomputed; the days chosen in these tests fit their months anyway.
        // Idling after OK lets the picked date reach the text view.
        picker.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val (y, m, d) = wheels(dialog.window!!.decorView)
        y.value = year
        m.value = month
        d.value = day
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun luckyDayQueryListsTheDaysOfItsItemAndFiltersWeekends() {
        // Asks for the days suited to 祭祀. The expected count is the repository's keyword search
        // over the window below.
        Router.getInstance().build("/almanac/yiJiQuery").withBoolean("isYiMode", true).withString("name", "祭祀").navigation()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AlmanacQueryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_yi_ji_query)!!
        val all = listed(list)
        val start = Calendar.getInstance()
        // The assertion ties the screen to a window from today to 90 days ahead.
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 90) }
        assertEquals(CalendarRepository.getInstance().searchAlmanacByKeyword(start, end, "祭祀", true)!!.size, all)
        assert(all > 0)
        assertEquals("近期宜祭祀的日子共有${all}天", activity.findViewById<TextView>(R.id.tv_total)!!.text.toString())

        // Turning the switch on keeps weekend days only. listed waits for the count to move away
        // from all, and the result must be at least one and fewer than all.
        activity.findViewById<SwitchCompat>(R.id.img_switch)!!.isChecked = true
        val weekends = listed(list, all)
        assert(weekends in 1 until all)
    }

    /** The list's count once its adapter has applied the submitted list (diffed off the main thread). */
    private fun listed(list: RecyclerView, before: Int = 0): Int {
        // Polls up to 50 times, 20 ms apart, for the adapter count to differ from before. If it
        // never changes, it returns the current count, which then equals before.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val n = list.adapter!!.itemCount
            if (n != before) return n
            Thread.sleep(20)
        }
        return list.adapter!!.itemCount
    }

    @Test
    fun calculatorCountsTheDaysBetweenTwoPickedDates() {
        val activity = open("/almanac/calculator", AlmanacCalculatorActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CalculatorDateRangeFragment>().single()
        val root = page.requireView()
        val pickers = listOf(R.id.include_date_first, R.id.include_date_second)
            .map { root.findViewById<View>(it)!!.findViewById<TextView>(R.id.tv_picker_date)!! }

        // The month wheel is 1-based, so 2 and 3 are February and March. The second label then
        // reads 2024年3月1日.
        pick(pickers[0], 2024, 2, 10)
        pick(pickers[1], 2024, 3, 1)
        assertEquals("2024年3月1日", pickers[1].text.toString())
        root.findViewById<TextView>(R.id.tv_calculate)!!.performClick()

        // 2024 is a leap year: 19 days of February are left after the 10th, plus 1 March
        assertEquals("间隔20天", root.findViewById<TextView>(R.id.tv_result)!!.text.toString())
    }

    @Test
    fun calculatorPagesFollowItsTabs() {
        val activity = open("/almanac/calculator", AlmanacCalculatorActivity::class.java)
        // Tapping the lunar-conversion radio button moves the calculator's pager to its third
        // page, index 2.
        activity.findViewById<RadioButton>(R.id.rb_lunar_conversion)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.binding.listCalculator.currentItem)
    }

    @Test
    fun hourScreenListsTheTwelveHoursOfTheSelectedDay() {
        // setTime takes 0-based months, so this selects 10 February 2024. The hour screen reads
        // that date from CalendarDateManager.
        CalendarDateManager.getInstance()!!.selectDate = WnlCalendar().apply { setTime(2024, 1, 10) }
        val activity = open("/almanac/yiJiHour", AlmanacHourActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.list_hour)!!
        assertEquals(12, list.adapter!!.itemCount)

        // 甲 day: the first hour is 甲子, and each row shows the hour's clash from the database day
        val hours = CalendarRepository.getInstance().getHourList(Calendar.getInstance().apply { clear(); set(2024, 1, 10, 12, 0) })!!
        // A 1080-wide list, up to 10000 tall, is measured and laid out to bind rows.
        // scrollToPosition only takes effect on the next layout, hence the second pass, after
        // which position 0 has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 10000)
        list.scrollToPosition(0)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 10000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(hours[0].time, first.findViewById<TextView>(R.id.tv_time)!!.text.toString())
        assertEquals(hours[0].chong, first.findViewById<TextView>(R.id.tv_chong)!!.text.toString())
    }

    @Test
    fun eyeTwitchingReadsTheChosenHourAndEye() {
        val activity = open("/almanac/eyeTwitching", AlmanacEyeTwitchingActivity::class.java)
        val result = activity.findViewById<TextView>(R.id.tv_result)!!
        val fetch = activity.findViewById<TextView>(R.id.tv_fetch)!!
        fetch.performClick()
        // Fetching before any double-hour is picked shows this toast instead of a result.
        assertEquals("请选择时辰", ShadowToast.getTextOfLatestToast())

        activity.findViewById<TextView>(R.id.tv_picker)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // This dialog uses a TinyNumberPicker and its own confirm button rather than an
        // AlertDialog. Value 4 is expected to give the label 辰时(07:00-09:00).
        dialog.findViewById<TinyNumberPicker<*>>(R.id.popup_content_wheel)!!.setValue(4)
        dialog.findViewById<View>(R.id.popup_button_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("辰时(07:00-09:00)", activity.findViewById<TextView>(R.id.tv_picker)!!.text.toString())

        // each eye's label ticks its own box, and the fetch button reads the ticked eye
        activity.findViewById<TextView>(R.id.tv_left_eye)!!.performClick()
        // The two eye labels behave as a pair: tapping the right label unticks the left box. Each
        // fetch shows the reading for 辰时 and the ticked eye.
        assertEquals(true, activity.findViewById<CheckBox>(R.id.cb_left_eye)!!.isChecked)
        fetch.performClick()
        assertEquals("许久不见的朋友可能会再次相逢。", result.text.toString())
        activity.findViewById<TextView>(R.id.tv_right_eye)!!.performClick()
        assertEquals(false, activity.findViewById<CheckBox>(R.id.cb_left_eye)!!.isChecked)
        fetch.performClick()
        assertEquals("钱财/好事可能不知不觉流失，在花钱/近期事项上，多加注意。", result.text.toString())
    }

    @Test
    fun moleReadingOfThePickedPlaceOpensWithItsMeaning() {
        val activity = open("/almanac/mole", AlmanacMoleActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_pos)!!
        // findViewHolderForAdapterPosition gives null for a row not yet bound, so the idle above
        // must let the grid lay out. Position 2 is expected to be 鼻翼.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<TextView>(R.id.tv_fetch)!!.performClick()

        // Fetch starts the result screen, which is built here from the captured intent.
        val result = Robolectric.buildActivity(AlmanacMoleResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("位置：鼻翼", result.findViewById<TextView>(R.id.tv_pos)!!.text.toString())
        assertEquals("旺：事业、学业", result.findViewById<TextView>(R.id.tv_wang)!!.text.toString())
    }

    @Test
    fun compassNamesTheRoutedGodsDirectionOfTheSelectedDay() {
        // 2024-02-10 is a 甲 day: 财神 in the 东北, 福神 in the 东南
        CalendarDateManager.getInstance()!!.selectDate = WnlCalendar().apply { setTime(2024, 1, 10) }
        // A type of 0 opens the compass on the 财神 direction. Tapping the 福神 button then switches
        // the label to 东南.
        Router.getInstance().build("/almanac/almanacCompass").withInt("type", 0).navigation()
        val activity = Robolectric.buildActivity(AlmanacCompassActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val label = activity.findViewById<TextView>(R.id.tv_label)!!
        assertEquals("今天的财神方位在 东北", label.text.toString())

        activity.findViewById<TextView>(R.id.tv_fu_shen_btn)!!.performClick()
        assertEquals(true, label.text.contains("东南"))
    }

    /** Opens 2024-02-10 (甲辰 day, 正月初一, the sixth day of 立春) on the day page, as a lucky-day row does. */
    private fun openDayPage(): AlmanacInfoActivity {
        // clear() drops the current time's fields, so the Calendar holds exactly noon of 10
        // February 2024 when it travels as a serializable extra.
        val day = Calendar.getInstance().apply { clear(); set(2024, 1, 10, 12, 0) }
        Router.getInstance().build("/almanac/info").withSerializable("calendar", day).navigation()
        return Robolectric.buildActivity(AlmanacInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun compassOpenedFor喜神ShowsItsDirectionAndTurnsWithTheDevice() {
        CalendarDateManager.getInstance()!!.selectDate = WnlCalendar().apply { setTime(2024, 1, 10) }
        val sensors = app.getSystemService(SensorManager::class.java)!!
        // An orientation sensor is added to the shadow SensorManager before the compass opens, so
        // the compass view has a sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        // the 喜神 cell of the day's card
        openDayPage().findViewById<TextView>(R.id.tv_xi_shen)!!.let { (it.parent as View).performClick() }
        val controller = Robolectric.buildActivity(AlmanacCompassActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()

        // a 甲 day: 喜神 in the 东北
        assertEquals("今天的喜神方位在 东北", activity.findViewById<TextView>(R.id.tv_label)!!.text.toString())
        // The 喜神 button is selected because the day page opened the compass for 喜神.
        assertEquals(true, activity.findViewById<TextView>(R.id.tv_xi_shen_btn)!!.isSelected)

        val compass = activity.findViewById<CompassView>(R.id.compass_view)!!
        val dial = compass.findViewById<View>(R.id.iv_compass)!!
        val orientation = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // A heading of 90 degrees in the event's first value turns the dial to -90.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, floatArrayOf(90f, 0f, 0f)).build())
        // the dial turns against the heading
        assertEquals(-90f, dial.rotation)

        // Pausing the activity unregisters the compass view from the sensor manager.
        controller.pause()
        assertEquals(false, shadowOf(sensors).hasListener(compass))
    }

    @Test
    fun modernPageOpensOnTheSectionTapped() {
        CalendarDateManager.getInstance()!!.selectDate = WnlCalendar().apply { setTime(2024, 1, 10) }
        // the 胎神 cell of the day's card opens the modern page on its 胎神 section
        openDayPage().findViewById<TextView>(R.id.tv_taishen)!!.let { (it.parent as View).performClick() }
        val activity = Robolectric.buildActivity(AlmanacModernDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list_modern)!!
        // A list only 400 pixels high shows a few rows, so its first attached child shows where
        // the list was scrolled to. That child is expected at position 6, the 胎神 section.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)

        val top = list.getChildAt(0)
        assertEquals(6, list.getChildAdapterPosition(top))
        assertEquals("胎神", top.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun dayPageShows胎神AndTheDaysOtherTerms() {
        val activity = openDayPage()
        val text = { id: Int -> activity.findViewById<TextView>(id)!!.text.toString() }
        // 甲辰 day: 甲 places it at the door (门), 辰 at the hen-house (鸡栖); from 甲辰 to 丁未 it stays 房内东
        assertEquals("门鸡栖房内东", text(R.id.tv_taishen))
        // 纳音 of 甲辰 year, 丙寅 month, 甲辰 day
        assertEquals("覆灯火 炉中火 覆灯火", text(R.id.tv_nayin))
        // 2024-01-01, the 甲子 day nearest 冬至 (2023-12-22), starts 一白; forty days on: 五黄
        assertEquals("五黄土星", text(R.id.tv_jiuxing))
        // 10 February 2024 is 正月初一, the first day of the lunar month, so the moon phase is 朔.
        assertEquals("朔", text(R.id.tv_yuexiang))
        // 立春 fell on 02-04: the sixth day is in its second pentad
        assertEquals("蛰虫始振", text(R.id.tv_wuhou))
        // the direction chart: 财神 and 喜神 东北, 福神 东南, 贵神 (阳贵) 西南
        val cells = textsIn(activity.findViewById(R.id.direction_view)!!)
        assertEquals(true, "东北\n财神 喜神" in cells)
        assertEquals(true, "东南\n福神" in cells)
        assertEquals(true, "西南\n贵神" in cells)
        val header = activity.findViewById<View>(R.id.linear_almanac_header)!!
        // The header's right margin is 16 dp converted with the display density and truncated to
        // an int.
        assertEquals((16 * app.resources.displayMetrics.density).toInt(), (header.layoutParams as ViewGroup.MarginLayoutParams).rightMargin)
    }

    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun dayFoundByTheLuckyDayQueryOpensWithItsAlmanac() {
        // as a row of the 宜/忌 query opens its day
        val day = Calendar.getInstance().apply { clear(); set(2024, 1, 10, 12, 0) }
        Router.getInstance().build("/almanac/info").withSerializable("calendar", day).navigation()
        val activity = Robolectric.buildActivity(AlmanacInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // The expected 宜 text comes from the repository for the same Calendar that the intent
        // carried.
        val info = CalendarRepository.getInstance().buildDayInfo(day)!!
        assertEquals("2024年02月10日", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(info.huangli!!.yiText, activity.findViewById<TextView>(R.id.tv_yi)!!.text.toString())
        // 甲辰 day in the 寅 month, as CalendarRepository reads it
        assertEquals("覆灯火", activity.findViewById<TextView>(R.id.tv_wuxing)!!.text.toString())
        assertEquals("东北", activity.findViewById<TextView>(R.id.tv_cai_shen)!!.text.toString())
    }

    @Test
    fun luckyDayPageOffersThe宜And忌Groups() {
        val activity = open("/almanac/yiJiDetail", AlmanacDetailActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<AlmanacYiJiListFragment>()
        // The 宜 page is found by its title argument. Its row count must match its own yiJiItems
        // list.
        val yi = pages.first { it.requireArguments().getString("title") == "宜" }
        // a picture row, the groups (热门, 婚姻, 生活, 工商, 建筑, 祭祀, 丧葬) and an ad row
        assertEquals(yi.yiJiItems.size, yi.requireView().findViewById<RecyclerView>(R.id.list_yiji)!!.adapter!!.itemCount)

        // Tapping 忌 moves the activity's ViewPager2, which shares the list_yiji id with the pages'
        // lists, to page 1.
        activity.findViewById<RadioButton>(R.id.rb_ji)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.list_yiji)!!.currentItem)
    }
}
