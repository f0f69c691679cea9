/*
 * Room entity for table huangli: a recordId key, two integer ids, and yi and ji text read into
 * yiText and jiText. Two instances are equal exactly when all five fields match, and hashCode is
 * built from the same fields to stay consistent with equals.
 */
package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description : 黄历
 */
@Entity(tableName = "huangli")
class HuangliRecord : BaseEntity() {

    @ColumnInfo
    @PrimaryKey
    var recordId = 0

    @ColumnInfo
    var firstId = 0

    @ColumnInfo
    var secondId = 0

    @ColumnInfo(name = "yi")
    var yiText: String? = null

    @ColumnInfo(name = "ji")
    var jiText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check: a subclass instance never equals a HuangliRecord.
        if (HuangliRecord::class.java != other?.javaClass) return false
        other as HuangliRecord
        if (recordId != other.recordId) return false
        if (firstId != other.firstId) return false
        if (secondId != other.secondId) return false
        if (yiText != other.yiText) return false
        if (jiText != other.jiText) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31; a null text adds 0.
        var result = recordId
        result = 31 * result + firstId
        result = 31 * result + secondId
        result = 31 * result + (yiText?.hashCode() ?: 0)
        result = 31 * result + (jiText?.hashCode() ?: 0)
        return result
    }

}
