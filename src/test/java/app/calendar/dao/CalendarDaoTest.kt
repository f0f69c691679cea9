/*
 * Exercises two DAOs of CalendarDatabase: the reminder DAO on a fresh in-memory database, and the
 * zodiac-match DAO on the database file shipped with the app. Every database opened is added to
 * opened and closed after the test, so none stays open between tests.
 */
package app.calendar.dao

import android.content.Context
import androidx.room.Room
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarDaoTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val opened = ArrayList<CalendarDatabase>()

    @After
    fun close() = opened.forEach { it.close() }

    /**
     * All reminders fall in month 10 of 2025 at minute 30; only the day and the hour differ.
     */
    private fun remind(name: String, day: Int, hour: Int) = DBRemindModel().apply {
        year = 2025; month = 10; this.day = day; this.hour = hour; minute = 30; this.name = name
    }

    @Test
    fun remindersOfADayComeLatestFirstAndDeletedIdsAreNotReused() {
        val db = Room.inMemoryDatabaseBuilder(context, CalendarDatabase::class.java).allowMainThreadQueries().build()
        opened += db
        val dao = db.remindDao()
        // Inserted in this order, they get ids 1, 2 and 3, as the id check below shows.
        dao.insertReminds(remind("早会", 6, 9), remind("晚饭", 6, 19), remind("次日", 7, 8))

        val onDay = dao.getRemindsOnDate(2025, 10, 6)
        // Hour 19 comes before hour 9, and the day-7 row is left out.
        assertEquals(listOf("晚饭", "早会"), onDay.map { it.name })

        // Removes 晚饭, which has id 2; 新的 then gets id 4.
        dao.deleteReminds(onDay[0])
        dao.insertReminds(remind("新的", 6, 12))
        val ids = dao.getAllReminds()!!.map { it.id }
        // AUTOINCREMENT: the deleted row's id is not handed out again
        assertEquals(listOf(1, 3, 4), ids.sorted())

        // single() fails unless exactly one reminder falls on day 7.
        val edited = dao.getRemindsOnDate(2025, 10, 7).single().apply { note = "带伞" }
        dao.updateReminds(edited)
        assertEquals("带伞", dao.getAllReminds()!!.single { it.id == edited.id }.note)
    }

    @Test
    fun zodiacMatchesComeFromTheShippedDatabase() = runBlocking {
        // Has to run before buildDatabase so the file it opens holds the shipped rows.
        CalendarDatabase.copyDatabaseIfMissing(context, "almanac_v3.db")
        val db = CalendarDatabase.buildDatabase(context, "almanac_v3.db")
        opened += db
        val dao = db.zodiacMatchDao()
        // 鼠 (0) and 牛 (1) are a 六合 pair; 鼠 and 马 (6) clash
        assertTrue(dao.findZodiacMatch(0, 1)!!.result!!.contains("六合"))
        assertTrue(dao.findZodiacMatch(0, 6)!!.result!!.contains("六冲"))
        // A null first zodiac yields null, not an exception.
        assertNull(dao.findZodiacMatch(null, 1))
        // a man born in a 鼠 year in the 12th month: 龙 (4), one of 鼠's 三合 signs
        assertEquals(4, dao.findZodiacMonthMatch(1, 0, 12)!!.matchZodiac)
    }
}
