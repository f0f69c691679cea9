/*
 * Holds the hand-written Room migrations that take the user table from schema version 1 to 3. Room
 * chains them, so a version 1 database runs both in order.
 */
package com.brarelor.lib_base.core.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库手工迁移管理
 */
object MigrationController: RoomDatabase.MigrationContainer() {

    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 新增字段
            database.execSQL("ALTER TABLE user ADD COLUMN userId TEXT NOT NULL DEFAULT '0'")
            database.execSQL("ALTER TABLE user ADD COLUMN token TEXT NOT NULL DEFAULT '0'")
            database.execSQL("ALTER TABLE user ADD COLUMN mobile TEXT NOT NULL DEFAULT '0'")
        }
    }

    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE user ADD COLUMN vipEndDate TEXT")
        }
    }

    // 获取所有迁移关系
    fun getAllMigrations(): Array<Migration> {
        return arrayOf(
            MIGRATION_1_2,
            MIGRATION_2_3,
        )
    }
}
