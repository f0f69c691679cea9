/*
 * Room entity for table HOUR_YI_JI_MAP, mapping columns id, id1, id2, yi and ji onto renamed
 * properties. equals compares all five fields and hashCode folds the same fields with multiplier
 * 31, so equal records hash alike in sets and maps.
 */
package model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo

/**
 * @Description : 时辰宜忌
 */
@Entity(tableName = "HOUR_YI_JI_MAP")
class HourYiJiRecord : BaseEntity() {

    @ColumnInfo("id")
    @PrimaryKey
    var recordId = 0

    @ColumnInfo("id1")
    var firstId = 0

    @ColumnInfo("id2")
    var secondId = 0

    @ColumnInfo("yi")
    var yiText: String? = null

    @ColumnInfo("ji")
    var jiText: String? = null

    /**
     * Returns 无 when yiText is null or empty, so callers never receive null; getJiOrNone does the
     * same for jiText.
     */
    fun getYiOrNone() = if (yiText.isNullOrEmpty()) "无" else yiText!!
    fun getJiOrNone() = if (jiText.isNullOrEmpty()) "无" else jiText!!

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (HourYiJiRecord::class.java != other?.javaClass) return false
        other as HourYiJiRecord
        if (recordId != other.recordId) return false
        if (firstId != other.firstId) return false
        if (secondId != other.secondId) return false
        if (yiText != other.yiText) return false
        if (jiText != other.jiText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = recordId
        result = 31 * result + firstId
        result = 31 * result + secondId
        result = 31 * result + (yiText?.hashCode() ?: 0)
        result = 31 * result + (jiText?.hashCode() ?: 0)
        return result
    }

}
