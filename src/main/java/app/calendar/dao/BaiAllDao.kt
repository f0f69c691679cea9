/*
 * Looks up one BAI_ALL2 row by its string key through Room, returning null when no row matches.
 */
package app.calendar.dao

import androidx.room.Dao
import androidx.room.Query
import model.BaiAllRecord

@Dao
interface BaiAllDao : BaseDao<BaiAllRecord> {
    @Query("SELECT * FROM BAI_ALL2 WHERE `key` = :key limit 1")
    fun findBaiAllByKey(key: String): BaiAllRecord?
}
