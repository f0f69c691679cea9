/*
 * Tests the 宜/忌 home-screen widget and the add-widget sheet, under the default Robolectric
 * Application. setUp clears CalendarDatabase's cached instance and sets AppConfig.application, so
 * the almanac database is opened again for this test's files. The widget test lets the
 * AppWidgetManager shadow create the widget. It then compares the widget's texts with what
 * CalendarRepository builds for the same day. The sheet test gets the widget service through the
 * Router and checks that the sheet's add button dismisses it.
 */
package com.brarelor.wnl.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.calendar.CalendarRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.service.IWidgetService
import com.valtetra.snwnl.R
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router
import java.util.Calendar

/** The 宜/忌 home-screen widget and the "add desktop widget" sheet the home and mine tabs open. */
@RunWith(RobolectricTestRunner::class)
class YiJiWidgetTest {

    @Before
    fun setUp() {
        // the shipped almanac database, opened afresh for this test's files
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AppConfig.application = RuntimeEnvironment.getApplication()
    }

    @Test
    fun widgetShowsTodaysYiJiAndDate() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // the system's APPWIDGET_UPDATE: the widget is laid out and onUpdate fills it
        val id = widgets.createWidget(YiJiAppWidgetProvider::class.java, R.layout.layout_yiji_app_widget)
        val view = widgets.getViewFor(id)

        val today = Calendar.getInstance()
        val day = CalendarRepository.getInstance().buildDayInfo(today)!!
        assertEquals(day.huangli!!.yiText, view.findViewById<TextView>(R.id.tv_yi)!!.text.toString())
        assertEquals(day.huangli!!.jiText, view.findViewById<TextView>(R.id.tv_ji)!!.text.toString())
        assertEquals("${today[Calendar.DAY_OF_MONTH]}", view.findViewById<TextView>(R.id.tv_day)!!.text.toString())
        // Calendar.MONTH is zero-based, so December (11) is shown as /12月.
        assertEquals("/${today[Calendar.MONTH] + 1}月", view.findViewById<TextView>(R.id.tv_month)!!.text.toString())
        assertEquals(day.lunarDate!!.ganZhiYear, view.findViewById<TextView>(R.id.tv_date)!!.text.toString())
    }

    @Test
    fun addWidgetServiceShowsTheSheetAndAddClosesIt() {
        // Router.init is done per test. The finally block destroys ARouter even when an assertion
        // fails, so later tests do not inherit routes bound to this Application.
        Router.init(RuntimeEnvironment.getApplication())
        try {
            openAndAdd()
        } finally {
            ARouter.getInstance().destroy()
        }
    }

    private fun openAndAdd() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        val service = Router.getInstance().build("/widget/add_widget").navigation() as IWidgetService
        service.showWidget(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found under the tag MineTabFragment, so showWidget must add it with that
        // tag.
        val sheet = host.supportFragmentManager.findFragmentByTag("MineTabFragment") as YiJiBottomWidgetDialog
        assertTrue(sheet.isAdded)

        sheet.requireView().findViewById<TextView>(R.id.tv_add)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
        // The host activity is taken through its remaining lifecycle here, so it ends with the
        // test.
        controller.pause().stop().destroy()
    }
}
