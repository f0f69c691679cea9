/*
 * Describes a nine-table SQLite schema to the Room library and hands out eight data-access objects
 * backed by it. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate that creates, drops,
 * checks and opens the schema at version 3, and the helper it returns is what the base class uses
 * for every connection. The same nine table names recur in the CREATE and DROP statements, the
 * validation block, the invalidation tracker and clearAllTables, so adding or renaming a table
 * means editing all five places. Each DAO getter builds its implementation lazily and caches it in
 * a volatile field, using double-checked locking on the database instance.
 */
package com.brarelor.lib_base.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.calendar.dao.BaiAllDao;
import app.calendar.dao.BaiAllDaoImpl;
import app.calendar.dao.FestivalDao;
import app.calendar.dao.FestivalDaoImpl;
import app.calendar.dao.HourYiJiDao;
import app.calendar.dao.HourYiJiDaoImpl;
import app.calendar.dao.HuangliDao;
import app.calendar.dao.HuangliDaoImpl;
import app.calendar.dao.JiXiongDao;
import app.calendar.dao.JiXiongDaoImpl;
import app.calendar.dao.RemindDao;
import app.calendar.dao.RemindDaoImpl;
import app.calendar.dao.UserDao;
import app.calendar.dao.UserDaoImpl;
import app.calendar.dao.ZodiacMatchDao;
import app.calendar.dao.ZodiacMatchDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the abstract CalendarDatabase: it supplies the open helper, the
 * invalidation tracker, the table wipe, the converter and auto-migration lookups, and the eight
 * DAO getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDatabase_Impl extends CalendarDatabase {
  // Every cached DAO is volatile so the unsynchronized first read in its getter either sees null
  // or a fully built instance.
  public volatile FestivalDao festivalDao;

  // Cache for jiXiongDao(); the field name differs from the getter's, so trace its use through the
  // getter.
  public volatile JiXiongDao divineDao;

  // Cache for baiAllDao(), holding the BaiAllDaoImpl once it is built.
  public volatile BaiAllDao modernDao;

  // Cache for hourYiJiDao(); it stays null until that getter is first called.
  public volatile HourYiJiDao hourYiJiDao;

  // Cache for remindDao(), set once by that getter.
  public volatile RemindDao remindDao;

  // Cache for huangliDao(), even though its name is different.
  public volatile HuangliDao tabooDao;

  // Cache for zodiacMatchDao(), filled on the first call.
  public volatile ZodiacMatchDao cnZodiacMatchDao;

  // Cache for userDao(); this class assigns it only inside that getter.
  public volatile UserDao userDao;

  // Builds the SQLite open helper that the base class uses for every connection. The delegate
  // below decides what happens on first creation, upgrade and open, while the helper itself comes
  // from the factory in the configuration, so the same schema logic works with whichever SQLite
  // backend the builder chose.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version SQLite stores. Opening a file at another version goes
    // through the configured migrations or, if the builder allows it, through dropAllTables
    // followed by createAllTables. The two strings after the delegate are the identity hash and a
    // legacy hash, which RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs when the database file is new. Every statement uses IF NOT EXISTS, so running it
      // after dropAllTables, or over a partly built file, does not fail on a table that already
      // exists. Column types and NOT NULL flags here must agree exactly with the expectations in
      // onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ji_xiong` (`id` INTEGER NOT NULL, `key` TEXT, `jsyq` TEXT, `xsyj` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huangli` (`id` INTEGER NOT NULL, `jx` INTEGER NOT NULL, `gz` INTEGER NOT NULL, `yi` TEXT, `ji` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `festival` (`id` INTEGER NOT NULL, `festivalId` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `level` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `startYear` INTEGER NOT NULL, `endYear` INTEGER NOT NULL, `lunar` INTEGER NOT NULL, `description` TEXT, `fromWhere` TEXT, `common` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BAI_ALL2` (`id` INTEGER NOT NULL, `key` TEXT, `desc` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HOUR_YI_JI_MAP` (`id` INTEGER NOT NULL, `id1` INTEGER NOT NULL, `id2` INTEGER NOT NULL, `yi` TEXT, `ji` TEXT, PRIMARY KEY(`id`))");
        // id is the only AUTOINCREMENT key in the schema, so SQLite assigns reminder ids and never
        // reuses the id of a deleted row; every other table declares a plain INTEGER key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remind_year` INTEGER NOT NULL, `remind_month` INTEGER NOT NULL, `remind_day` INTEGER NOT NULL, `remind_hour` INTEGER NOT NULL, `remind_minute` INTEGER NOT NULL, `remind_week` TEXT, `remind_name` TEXT, `remind_note` TEXT, `remind_text` TEXT, `remind_repeat` TEXT, `remind_lunar` INTEGER NOT NULL, `remind_date` TEXT, `remind_type` TEXT, `remind_header` TEXT, `remind_time` INTEGER NOT NULL)");
        // sex is the only INTEGER column in the schema declared without NOT NULL, so it can hold
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `mobile` TEXT, `wxId` TEXT, `sex` INTEGER, `avatar` TEXT, `token` TEXT, `vipEndDate` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CN_ZODIAC_MATCH` (`ID` INTEGER NOT NULL, `MALE` INTEGER NOT NULL, `FEMALE` INTEGER NOT NULL, `RESULT` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CN_ZODIAC_MONTH_MATCH` (`ID` INTEGER NOT NULL, `GENDER` INTEGER NOT NULL, `ZODIAC` INTEGER NOT NULL, `BIRTH_MONTH` INTEGER NOT NULL, `MATCH_ZODIAC` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // room_master_table is bookkeeping for Room and is not one of the nine entity tables, so
        // dropAllTables, clearAllTables and the tracker all leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one row. Its hash must equal the
        // identity hash passed to RoomOpenHelper at the end of the delegate, or opening the file
        // fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5cf60406b9cce6bed8b1dd319dff01ef')");
      }

      // Used for a destructive fallback: it removes the nine entity tables but keeps
      // room_master_table, whose row createAllTables then replaces. Callbacks hear about it
      // through onDestructiveMigration only after the drops, so they see the emptied schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ji_xiong`");
        _db.execSQL("DROP TABLE IF EXISTS `huangli`");
        _db.execSQL("DROP TABLE IF EXISTS `festival`");
        _db.execSQL("DROP TABLE IF EXISTS `BAI_ALL2`");
        _db.execSQL("DROP TABLE IF EXISTS `HOUR_YI_JI_MAP`");
        _db.execSQL("DROP TABLE IF EXISTS `table_remind`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `CN_ZODIAC_MATCH`");
        _db.execSQL("DROP TABLE IF EXISTS `CN_ZODIAC_MONTH_MATCH`");
        // The null check covers a database built with no registered callbacks; the loop notifies
        // them in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables of a brand-new file exist and passes the database to each registered
      // callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the stored identity hash has matched.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized, so the tracker and any
        // callback work on the connection that has just opened. Callbacks run last, once the
        // tracker is ready to record table changes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the configured migrations on an upgrade and drops FTS synchronization
      // triggers; none of the nine tables here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migrations: with no FTS tables, there are no sync triggers to
      // rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema on disk with what each entity expects, one table at a time in a fixed
      // order. It returns a failed result that names only the first table that differs, and later
      // tables go unchecked. A failed result makes the opening code reject the migration instead
      // of running with a mismatched schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacities match the column counts (4 here, 13 for festival, 16 for table_remind);
        // they only size the maps.
        final HashMap<String, TableInfo.Column> _columnsJiXiong = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are the name, the SQL type, the NOT NULL flag, the position in the
        // primary key (1 for the single key column, 0 otherwise), the default value and the
        // origin. For example, id gets true and 1 because the CREATE statement declares it INTEGER
        // NOT NULL with PRIMARY KEY(id), while key gets false and 0 as a nullable TEXT column
        // outside the key.
        _columnsJiXiong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiXiong.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiXiong.put("jsyq", new TableInfo.Column("jsyq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiXiong.put("xsyj", new TableInfo.Column("xsyj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table has foreign keys or indices, so both sets stay empty. Adding either to a table
        // needs matching entries here and in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJiXiong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJiXiong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJiXiong = new TableInfo("ji_xiong", _columnsJiXiong, _foreignKeysJiXiong, _indicesJiXiong);
        // TableInfo.read queries the live database; a missing table reads back with no columns, so
        // the comparison below fails.
        final TableInfo _existingJiXiong = TableInfo.read(_db, "ji_xiong");
        if (!_infoJiXiong.equals(_existingJiXiong)) {
          // The message gives the table, the entity class and both descriptions, so the differing
          // column can be spotted in the failure text.
          return new RoomOpenHelper.ValidationResult(false, "ji_xiong(com.brarelor.lib_base.core.db.mdoel.DBDivineModel).\n"
                  + " Expected:\n" + _infoJiXiong + "\n"
                  + " Found:\n" + _existingJiXiong);
        }
        final HashMap<String, TableInfo.Column> _columnsHuangli = new HashMap<String, TableInfo.Column>(5);
        _columnsHuangli.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuangli.put("jx", new TableInfo.Column("jx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuangli.put("gz", new TableInfo.Column("gz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuangli.put("yi", new TableInfo.Column("yi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuangli.put("ji", new TableInfo.Column("ji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuangli = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuangli = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuangli = new TableInfo("huangli", _columnsHuangli, _foreignKeysHuangli, _indicesHuangli);
        final TableInfo _existingHuangli = TableInfo.read(_db, "huangli");
        if (!_infoHuangli.equals(_existingHuangli)) {
          return new RoomOpenHelper.ValidationResult(false, "huangli(com.brarelor.lib_base.core.db.mdoel.DBTabooModel).\n"
                  + " Expected:\n" + _infoHuangli + "\n"
                  + " Found:\n" + _existingHuangli);
        }
        final HashMap<String, TableInfo.Column> _columnsFestival = new HashMap<String, TableInfo.Column>(13);
        _columnsFestival.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("festivalId", new TableInfo.Column("festivalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("startYear", new TableInfo.Column("startYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("endYear", new TableInfo.Column("endYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("lunar", new TableInfo.Column("lunar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("fromWhere", new TableInfo.Column("fromWhere", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("common", new TableInfo.Column("common", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFestival = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFestival = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFestival = new TableInfo("festival", _columnsFestival, _foreignKeysFestival, _indicesFestival);
        final TableInfo _existingFestival = TableInfo.read(_db, "festival");
        if (!_infoFestival.equals(_existingFestival)) {
          return new RoomOpenHelper.ValidationResult(false, "festival(com.brarelor.lib_base.core.db.mdoel.DBFestivalModel).\n"
                  + " Expected:\n" + _infoFestival + "\n"
                  + " Found:\n" + _existingFestival);
        }
        final HashMap<String, TableInfo.Column> _columnsBaiAll2 = new HashMap<String, TableInfo.Column>(3);
        _columnsBaiAll2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaiAll2.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaiAll2.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaiAll2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaiAll2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaiAll2 = new TableInfo("BAI_ALL2", _columnsBaiAll2, _foreignKeysBaiAll2, _indicesBaiAll2);
        final TableInfo _existingBaiAll2 = TableInfo.read(_db, "BAI_ALL2");
        if (!_infoBaiAll2.equals(_existingBaiAll2)) {
          return new RoomOpenHelper.ValidationResult(false, "BAI_ALL2(com.brarelor.lib_base.core.db.mdoel.DBModernModel).\n"
                  + " Expected:\n" + _infoBaiAll2 + "\n"
                  + " Found:\n" + _existingBaiAll2);
        }
        final HashMap<String, TableInfo.Column> _columnsHourYiJiMap = new HashMap<String, TableInfo.Column>(5);
        _columnsHourYiJiMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourYiJiMap.put("id1", new TableInfo.Column("id1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourYiJiMap.put("id2", new TableInfo.Column("id2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourYiJiMap.put("yi", new TableInfo.Column("yi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourYiJiMap.put("ji", new TableInfo.Column("ji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourYiJiMap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourYiJiMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHourYiJiMap = new TableInfo("HOUR_YI_JI_MAP", _columnsHourYiJiMap, _foreignKeysHourYiJiMap, _indicesHourYiJiMap);
        final TableInfo _existingHourYiJiMap = TableInfo.read(_db, "HOUR_YI_JI_MAP");
        if (!_infoHourYiJiMap.equals(_existingHourYiJiMap)) {
          return new RoomOpenHelper.ValidationResult(false, "HOUR_YI_JI_MAP(com.brarelor.lib_base.core.db.mdoel.DBHourYiJiModel).\n"
                  + " Expected:\n" + _infoHourYiJiMap + "\n"
                  + " Found:\n" + _existingHourYiJiMap);
        }
        // AUTOINCREMENT has no counterpart in a column description, so for this id only the type,
        // the NOT NULL flag and the key position are compared.
        final HashMap<String, TableInfo.Column> _columnsTableRemind = new HashMap<String, TableInfo.Column>(16);
        _columnsTableRemind.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_year", new TableInfo.Column("remind_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_month", new TableInfo.Column("remind_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_day", new TableInfo.Column("remind_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_hour", new TableInfo.Column("remind_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_minute", new TableInfo.Column("remind_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_week", new TableInfo.Column("remind_week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_name", new TableInfo.Column("remind_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_note", new TableInfo.Column("remind_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_text", new TableInfo.Column("remind_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_repeat", new TableInfo.Column("remind_repeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_lunar", new TableInfo.Column("remind_lunar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_date", new TableInfo.Column("remind_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_type", new TableInfo.Column("remind_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_header", new TableInfo.Column("remind_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRemind.put("remind_time", new TableInfo.Column("remind_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRemind = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRemind = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRemind = new TableInfo("table_remind", _columnsTableRemind, _foreignKeysTableRemind, _indicesTableRemind);
        final TableInfo _existingTableRemind = TableInfo.read(_db, "table_remind");
        if (!_infoTableRemind.equals(_existingTableRemind)) {
          return new RoomOpenHelper.ValidationResult(false, "table_remind(com.brarelor.lib_base.core.db.mdoel.DBRemindModel).\n"
                  + " Expected:\n" + _infoTableRemind + "\n"
                  + " Found:\n" + _existingTableRemind);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(9);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wxId", new TableInfo.Column("wxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the bare `sex INTEGER` in the CREATE statement; changing only one of
        // the two makes validation fail.
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vipEndDate", new TableInfo.Column("vipEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.brarelor.lib_base.data.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCNZODIACMATCH = new HashMap<String, TableInfo.Column>(4);
        _columnsCNZODIACMATCH.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCNZODIACMATCH.put("MALE", new TableInfo.Column("MALE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCNZODIACMATCH.put("FEMALE", new TableInfo.Column("FEMALE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCNZODIACMATCH.put("RESULT", new TableInfo.Column("RESULT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCNZODIACMATCH = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCNZODIACMATCH = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCNZODIACMATCH = new TableInfo("CN_ZODIAC_MATCH", _columnsCNZODIACMATCH, _foreignKeysCNZODIACMATCH, _indicesCNZODIACMATCH);
        final TableInfo _existingCNZODIACMATCH = TableInfo.read(_db, "CN_ZODIAC_MATCH");
        if (!_infoCNZODIACMATCH.equals(_existingCNZODIACMATCH)) {
          return new RoomOpenHelper.ValidationResult(false, "CN_ZODIAC_MATCH(com.brarelor.lib_base.core.db.mdoel.DBCNZodiacMatchModel).\n"
                  + " Expected:\n" + _infoCNZODIACMATCH + "\n"
                  + " Found:\n" + _existingCNZODIACMATCH);
        }
        final HashMap<String, TableInfo.Column> _columnsCNZODIACMONTHMATCH = new HashMap<String, TableInfo.Column>(5);
        _columnsCNZODIACMONTHMATCH.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCNZODIACMONTHMATCH.put("GENDER", new TableInfo.Column("GENDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCNZODIACMONTHMATCH.put("ZODIAC", new TableInfo.Column("ZODIAC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCNZODIACMONTHMATCH.put("BIRTH_MONTH", new TableInfo.Column("BIRTH_MONTH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCNZODIACMONTHMATCH.put("MATCH_ZODIAC", new TableInfo.Column("MATCH_ZODIAC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCNZODIACMONTHMATCH = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCNZODIACMONTHMATCH = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCNZODIACMONTHMATCH = new TableInfo("CN_ZODIAC_MONTH_MATCH", _columnsCNZODIACMONTHMATCH, _foreignKeysCNZODIACMONTHMATCH, _indicesCNZODIACMONTHMATCH);
        final TableInfo _existingCNZODIACMONTHMATCH = TableInfo.read(_db, "CN_ZODIAC_MONTH_MATCH");
        if (!_infoCNZODIACMONTHMATCH.equals(_existingCNZODIACMONTHMATCH)) {
          return new RoomOpenHelper.ValidationResult(false, "CN_ZODIAC_MONTH_MATCH(com.brarelor.lib_base.core.db.mdoel.DBCNZodiacMonthMatchModel).\n"
                  + " Expected:\n" + _infoCNZODIACMONTHMATCH + "\n"
                  + " Found:\n" + _existingCNZODIACMONTHMATCH);
        }
        // Reached only when all nine tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5cf60406b9cce6bed8b1dd319dff01ef", "553dd35316f7ef6ef42d5ce82b466cc9");
    // The configuration carries the context, the file name from the Room configuration and the
    // callback built above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory chooses the concrete SQLite implementation; the file is opened only when a
    // database is first requested from the returned helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are tracked, so observers registered for them are notified. Both
  // maps are empty because no table has FTS shadow tables and there are no views. A table left out
  // of this list would never trigger invalidation for queries on it.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ji_xiong","huangli","festival","BAI_ALL2","HOUR_YI_JI_MAP","table_remind","user","CN_ZODIAC_MATCH","CN_ZODIAC_MONTH_MATCH");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so a failure part-way rolls back every table
      // instead of leaving only some of them empty.
      super.beginTransaction();
      // Statement order does not matter, since no table has foreign keys.
      _db.execSQL("DELETE FROM `ji_xiong`");
      _db.execSQL("DELETE FROM `huangli`");
      _db.execSQL("DELETE FROM `festival`");
      _db.execSQL("DELETE FROM `BAI_ALL2`");
      _db.execSQL("DELETE FROM `HOUR_YI_JI_MAP`");
      _db.execSQL("DELETE FROM `table_remind`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `CN_ZODIAC_MATCH`");
      _db.execSQL("DELETE FROM `CN_ZODIAC_MONTH_MATCH`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. The cleanup below still runs
      // after a failed delete, before the exception propagates.
      super.endTransaction();
      // A full WAL checkpoint writes pending pages into the main file before VACUUM rebuilds it;
      // the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within a caller's
      // transaction, the connection is still in one here, so the rows are gone but the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The base class reads this map during initialization to match each DAO's converter classes
  // against those given to the builder; it has eight entries, one per DAO getter.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces, and each value comes from the same implementation class that
    // the matching getter instantiates. Changing a getter's implementation class means changing
    // its entry here too.
    _typeConvertersMap.put(FestivalDao.class, FestivalDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JiXiongDao.class, JiXiongDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HuangliDao.class, HuangliDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BaiAllDao.class, BaiAllDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HourYiJiDao.class, HourYiJiDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemindDao.class, RemindDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZodiacMatchDao.class, ZodiacMatchDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are required, so the base class has nothing to instantiate.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no automatic migrations, so any upgrade to version 3 relies on migrations added to
  // the builder or on the destructive fallback through dropAllTables. The spec map argument is not
  // read.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. Once the DAO exists, the first unsynchronized read returns it
  // without locking. Under the lock the field is read again, because another thread may have built
  // the DAO between the first check and taking the monitor; without that second check, two
  // instances could be created and callers would hold different objects.
  @Override
  public ZodiacMatchDao zodiacMatchDao() {
    if (cnZodiacMatchDao != null) {
      return cnZodiacMatchDao;
    } else {
      // Locks on the database instance itself, the same monitor every getter here uses, so only
      // one DAO is built at a time across all getters.
      synchronized(this) {
        if(cnZodiacMatchDao == null) {
          cnZodiacMatchDao = new ZodiacMatchDaoImpl(this);
        }
        return cnZodiacMatchDao;
      }
    }
  }

  // Same lazy pattern; the result is cached in divineDao, so the getter and field names do not
  // match.
  @Override
  public JiXiongDao jiXiongDao() {
    if (divineDao != null) {
      return divineDao;
    } else {
      synchronized(this) {
        if(divineDao == null) {
          divineDao = new JiXiongDaoImpl(this);
        }
        return divineDao;
      }
    }
  }

  // Same lazy pattern, with the result cached in modernDao.
  @Override
  public BaiAllDao baiAllDao() {
    if (modernDao != null) {
      return modernDao;
    } else {
      synchronized(this) {
        if(modernDao == null) {
          modernDao = new BaiAllDaoImpl(this);
        }
        return modernDao;
      }
    }
  }

  // Same lazy pattern, with the result cached in tabooDao.
  @Override
  public HuangliDao huangliDao() {
    if (tabooDao != null) {
      return tabooDao;
    } else {
      synchronized(this) {
        if(tabooDao == null) {
          tabooDao = new HuangliDaoImpl(this);
        }
        return tabooDao;
      }
    }
  }

  // Same lazy pattern. The field and the getter share the name festivalDao, and the bare name
  // without parentheses inside the method refers to the field.
  @Override
  public FestivalDao festivalDao() {
    if (festivalDao != null) {
      return festivalDao;
    } else {
      synchronized(this) {
        if(festivalDao == null) {
          festivalDao = new FestivalDaoImpl(this);
        }
        return festivalDao;
      }
    }
  }

  // Same lazy pattern; as with festivalDao, the field and the method share the name remindDao.
  @Override
  public RemindDao remindDao() {
    if (remindDao != null) {
      return remindDao;
    } else {
      synchronized(this) {
        if(remindDao == null) {
          remindDao = new RemindDaoImpl(this);
        }
        return remindDao;
      }
    }
  }

  // Same lazy pattern, with the field and the method both named hourYiJiDao.
  @Override
  public HourYiJiDao hourYiJiDao() {
    if (hourYiJiDao != null) {
      return hourYiJiDao;
    } else {
      synchronized(this) {
        if(hourYiJiDao == null) {
          hourYiJiDao = new HourYiJiDaoImpl(this);
        }
        return hourYiJiDao;
      }
    }
  }

  // Same lazy pattern. The returned DAO is built with this database instance, and this class never
  // resets the cache, so the instance lasts as long as the database object.
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }
}
