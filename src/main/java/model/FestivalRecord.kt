/*
 * Room entity for table festival: one row per festival, keyed by recordId, with its month and day,
 * level, names, start and end years, a lunar flag and text fields. Records compare by level alone,
 * so natural sorting puts lower levels first. toString dumps every column for debugging.
 */
package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description : 节日
 */
@Entity(tableName = "festival")
class FestivalRecord : BaseEntity(), Comparable<FestivalRecord?> {

    @ColumnInfo
    @PrimaryKey
    var recordId = 0

    @ColumnInfo
    var festivalId = 0

    @ColumnInfo
    var month = 0

    @ColumnInfo
    var day = 0

    @ColumnInfo
    var level = 0

    @ColumnInfo
    var name: String? = null

    @ColumnInfo
    var shortName: String? = null

    @ColumnInfo
    var startYear = 0

    @ColumnInfo
    var endYear = 0

    @ColumnInfo
    var lunar = false

    @ColumnInfo
    var description: String? = null

    @ColumnInfo
    var fromWhere: String? = null

    @ColumnInfo
    var common: String? = null


    override fun toString(): String {
        return "DBFestivalModel{" +
                "id=" + recordId +
                ", festivalId=" + festivalId +
                ", month=" + month +
                ", day=" + day +
                ", level=" + level +
                ", name='" + name + '\'' +
                ", shortName='" + shortName + '\'' +
                ", startYear=" + startYear +
                ", endYear=" + endYear +
                ", lunar=" + lunar +
                ", description='" + description + '\'' +
                ", fromWhere='" + fromWhere + '\'' +
                ", common='" + common + '\'' +
                '}'
    }

    override fun compareTo(other: FestivalRecord?): Int {
        // Subtracts the levels: level 1 against level 3 gives -2, so level 1 sorts first. A null
        // other returns -1, ranking this record before it.
        return if (other == null) -1 else level - other.level
    }

}
