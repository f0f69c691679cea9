/*
 * Suspending lookups of zodiac compatibility: one row per male and female zodiac pair, and one per
 * gender, zodiac and birth month.
 */
package app.calendar.dao

import androidx.room.Dao
import androidx.room.Query
import model.ZodiacMatchRecord
import model.ZodiacMonthMatchRecord

@Dao
interface ZodiacMatchDao {
    /**
     * A null argument binds as NULL, and `= NULL` is never true in SQL, so a null input always
     * gives a null result.
     */
    @Query("SELECT DISTINCT * FROM CN_ZODIAC_MATCH WHERE `MALE` = :male AND `FEMALE` = :female limit 1")
    suspend fun findZodiacMatch(male: Int?, female: Int?): ZodiacMatchRecord?

    @Query("SELECT DISTINCT * FROM CN_ZODIAC_MONTH_MATCH WHERE `GENDER` = :gender AND `ZODIAC` = :zodiac AND `BIRTH_MONTH` = :birthMonth limit 1")
    suspend fun findZodiacMonthMatch(gender: Int?, zodiac: Int?, birthMonth: Int?): ZodiacMonthMatchRecord?
}
