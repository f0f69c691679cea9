/*
 * Drives the add-reminder screen through its 记事 and 生日 pages and checks what lands in the remind
 * table and in the phone calendar provider. setUp resets the database singleton, grants the
 * calendar permissions and registers CalendarProviderStandIn under the calendar authority, so
 * saved events and reminders end up in its rows. Each test opens the screen by route, fills in a
 * page, sets the date with pick and presses save. The checks cover a stored note and its list
 * entry, the refusal of a past time and of empty text, and a birthday's date format and day-ahead
 * reminder.
 */
package com.brarelor.module_mine

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_mine.ui.remind.RemindActivity
import com.brarelor.module_mine.ui.remind.RemindAddActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.Router
import java.util.Calendar

/** Mine "添加提醒" (/mine/remind_add): the 记事 / 生日 / 纪念日 pages save into table_remind through RemindDao. */
@RunWith(RobolectricTestRunner::class)
class RemindAddTest {
    private lateinit var app: Application
    private lateinit var phoneCalendar: CalendarProviderStandIn

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Clears CalendarDatabase's cached INSTANCE by reflection, so each test starts on a
        // database without the reminders of earlier tests.
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        Router.init(app)
        // Both calendar permissions are granted up front, so saving does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        // Kept in a field so assertions can read what was written through the calendar authority.
        phoneCalendar = Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, "com.android.calendar")
    }

    @After
    fun tearDown() {
        // Router.init started ARouter with this test's Application; destroying it lets the next
        // test start it again.
        ARouter.getInstance().destroy()
    }

    private fun open(path: String): android.content.Intent {
        Router.getInstance().build(path).navigation()
        // Returns the recorded intent without building the activity; callers build it themselves.
        return shadowOf(app).nextStartedActivity
    }

    private fun openAdd(): RemindAddActivity {
        val intent = open("/mine/remind_add")
        assertEquals(RemindAddActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(RemindAddActivity::class.java, intent).setup().get()
        // Runs what the screen posted while starting, so its tab pages exist before page looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The page of one tab ("记事", "生日", "纪念日"). */
    private fun page(screen: RemindAddActivity, type: String): View =
        screen.supportFragmentManager.fragments.first { it.arguments?.getString("TYPE_REMIND") == type }.requireView()

    /**
     * Collects the NumberPickers depth first; pick pairs them, in this order, with year, month,
     * day, hour and minute.
     */
    private fun wheels(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the date picker of [page], turns its wheels to [time] as a user does and presses OK. */
    private fun pick(page: View, time: Calendar) {
        page.findViewById<View>(R.id.lyRemindAdd_date)!!.performClick()
        // The click opens an AlertDialog holding the wheels, which is taken as the latest dialog
        // shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Calendar counts months from 0, so the +1 gives the month as 1 to 12.
        val values = listOf(time[Calendar.YEAR], time[Calendar.MONTH] + 1, time[Calendar.DAY_OF_MONTH],
            time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE])
        // zip stops at the shorter list, so if the dialog has fewer wheels, the later values are
        // dropped without an error.
        wheels(dialog.window!!.decorView).zip(values).forEach { (wheel, value) -> wheel.value = value }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Negative hours go back, so -1 is an hour ago. Calendar rolls the day, month or year over as
     * needed.
     */
    private fun hoursFromNow(hours: Int) = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, hours) }

    @Test
    fun aNoteAddedOnTheAddScreenIsStoredAndShownInTheList() {
        val listIntent = open("/mine/remind_list")
        // Built first and left open, so it must pick up the new note once the add screen saves.
        val list = Robolectric.buildActivity(RemindActivity::class.java, listIntent).setup().get()
        val add = openAdd()
        val note = page(add, "记事")

        note.findViewById<EditText>(R.id.etRemind_text)!!.setText("买菜")
        val time = hoursFromNow(1)
        pick(note, time)
        note.findViewById<View>(R.id.btnRemindAdd_save)!!.performClick()

        // There is no wait before this read, so the test expects the save to be done when
        // performClick returns.
        val stored = CalendarDatabase.getDatabase(app)!!.remindDao().getAllReminds().orEmpty()
        // Fields are joined unpadded, so a time of 9:05 is expected as 9:5, and the month is the
        // +1 value.
        assertEquals(listOf("记事|买菜|不重复|${time[Calendar.YEAR]}-${time[Calendar.MONTH] + 1}-${time[Calendar.DAY_OF_MONTH]} ${time[Calendar.HOUR_OF_DAY]}:${time[Calendar.MINUTE]}"),
            stored.map { "${it.type}|${it.text}|${it.repeat}|${it.year}-${it.month}-${it.day} ${it.hour}:${it.minute}" })
        // and into the phone's calendar, as an event with its reminder
        assertEquals(listOf("买菜"), phoneCalendar.rows["events"].orEmpty().map { it.getAsString("title") })
        assertEquals(1, phoneCalendar.rows["reminders"].orEmpty().size)
        assertTrue(add.isFinishing)
        // The list refreshes after the save, so the test waits for a text ending in the note.
        idleUntil { shownTexts(list.window.decorView).any { it.endsWith(" 买菜") } }
        assertTrue(shownTexts(list.window.decorView).toString(), shownTexts(list.window.decorView).any { it.endsWith(" 买菜") })
    }

    @Test
    fun aNoteForAnHourBackIsRefused() {
        val add = openAdd()
        val note = page(add, "记事")

        note.findViewById<EditText>(R.id.etRemind_text)!!.setText("买菜")
        // An hour back fails the future-time check: nothing is stored and the screen stays open.
        pick(note, hoursFromNow(-1))
        note.findViewById<View>(R.id.btnRemindAdd_save)!!.performClick()

        assertEquals("提醒时间必须大于当前时间哦", ShadowToast.getTextOfLatestToast())
        assertEquals(0, CalendarDatabase.getDatabase(app)!!.remindDao().getAllReminds().orEmpty().size)
        assertFalse(add.isFinishing)
    }

    @Test
    fun aNoteWithoutTextIsNotSaved() {
        val add = openAdd()
        val note = page(add, "记事")

        // A date is set but no text is typed, so only the empty-text check can refuse the save.
        pick(note, hoursFromNow(1))
        note.findViewById<View>(R.id.btnRemindAdd_save)!!.performClick()

        assertEquals("记事不得为空哦", ShadowToast.getTextOfLatestToast())
        assertEquals(0, CalendarDatabase.getDatabase(app)!!.remindDao().getAllReminds().orEmpty().size)
        assertFalse(add.isFinishing)
    }

    @Test
    fun aBirthdayShowsMonthAndDayAndIsRemindedADayAhead() {
        val add = openAdd()
        // Page 1 is the birthday tab; idling lets the title follow the page change.
        add.getViewPager()!!.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("添加生日", add.titleView!!.text.toString())
        val birthday = page(add, "生日")

        birthday.findViewById<EditText>(R.id.etRemind_name)!!.setText("妈妈")
        val tomorrow = hoursFromNow(24)
        pick(birthday, tomorrow)
        // %02d pads the month and day, so month 3, day 5 shows as 03月05日.
        assertEquals(String.format("%02d月%02d日", tomorrow[Calendar.MONTH] + 1, tomorrow[Calendar.DAY_OF_MONTH]),
            birthday.findViewById<TextView>(R.id.tvRemindAdd_date)!!.text.toString())
        birthday.findViewById<View>(R.id.btnRemindAdd_save)!!.performClick()

        val stored = CalendarDatabase.getDatabase(app)!!.remindDao().getAllReminds().orEmpty()
        // For a birthday, repeat holds 提前一天, and the name is stored in name rather than text.
        assertEquals(listOf("生日|妈妈|提前一天"), stored.map { "${it.type}|${it.name}|${it.repeat}" })
    }

    @Test
    fun aBirthdayGoesIntoThePhoneCalendarAsOneEventWithItsReminder() {
        val add = openAdd()
        add.getViewPager()!!.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val birthday = page(add, "生日")

        birthday.findViewById<EditText>(R.id.etRemind_name)!!.setText("妈妈")
        pick(birthday, hoursFromNow(24))
        birthday.findViewById<View>(R.id.btnRemindAdd_save)!!.performClick()

        // A single event, titled with the entered name.
        assertEquals(listOf("妈妈"), phoneCalendar.rows["events"].orEmpty().map { it.getAsString("title") })
        // reminded a day ahead: 24 * 60 minutes
        assertEquals(listOf(24 * 60), phoneCalendar.rows["reminders"].orEmpty().map { it.getAsInteger("minutes") })
    }
}
