/*
 * Looks up one ji_xiong row by its string key, returning null when it is absent.
 */
package app.calendar.dao

import androidx.room.Dao
import androidx.room.Query
import model.JiXiongRecord

@Dao
interface JiXiongDao : BaseDao<JiXiongRecord> {
    @Query("SELECT DISTINCT * FROM ji_xiong WHERE `key` = :key limit 1")
    fun findJiXiongByKey(key: String): JiXiongRecord?
}
