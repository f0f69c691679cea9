/*
 * Room entity for table ji_xiong: each row, keyed by recordId, holds nullable xiong, ji and note
 * text.
 */
package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 吉凶
 */
@Entity(tableName = "ji_xiong")
class JiXiongRecord : BaseEntity() {

    @ColumnInfo
    @PrimaryKey
    var recordId = 0

    @ColumnInfo
    var xiongText: String? = null

    @ColumnInfo
    var jiText: String? = null

    @ColumnInfo
    var note: String? = null
}
