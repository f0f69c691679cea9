/*
 * Tests lunar-date reminders in two ways: one saved from the add screen after choosing a leap
 * month in the date dialog's 农历 wheels, and one edited in its detail screen. Each test resets the
 * database singleton and the router. Before any screen saves, calendar read and write permissions
 * are granted and CalendarProviderStandIn is registered at the com.android.calendar authority. The
 * dialog's wheels are found by flattening its view tree with views and are moved with turn. Stored
 * rows are compared as name|lunar|year-month-day|date strings.
 */
package com.brarelor.module_mine

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.module_mine.ui.remind.RemindAddActivity
import com.brarelor.module_mine.ui.remind.RemindDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import router.Router

/** A reminder whose date is picked in the date dialog's 农历 wheels (/mine/remind_add). */
@RunWith(RobolectricTestRunner::class)
class RemindLunarTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        Router.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, "com.android.calendar")
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
    }

    /**
     * Flattens the tree in pre-order: the view itself, then each child's subtree in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Setting NumberPicker.value from code does not call its OnValueChangeListener, so turn calls
     * the registered listener itself with the old and new values, as a user's turn of the wheel
     * would.
     */
    private fun turn(wheel: NumberPicker, value: Int) {
        val old = wheel.value
        wheel.value = value
        shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, value)
    }

    @Test
    fun aBirthdayPickedInLunarIsStoredAsLunar() {
        Router.getInstance().build("/mine/remind_add").navigation()
        val add = Robolectric.buildActivity(RemindAddActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Page 1 of the pager holds the birthday form; idling lets its fragment be created before
        // it is looked up by its TYPE_REMIND argument.
        add.getViewPager()!!.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val birthday = add.supportFragmentManager.fragments.first { it.arguments?.getString("TYPE_REMIND") == "生日" }.requireView()
        birthday.findViewById<EditText>(R.id.etRemind_name)!!.setText("外婆")

        birthday.findViewById<View>(R.id.lyRemindAdd_date)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val all = views(dialog.window!!.decorView)
        all.filterIsInstance<RadioButton>().first { it.text == "农历" }.performClick()
        // The first three NumberPickers in pre-order are taken as year, month and day.
        val (year, month, day) = all.filterIsInstance<NumberPicker>()
        turn(year, 2028)
        // 2028 has a leap fifth month: 正月 .. 五月, 闰五月 (the sixth value) .. 腊月
        turn(month, 6)
        // value counts from 1 and displayedValues from 0, so value 6 reads index 5.
        assertEquals("闰五月", month.displayedValues[month.value - 1])
        turn(day, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The form shows 农历 as its label and shows the month and day without the year.
        assertEquals("农历", birthday.findViewById<TextView>(R.id.tvRemindAdd_label)!!.text.toString())
        assertEquals("闰五月初一", birthday.findViewById<TextView>(R.id.tvRemindAdd_date)!!.text.toString())
        birthday.findViewById<View>(R.id.btnRemindAdd_save)!!.performClick()

        // 闰五月初一 of 2028 is 23 June 2028
        val stored = CalendarDatabase.getDatabase(app)!!.remindDao().getAllReminds().orEmpty()
        // lunar is 1 for a lunar date. year, month and day hold the Gregorian day, and date keeps
        // the year together with the lunar text.
        assertEquals(listOf("外婆|1|2028-6-23|2028年闰五月初一"), stored.map { "${it.name}|${it.lunar}|${it.year}-${it.month}-${it.day}|${it.date}" })
    }

    @Test
    fun aLunarBirthdaySavedInItsDetailStaysLunar() {
        val dao = CalendarDatabase.getDatabase(app)!!.remindDao()
        dao.insertReminds(DBRemindModel().apply {
            // Seeded the way the add screen stores a lunar birthday, with the Gregorian day in
            // year, month and day.
            type = "生日"; name = "外婆"; repeat = "提前一天"; lunar = 1; date = "2028年闰五月初一"
            year = 2028; month = 6; day = 23; hour = 9; minute = 0
        })
        // The stored row, read back with its generated fields, is handed to the detail screen as
        // the "model" parcelable.
        Router.getInstance().build("/mine/remind_detail").withParcelable("model", dao.getAllReminds()!!.single()).navigation()
        val detail = Robolectric.buildActivity(RemindDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // only the name is changed; the date is left as it was
        detail.findViewById<EditText>(R.id.etRemindDetail_name)!!.setText("姥姥")
        detail.findViewById<View>(R.id.btnRemindDetail_save)!!.performClick()

        // Only the name differs from the seeded row: the lunar flag, the Gregorian day and the
        // lunar text come back unchanged.
        assertEquals(listOf("姥姥|1|2028-6-23|2028年闰五月初一"),
            dao.getAllReminds().orEmpty().map { "${it.name}|${it.lunar}|${it.year}-${it.month}-${it.day}|${it.date}" })
    }
}
