/*
 * Room entity for table CN_ZODIAC_MONTH_MATCH, mapping upper-case columns: a zodiac, its matching
 * zodiac and a birth month, all integers.
 */
package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description :  生肖相配月份
 */
@Entity(tableName = "CN_ZODIAC_MONTH_MATCH")
class ZodiacMonthMatchRecord: BaseEntity()  {
    @ColumnInfo(name = "ID")
    @PrimaryKey
    var recordId = 0

    @ColumnInfo(name = "ZODIAC")
    var zodiac = 0

    @ColumnInfo(name = "MATCH_ZODIAC")
    var matchZodiac = 0

    @ColumnInfo(name = "BIRTH_MONTH")
    var birthMonth = 0

    /**
     * A new instance holds 1 until it is set or loaded from a row.
     */
    @ColumnInfo(name = "GENDER")
    var gender = 1
}
