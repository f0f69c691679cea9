/*
 * Provides a single Room database for the listed record entities, the user and reminders. It is
 * built from a file copied out of the app assets when no database file exists yet. getDatabase
 * does the copy and then the build inside one synchronized block, so the builder opens the copied
 * file instead of creating an empty one. Stored versions 1 and 2 are upgraded through
 * MigrationController, and queries are allowed on the main thread.
 */
package com.brarelor.lib_base.core.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import lunar.calendar.AssetCopier

import app.calendar.dao.BaiAllDao
import app.calendar.dao.FestivalDao
import app.calendar.dao.HourYiJiDao
import app.calendar.dao.HuangliDao
import app.calendar.dao.JiXiongDao
import app.calendar.dao.RemindDao
import app.calendar.dao.UserDao
import app.calendar.dao.ZodiacMatchDao

import model.BaiAllRecord
import model.FestivalRecord
import model.HourYiJiRecord
import model.HuangliRecord
import model.JiXiongRecord
import model.ZodiacMatchRecord
import model.ZodiacMonthMatchRecord

import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.lib_base.data.User

import java.io.File

@Database(
    entities = [JiXiongRecord::class, HuangliRecord::class, FestivalRecord::class, BaiAllRecord::class, HourYiJiRecord::class,
        DBRemindModel::class, User::class, ZodiacMatchRecord::class, ZodiacMonthMatchRecord::class],
    version = 3, exportSchema = false
)
abstract class CalendarDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun festivalDao(): FestivalDao

    abstract fun jiXiongDao(): JiXiongDao

    abstract fun remindDao(): RemindDao

    /**
     * Property form of remindDao(), returning the same generated DAO.
     */
    val remindDao: RemindDao get() = remindDao()

    abstract fun baiAllDao(): BaiAllDao

    abstract fun huangliDao(): HuangliDao

    abstract fun hourYiJiDao(): HourYiJiDao

    abstract fun zodiacMatchDao(): ZodiacMatchDao

    class DatabaseCallback : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
        }
    }

    companion object FACTORY {
        @Volatile
        private var INSTANCE: CalendarDatabase? = null

        fun getInstance(context: Context): CalendarDatabase? = getDatabase(context)

        fun getDatabase(context: Context): CalendarDatabase? {
            // Double-checked locking: the volatile read skips the lock once INSTANCE is set. The
            // second check inside the lock stops two threads that both saw null from building
            // twice.
            if (INSTANCE == null){
                synchronized(CalendarDatabase::class.java){
                    if (INSTANCE == null) {
                        // 执行数据库拷贝
                        copyDatabaseIfMissing(context, "almanac_v3.db")
                        // 创建数据库实例
                        INSTANCE = buildDatabase(context, "almanac_v3.db")
                    }
                }
            }
            return INSTANCE
        }

        fun buildDatabase(context: Context, fileName: String): CalendarDatabase {
            return Room.databaseBuilder(context, CalendarDatabase::class.java, fileName)
                .addCallback(DatabaseCallback())
                .allowMainThreadQueries()
                .addMigrations(*MigrationController.getAllMigrations())
                .fallbackToDestructiveMigration(). // 启用自动回退
                build()
        }

        fun copyDatabaseIfMissing(context: Context, assetsDbName: String) {
            val dbFile: File = context.getDatabasePath(assetsDbName)
            // An existing file is never overwritten, so a changed asset file does not replace a
            // database already on the device.
            if (!dbFile.exists()) {
                AssetCopier.copyAsset(context, assetsDbName, dbFile.parent)
            }
        }
    }
}
