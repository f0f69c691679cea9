/*
 * Fetches the single HOUR_YI_JI_MAP row for a jiaZi value (id1) and an hour (id2), or null if
 * there is none.
 */
package app.calendar.dao

import androidx.room.Dao
import androidx.room.Query
import model.HourYiJiRecord

@Dao
interface HourYiJiDao : BaseDao<HourYiJiRecord> {
    @Query("SELECT * FROM HOUR_YI_JI_MAP WHERE `id1` = :jiaZi and `id2` = :hour limit 1")
    fun query(jiaZi: Int, hour: Int): HourYiJiRecord?
}
