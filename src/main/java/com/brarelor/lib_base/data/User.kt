/*
 * Defines the Room row of table user, keyed by an Int id that is separate from the Long userId;
 * every other column, token included, is nullable and mutable.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each column name equals its property name, so renaming one changes the schema Room expects.
 */
@Entity(tableName = "user")
@Keep
data class User(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "userId")
    val userId: Long,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "mobile")
    var mobile: String?,
    @ColumnInfo(name = "wxId")
    var wxId: String?,
    @ColumnInfo(name = "sex")
    var sex: Int?,
    @ColumnInfo(name = "avatar")
    var avatar: String?,
    @ColumnInfo(name = "token")
    var token: String?,
    @ColumnInfo(name = "vipEndDate")
    var vipEndDate: String?,
)
