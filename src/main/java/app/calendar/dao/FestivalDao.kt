/*
 * Returns festivals for one day: rows with lunar = 0 match the solar month and day, and rows with
 * lunar = 1 match the lunar month and day.
 */
package app.calendar.dao

import androidx.room.Dao
import androidx.room.Query
import model.FestivalRecord

@Dao
interface FestivalDao : BaseDao<FestivalRecord> {
    @Query("SELECT DISTINCT * FROM festival WHERE month = :month and day = :day and lunar = 0 or (month = :lunarMonth and day = :lunarDay and lunar = 1)")
    fun findFestivals(month: Int, day: Int, lunarMonth: Int, lunarDay: Int): List<FestivalRecord>?
}
