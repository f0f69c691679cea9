/*
 * Tests the reminder list screen against a real Room database in Robolectric. Each test clears the
 * database singleton, seeds reminders through RemindDao, opens /mine/remind_list through the
 * router and reads the texts the activity shows. openList waits for either the list or its empty
 * view, since the rows appear only after the screen has loaded them. remind builds a reminder at
 * 9:30, a given number of days from today. Navigations are checked through the intents the shadow
 * application records, and further screens are built from those intents.
 */
package com.brarelor.module_mine

import android.app.Application
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.module_mine.ui.remind.RemindActivity
import com.brarelor.module_mine.ui.remind.RemindAddActivity
import com.brarelor.module_mine.ui.remind.RemindDetailActivity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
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
import router.Router
import java.util.Calendar

/** Mine "提醒": the stored reminders (Room's table_remind through RemindDao), coming ones grouped. */
@RunWith(RobolectricTestRunner::class)
class RemindListTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Sets CalendarDatabase's static INSTANCE back to null so that a database held from an
        // earlier test is not reused here.
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        Router.init(app)
    }

    @After
    fun tearDown() {
        // Tears ARouter down after each test; setUp initialises it again through Router.init.
        ARouter.getInstance().destroy()
    }

    /**
     * Calendar.add carries across month and year ends, and Calendar.MONTH counts from 0, hence the
     * +1: a day three ahead that falls in December is stored as month 12, not 11. The time is
     * fixed at 9:30, which is why rows read "9:30 " followed by the name; text is set to the name
     * as well.
     */
    private fun remind(daysFromToday: Int, type: String, name: String, header: String) = DBRemindModel().apply {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysFromToday) }
        year = day[Calendar.YEAR]; month = day[Calendar.MONTH] + 1; this.day = day[Calendar.DAY_OF_MONTH]
        hour = 9; minute = 30
        this.type = type; this.name = name; text = name; this.header = header
    }

    /**
     * Routes to /mine/remind_list, checks that the recorded intent targets RemindActivity, and
     * builds the activity through setup(), which runs create, start and resume. It then waits
     * until either the empty view is visible or the seeded row's text is shown, so the same helper
     * serves both the empty test and the seeded tests.
     */
    private fun openList(): RemindActivity {
        Router.getInstance().build("/mine/remind_list").navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RemindActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(RemindActivity::class.java, intent).setup().get()
        idleUntil { screen.findViewById<View>(R.id.lyRemind_empty)!!.visibility == View.VISIBLE || "9:30 妈妈生日" in shownTexts(screen.window.decorView) }
        return screen
    }

    @Test
    fun comingRemindersAreShownInTheirGroupAndPastOnesLeftOut() {
        // One reminder three days ahead and one three days back; only the first should reach the
        // list.
        CalendarDatabase.getDatabase(app)!!.remindDao().insertReminds(
            remind(3, "生日", "妈妈生日", "家人"),
            remind(-3, "纪念日", "旧事", "过去")
        )

        val shown = shownTexts(openList().window.decorView)

        assertTrue(shown.toString(), shown.containsAll(listOf("家人", "3天后", "生日", "9:30 妈妈生日")))
        // The past name is searched inside all the texts joined together, so it counts even as
        // part of a longer text; the past header only fails the test as a whole text.
        assertFalse(shown.toString(), "旧事" in shown.joinToString() || "过去" in shown)
    }

    @Test
    fun aReminderOpensItsDetailWhereItCanBeDeleted() {
        val dao = CalendarDatabase.getDatabase(app)!!.remindDao()
        dao.insertReminds(remind(3, "生日", "妈妈生日", "家人"))
        val list = openList()
        // The click goes to the text's parent view, the row containing the text, rather than to
        // the text itself.
        val row = findText(list.window.decorView, "9:30 妈妈生日")!!.parent as View

        row.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RemindDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(RemindDetailActivity::class.java, intent).setup().get()
        assertEquals("妈妈生日", detail.findViewById<EditText>(R.id.etRemindDetail_name)!!.text.toString())

        detail.findViewById<View>(R.id.ivRemindDetail_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work that the delete queued on the main looper, so the row is gone before the
        // DAO is read; orEmpty turns a null result into an empty list.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(emptyList<DBRemindModel>(), dao.getAllReminds().orEmpty())
    }

    /**
     * Searches depth-first in pre-order and returns the first TextView whose whole text equals
     * text, or null if there is none.
     */
    private fun findText(v: View, text: String): View? {
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun noReminderShowsTheEmptyViewWithItsAddButton() {
        // No reminder was inserted and the database singleton was reset, so the list opens on its
        // empty view.
        val screen = openList()

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lyRemind_empty)!!.visibility)
        screen.findViewById<View>(R.id.btnRemind_add)!!.performClick()
        // /mine/remind_add: the add screen opens
        assertEquals(RemindAddActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theLastReminderDeletedLeavesNoGroupOnTheList() {
        val dao = CalendarDatabase.getDatabase(app)!!.remindDao()
        dao.insertReminds(remind(3, "生日", "妈妈生日", "家人"))
        val list = openList()
        val groups = list.findViewById<RecyclerView>(R.id.rvRemind_list)!!
        assertEquals(1, groups.adapter!!.itemCount)

        // Deletes every stored reminder directly through the DAO, not through the UI, while the
        // list is open; the spread turns the list into the vararg the DAO takes.
        dao.deleteReminds(*dao.getAllReminds()!!.toTypedArray())
        // The list has to follow the table change on its own: the empty view is shown and the
        // adapter drops to zero groups.
        idleUntil { list.findViewById<View>(R.id.lyRemind_empty)!!.visibility == View.VISIBLE && groups.adapter!!.itemCount == 0 }

        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.lyRemind_empty)!!.visibility)
        assertEquals(0, groups.adapter!!.itemCount)
    }
}
