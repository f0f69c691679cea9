/*
 * Room access to the table_remind reminders: batch insert, update and delete through varargs, a
 * query for one date, and reads of the whole table either once or as LiveData that emits again
 * whenever the table changes.
 */
package app.calendar.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel

@Dao
interface RemindDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReminds(vararg remindModel: DBRemindModel)

    @Update
    fun updateReminds(vararg users: DBRemindModel)

    @Delete
    fun deleteReminds(vararg users: DBRemindModel)

    /**
     * The WHERE clause fixes year, month and day, so the sort works as hour then minute
     * descending; for example, a 21:05 reminder comes before a 9:30 one.
     */
    @Query("SELECT * FROM table_remind WHERE remind_year = :year AND remind_month = :month AND remind_day = :day ORDER BY remind_year DESC,remind_month DESC,remind_day DESC,remind_hour DESC,remind_minute DESC")
    fun getRemindsOnDate(
        year: Int,
        month: Int,
        day: Int
    ): List<DBRemindModel>

    @Query("SELECT * FROM table_remind")
    fun observeReminds(): LiveData<List<DBRemindModel>>

    @Query("SELECT * FROM table_remind")
    fun getAllReminds(): List<DBRemindModel>?
}
