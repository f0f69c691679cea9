/*
 * Opens the holiday, festival and history-today screens through their router paths and checks what
 * their lists show against the local StubServer. setUp starts the server with a fixed today and
 * clears the shared client so requests go to this server. open checks that the router started the
 * expected class, builds that activity from the recorded intent and waits for its progress view to
 * leave. texts lays a list out and collects the texts of its rows.
 */
package com.brarelor.module_mine

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_mine.ui.holiday.HistoryTodayActivity
import com.brarelor.module_mine.ui.holiday.HolidayActivity
import com.brarelor.module_mine.ui.holiday.HolidayAllActivity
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
import router.Router
import stubs.server.StubServer
import java.time.LocalDate

/** Mine "法定节假日" / "节日大全" / "历史今天": the screens behind /mine/holidayF, /mine/holidayAll, /mine/history_today. */
@RunWith(RobolectricTestRunner::class)
class HolidayActivityTest {
    private lateinit var app: Application
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = StubServer.startForApp()
        // The countdown expected in the first test is counted from this fixed day.
        server.setToday(LocalDate.of(2026, 12, 15))
        // Clears the shared client so one made for an earlier test's server is not reused.
        ApiClient.setInstance(null)
        Router.init(app)
    }

    @After
    fun tearDown() {
        // Router.init in setUp started ARouter with this test's Application; destroying it lets
        // the next test start it again.
        ARouter.getInstance().destroy()
        ApiClient.setInstance(null)
        server.stop()
    }

    /**
     * Robolectric records the started intent instead of launching it, so the activity is built
     * from that intent and gets the router's extras.
     */
    private fun <T : HolidayActivity> open(path: String, type: Class<T>): T {
        Router.getInstance().build(path).navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val progress = activity.findViewById<View>(R.id.proHoliday)!!
        // idleUntil gives up after its timeout without failing, so a load that never ends is
        // caught only by the assertions that follow.
        idleUntil { progress.visibility != View.VISIBLE }
        return activity
    }

    private fun texts(list: RecyclerView): List<String> {
        // Lays the list out at 1080 by 10000 pixels so it binds rows as children; without a layout
        // there would be nothing to walk.
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Walks depth first, so texts come in row order and child order. Empty texts are
            // skipped, so list positions count only non-empty ones.
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return out
    }

    @Test
    fun legalHolidaysRouteShowsTheComingHolidaysNearestFirst() {
        val activity = open("/mine/holidayF", HolidayActivity::class.java)

        val shown = texts(activity.findViewById<RecyclerView>(R.id.rvHoliday_list)!!)
        assertTrue(shown.toString(), shown.first().startsWith("元旦  2027年1月1日 星期五"))
        // Element 1 is the second non-empty text, which the test expects to end with the countdown
        // to the first holiday.
        assertTrue(shown.toString(), shown[1].endsWith("还有17天"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lyHoliday_empty)!!.visibility)
    }

    @Test
    fun festivalRouteShowsWhatEachFestivalIs() {
        val activity = open("/mine/holidayAll", HolidayAllActivity::class.java)

        val shown = texts(activity.findViewById<RecyclerView>(R.id.rvHoliday_list)!!)
        assertTrue(shown.toString(), shown.any { it.startsWith("放假安排：") })
    }

    @Test
    fun historyTodayStepsToADayAndShowsItsEvents() {
        Router.getInstance().build("/mine/history_today").navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HistoryTodayActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(HistoryTodayActivity::class.java, intent).setup().get()

        // step forward day by day to 1月1日, a day the server has events for
        val today = java.time.LocalDate.now()
        // Counts from the device's own date, not the server's fixed day. On 1 January itself it
        // counts to the next year's 1 January, a full year of clicks.
        val steps = java.time.temporal.ChronoUnit.DAYS.between(today, java.time.LocalDate.of(today.year + 1, 1, 1)).toInt()
        val next = screen.findViewById<View>(R.id.btn_next_day)!!
        repeat(steps) { next.performClick() }
        val list = screen.findViewById<RecyclerView>(R.id.rv_history_today_list)!!
        // Waits until the list shows an event the server holds for that day.
        idleUntil { "1912年 中华民国成立" in texts(list) }

        assertEquals("1月1日", screen.findViewById<TextView>(R.id.tv_date)!!.text.toString())
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("1912年 中华民国成立", "孙中山在南京就任临时大总统。")))
        // 回今天 shows while another day is chosen
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_history_today_to_today)!!.visibility)
    }

    @Test
    fun serverDownShowsTheEmptyView() {
        // Stops the server and points the app's address property at a port with nothing listening,
        // then clears the client so the next one is built with that address.
        server.stop()
        System.setProperty(StubServer.APP_PROPERTY, "http://127.0.0.1:9")
        ApiClient.setInstance(null)

        val activity = open("/mine/holidayF", HolidayActivity::class.java)

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lyHoliday_empty)!!.visibility)
        // Restarted so that tearDown has a running server to stop.
        server = StubServer.startForApp()
    }
}
