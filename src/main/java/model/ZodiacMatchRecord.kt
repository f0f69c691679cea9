/*
 * Room entity for table CN_ZODIAC_MATCH, mapping upper-case columns to a key, a male and female
 * zodiac integer pair, and a result text.
 */
package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description : 生肖配对
 */
@Entity(tableName = "CN_ZODIAC_MATCH")
class ZodiacMatchRecord: BaseEntity() {

    @ColumnInfo(name = "ID")
    @PrimaryKey
    var recordId = 0

    @ColumnInfo(name = "MALE")
    var maleZodiac = 0

    @ColumnInfo(name = "FEMALE")
    var femaleZodiac = 0

    @ColumnInfo(name = "RESULT")
    var result: String? = null

}
