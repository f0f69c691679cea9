/*
 * Checks the home month calendar's view holder under Robolectric. Each test inflates
 * item_calendar, gives it a fresh CalendarViewModel, and lays the root out at 700 by 600 pixels.
 * Marks reach the holder in two ways: through the view model's emit methods for holidays and
 * reminders, or from the stub server for today's picture. The main looper is idled so the holder
 * can apply them. To read a day's mark back, a test installs a select listener and calls
 * scrollToCalendar, which reports that cell's Calendar with its scheme and colour. The tap test
 * instead reads the selection held by the shared CalendarDateManager.
 */
package com.brarelor.module_calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.lib_base.data.HolidaysBean
import com.brarelor.module_calendar.adapter.viewholder.CalendarViewHolder
import com.brarelor.module_calendar.databinding.ItemCalendarBindingImpl
import com.brarelor.module_calendar.ui.CalendarViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import app.api.ApiClient

/** The home month calendar (item_calendar + CalendarViewHolder): the current month, a tapped day, the holiday marks. */
@RunWith(RobolectricTestRunner::class)
class CalendarViewHolderTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The fragment may be null. The tests that emit marks pass a fragment that has already been
     * committed to the activity.
     */
    private fun holder(fragment: Fragment?, viewModel: CalendarViewModel): CalendarViewHolder {
        val root = LayoutInflater.from(activity).inflate(R.layout.item_calendar, null, false)
        // what the module's DataBinderMapperImpl does for the tag layout/item_calendar_0
        val binding = ItemCalendarBindingImpl(null, root)
        binding.viewModel = viewModel
        val holder = CalendarViewHolder(fragment, MainViewModel(), binding)
        // Attaching the root and measuring it at a fixed size gives the month view a real width
        // and height, which the tap arithmetic divides into cells.
        activity.setContentView(root)
        root.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 700, 600)
        return holder
    }

    /**
     * A down and an up at the same point, 50 ms apart, make a click. Idling the main looper
     * afterwards runs any work queued on the main thread before the test reads the result.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheCurrentMonthAndATappedDayBecomesTheSelectedDate() {
        val holder = holder(null, CalendarViewModel())
        val calendarView = holder.binding.calendarView
        val today = java.util.Calendar.getInstance()
        assertEquals(today.get(java.util.Calendar.YEAR), calendarView.curYear)
        assertEquals(today.get(java.util.Calendar.MONTH) + 1, calendarView.curMonth)
        // Draws once into an off-screen bitmap, so the month view's drawing code runs before the
        // tap.
        calendarView.draw(Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)))

        // the 15th: its cell in the 7 x 6 grid that starts on the Sunday before the 1st
        val first = (today.clone() as java.util.Calendar).apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }
        // DAY_OF_WEEK is 1 for Sunday, so the 1st sits in column DAY_OF_WEEK - 1 and the 15th sits
        // 14 cells later. For example, if the 1st is a Wednesday (4), the index is 3 + 14 = 17,
        // which is row 17 / 7 = 2, column 17 % 7 = 3.
        val index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + 14
        val monthView = calendarView.getChildAt(0)
        val cellWidth = monthView.width / 7f
        val cellHeight = monthView.height / 6f
        // Taps the centre of that cell: column plus one half times cellWidth, and row plus one
        // half times cellHeight.
        tap(monthView, (index % 7 + 0.5f) * cellWidth, (index / 7 + 0.5f) * cellHeight)

        val selected = CalendarDateManager.getInstance()!!.selectDate
        assertEquals(today.get(java.util.Calendar.YEAR), selected.year)
        // selectDate's month is compared with Calendar.MONTH without the +1, so it is zero-based,
        // while the view's curMonth above is one-based.
        assertEquals(today.get(java.util.Calendar.MONTH), selected.month)
        assertEquals(15, selected.day)
    }

    @Test
    fun holidaysMarkRestAndWorkDaysAndSkipBadDates() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "home").commitNow()
        val viewModel = CalendarViewModel()
        val holder = holder(fragment, viewModel)
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        fun holiday(date: String?, status: Int?) = HolidaysBean.Holidays().apply { this.date = date; this.status = status }
        runBlocking {
            // Four entries: a rest day, a date that does not parse, a work day, and a day with no
            // status. The bad date must be skipped without stopping the others from being marked.
            viewModel.emitHolidays(listOf(holiday("${year}0501", 0), holiday("not-a-date", 0),
                holiday("${year}0428", 1), holiday("${year}0502", null)))
        }
        shadowOf(Looper.getMainLooper()).idle()

        val seen = HashMap<Int, Calendar?>()
        holder.binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            // The key is month * 100 + day, so day 1 of month 5 is 501 and day 28 of month 4 is
            // 428.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) { seen[calendar!!.day + calendar.month * 100] = calendar }
        })
        // Passing true as the last argument makes the view report each day through
        // onCalendarSelect, which is how the marks are read back.
        for ((m, d) in listOf(5 to 1, 4 to 28, 5 to 2)) holder.binding.calendarView.scrollToCalendar(year, m, d, false, true)

        assertEquals("休", seen[501]!!.scheme)
        // Status 0 gives the rest mark with this fill colour.
        assertEquals(0xFF3A8C1D.toInt(), seen[501]!!.schemeColor)
        assertEquals("班", seen[428]!!.scheme)
        assertNotNull(seen[502])
        // A null status still leaves the day in the grid, but without a scheme.
        assertNull(seen[502]!!.scheme)
    }

    @Test
    fun remindersMarkTheirDayWithTheFirstCharacterOfTheirType() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "home").commitNow()
        val viewModel = CalendarViewModel()
        val holder = holder(fragment, viewModel)
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        fun remind(month: Int, day: Int, type: String) = DBRemindModel().apply { this.year = year; this.month = month; this.day = day; this.type = type }
        // two on one day: the later one replaces the earlier mark
        runBlocking { viewModel.emitRemindList(listOf(remind(3, 8, "纪念日"), remind(3, 9, "生日"), remind(3, 9, "记事"))) }
        shadowOf(Looper.getMainLooper()).idle()

        val seen = HashMap<Int, Calendar?>()
        holder.binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) { seen[calendar!!.day] = calendar }
        })
        holder.binding.calendarView.scrollToCalendar(year, 3, 8, false, true)
        holder.binding.calendarView.scrollToCalendar(year, 3, 9, false, true)

        // The mark is the first character of the type. On the 9th two reminders share the day, and
        // the later one in the list wins.
        assertEquals("纪", seen[8]!!.scheme)
        assertEquals("记", seen[9]!!.scheme)
        // Reminder marks use their own colour, not the one used for holiday rest days.
        assertEquals(0xFFC52C1F.toInt(), seen[9]!!.schemeColor)
    }

    @Test
    fun aDeletedReminderNoLongerMarksItsDay() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "home").commitNow()
        val viewModel = CalendarViewModel()
        val holder = holder(fragment, viewModel)
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        val remind = DBRemindModel().apply { this.year = year; this.month = 3; this.day = 8; this.type = "纪念日" }
        runBlocking { viewModel.emitRemindList(listOf(remind)) }
        shadowOf(Looper.getMainLooper()).idle()
        // the user deletes the only reminder: the stored list comes back empty
        runBlocking { viewModel.emitRemindList(emptyList()) }
        shadowOf(Looper.getMainLooper()).idle()

        var shown: Calendar? = null
        holder.binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) { shown = calendar }
        })
        holder.binding.calendarView.scrollToCalendar(year, 3, 8, false, true)

        // The empty list has to clear marks that were already set, not just add none.
        assertNull(shown!!.scheme)
    }

    @Test
    fun todaysPictureFromTheServerMarksTodayWithItsLink() {
        // This test starts its own stub server and stops it in finally, so the server is released
        // even when an assertion fails.
        val server = StubServer.startForApp()
        ApiClient.setInstance(null)
        try {
            val fragment = Fragment()
            activity.supportFragmentManager.beginTransaction().add(fragment, "home").commitNow()
            val holder = holder(fragment, CalendarViewModel())
            val deadline = System.currentTimeMillis() + 10_000
            // The picture arrives asynchronously. The loop polls imageMarks every 20 ms with the
            // looper idled, for up to ten seconds. If nothing arrives, the loop just ends and the
            // assertions below fail.
            while (holder.imageMarks.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            var shown: Calendar? = null
            holder.binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {}
                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) { shown = calendar }
            })
            val today = java.util.Calendar.getInstance()
            holder.binding.calendarView.scrollToCalendar(today.get(java.util.Calendar.YEAR),
                today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH), false, true)

            assertEquals("图", shown!!.scheme)
            // The first scheme carries the picture's link, which must point at the stub server's
            // picture path.
            assertTrue(shown!!.schemes!![0].url!!.startsWith("http://127.0.0.1/pic/"))
        } finally {
            ApiClient.setInstance(null)
            server.stop()
        }
    }
}
