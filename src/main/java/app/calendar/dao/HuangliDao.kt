/*
 * Returns the first huangli row matching both jx and gz, or null when no row matches.
 */
package app.calendar.dao

import androidx.room.Dao
import androidx.room.Query
import model.HuangliRecord

@Dao
interface HuangliDao : BaseDao<HuangliRecord> {

    @Query("SELECT DISTINCT * FROM huangli WHERE jx = :jx and gz = :gz limit 1")
    fun findHuangli(jx: Int, gz: Int): HuangliRecord?
}
