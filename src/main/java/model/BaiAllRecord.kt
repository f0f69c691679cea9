/*
 * Room entity mapping table BAI_ALL2: rows keyed by recordId, each carrying two nullable text
 * columns.
 */
package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BAI_ALL2")
class BaiAllRecord : BaseEntity() {

    @ColumnInfo
    @PrimaryKey
    var recordId = 0

    @ColumnInfo
    var primaryText: String? = null

    @ColumnInfo
    var secondaryText: String? = null

}
