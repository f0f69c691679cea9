/*
 * Stores and reads festival rows in the `festival` table through Room. The constructor builds
 * three statement adapters over one shared database handle: an insert-or-replace, a delete keyed
 * on `id`, and an update keyed on `id`. Each write method opens its own transaction, runs one
 * adapter and marks success before ending it. findFestivals is the only read. It selects rows that
 * match either a solar date with `lunar` 0 or a lunar date with `lunar` 1, and maps every column
 * back onto a new FestivalRecord. The bind methods and the cursor mapping must cover the same
 * thirteen columns that the SQL strings name.
 */
package app.calendar.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.FestivalRecord;

/**
 * Instances hold nothing beyond the database handle and three adapters, all fixed at construction,
 * so one instance can serve every call made on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FestivalDaoImpl implements FestivalDao {
    // Every adapter is created against this handle, and every method opens its transactions and
    // runs its queries on it.
    public final RoomDatabase __db;

    // Writes a whole record with INSERT OR REPLACE. Used by both insert overloads.
    public final EntityInsertionAdapter<FestivalRecord> __insertionAdapterOfFestivalRecord;

    // Removes a row by its `id` alone.
    public final EntityDeletionOrUpdateAdapter<FestivalRecord> __deletionAdapterOfFestivalRecord;

    // Rewrites every column of the row with the record's `id`.
    public final EntityDeletionOrUpdateAdapter<FestivalRecord> __updateAdapterOfFestivalRecord;

    // Each adapter is built once here and then reused. Its createQuery string fixes the
    // placeholder order that its bind method has to follow.
    public FestivalDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFestivalRecord = new EntityInsertionAdapter<FestivalRecord>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a record whose `id` already exists replace that row instead of
                // raising a conflict. Placeholders 1 to 13 follow this column list, so reordering
                // the columns means reordering the bind calls below.
                return "INSERT OR REPLACE INTO `festival` (`id`,`festivalId`,`month`,`day`,`level`,`name`,`shortName`,`startYear`,`endYear`,`lunar`,`description`,`fromWhere`,`common`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FestivalRecord value) {
                // The numeric fields are bound directly, with no null check, into slots 1 to 5 and
                // then 8 and 9.
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getFestivalId());
                stmt.bindLong(3, value.getMonth());
                stmt.bindLong(4, value.getDay());
                stmt.bindLong(5, value.getLevel());
                // bindString does not accept null, so an absent text is stored as SQL NULL.
                // findFestivals reads such a column back as null.
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getShortName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShortName());
                }
                stmt.bindLong(8, value.getStartYear());
                stmt.bindLong(9, value.getEndYear());
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                // The `lunar = 0` and `lunar = 1` tests in findFestivals depend on exactly these
                // two values.
                final int _tmpLunar = value.getLunar() ? 1 : 0;
                stmt.bindLong(10, _tmpLunar);
                if (value.getDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescription());
                }
                if (value.getFromWhere() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFromWhere());
                }
                if (value.getCommon() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCommon());
                }
            }
        };
        this.__deletionAdapterOfFestivalRecord = new EntityDeletionOrUpdateAdapter<FestivalRecord>(__db) {
            @Override
            public String createQuery() {
                // Only `id` identifies the row, so the other fields of the passed record play no
                // part. A record whose `id` matches no row deletes nothing.
                return "DELETE FROM `festival` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FestivalRecord value) {
                stmt.bindLong(1, value.getRecordId());
            }
        };
        this.__updateAdapterOfFestivalRecord = new EntityDeletionOrUpdateAdapter<FestivalRecord>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo only this statement. Slot
                // 14 is the WHERE key, bound last.
                return "UPDATE OR ABORT `festival` SET `id` = ?,`festivalId` = ?,`month` = ?,`day` = ?,`level` = ?,`name` = ?,`shortName` = ?,`startYear` = ?,`endYear` = ?,`lunar` = ?,`description` = ?,`fromWhere` = ?,`common` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FestivalRecord value) {
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getFestivalId());
                stmt.bindLong(3, value.getMonth());
                stmt.bindLong(4, value.getDay());
                stmt.bindLong(5, value.getLevel());
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getShortName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShortName());
                }
                stmt.bindLong(8, value.getStartYear());
                stmt.bindLong(9, value.getEndYear());
                // The flag is stored as 1 or 0, the same way as on insert.
                final int _tmpLunar = value.getLunar() ? 1 : 0;
                stmt.bindLong(10, _tmpLunar);
                if (value.getDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescription());
                }
                if (value.getFromWhere() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFromWhere());
                }
                if (value.getCommon() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCommon());
                }
                // The WHERE key gets the same id as slot 1, so an update rewrites the row in place
                // and cannot move it to a different `id`.
                stmt.bindLong(14, value.getRecordId());
            }
        };
    }

    @Override
    public long insert(final FestivalRecord obj) {
        // Room forbids this blocking write inside a suspending transaction, so the check runs
        // before the transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The return inside try still runs the finally block, so the transaction commits
            // before the row id reaches the caller.
            long _result = __insertionAdapterOfFestivalRecord.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // If the adapter throws, the success flag is never set, and ending the transaction
            // rolls the write back.
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends FestivalRecord> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction. A failing row rolls back every row in
            // the batch, and an empty list writes nothing.
            __insertionAdapterOfFestivalRecord.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final FestivalRecord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the delete once for this record.
            __deletionAdapterOfFestivalRecord.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final FestivalRecord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An `id` that matches no row is not an error. The update changes nothing and the
            // transaction still commits.
            __updateAdapterOfFestivalRecord.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FestivalRecord> findFestivals(final int month, final int day, final int lunarMonth, final int lunarDay) {
        // AND binds tighter than OR, so this reads as (solar month and day with lunar 0) or (lunar
        // month and day with lunar 1). For example, month 1, day 1, lunarMonth 8 and lunarDay 15
        // return the solar festivals on 1/1 together with the lunar festivals on 8/15. There is no
        // ORDER BY, so the list order is whatever SQLite produces.
        final String _sql = "SELECT DISTINCT * FROM festival WHERE month = ? and day = ? and lunar = 0 or (month = ? and day = ? and lunar = 1)";
        // The count 4 must equal the number of placeholders in the SQL. Arguments are bound by
        // position, in the order the placeholders appear.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, month);
        _argIndex = 2;
        _statement.bindLong(_argIndex, day);
        _argIndex = 3;
        _statement.bindLong(_argIndex, lunarMonth);
        _argIndex = 4;
        _statement.bindLong(_argIndex, lunarDay);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved by name once, before the loop, because the column order of
            // `SELECT *` follows the table. A missing column throws here, before any row is read.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalId");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
            final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
            final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "lunar");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFromWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWhere");
            final int _cursorIndexOfCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "common");
            // getCount sizes the list up front. An empty result gives an empty list, never null.
            final List<FestivalRecord> _result = new ArrayList<FestivalRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FestivalRecord _item;
                    // Each row gets a fresh record, filled through setters, so no two list entries
                    // share an object.
                    _item = new FestivalRecord();
                    final int _tmpRecordId;
                    _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                    _item.setRecordId(_tmpRecordId);
                    final int _tmpFestivalId;
                    _tmpFestivalId = _cursor.getInt(_cursorIndexOfFestivalId);
                    _item.setFestivalId(_tmpFestivalId);
                    final int _tmpMonth;
                    _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                    _item.setMonth(_tmpMonth);
                    final int _tmpDay;
                    _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                    _item.setDay(_tmpDay);
                    final int _tmpLevel;
                    _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                    _item.setLevel(_tmpLevel);
                    final String _tmpName;
                    // A NULL column becomes a null field, which mirrors how bind stores a null
                    // name.
                    if (_cursor.isNull(_cursorIndexOfName)) {
                      _tmpName = null;
                    } else {
                      _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmpName);
                    final String _tmpShortName;
                    if (_cursor.isNull(_cursorIndexOfShortName)) {
                      _tmpShortName = null;
                    } else {
                      _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                    }
                    _item.setShortName(_tmpShortName);
                    final int _tmpStartYear;
                    _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
                    _item.setStartYear(_tmpStartYear);
                    final int _tmpEndYear;
                    _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
                    _item.setEndYear(_tmpEndYear);
                    final boolean _tmpLunar;
                    final int _tmp_lunar;
                    _tmp_lunar = _cursor.getInt(_cursorIndexOfLunar);
                    // Any nonzero stored value reads as true. A row holding 2 in `lunar` would
                    // still map to a lunar record, although the query above only selects rows
                    // holding exactly 0 or 1.
                    _tmpLunar = _tmp_lunar != 0;
                    _item.setLunar(_tmpLunar);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                      _tmpDescription = null;
                    } else {
                      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpFromWhere;
                    if (_cursor.isNull(_cursorIndexOfFromWhere)) {
                      _tmpFromWhere = null;
                    } else {
                      _tmpFromWhere = _cursor.getString(_cursorIndexOfFromWhere);
                    }
                    _item.setFromWhere(_tmpFromWhere);
                    final String _tmpCommon;
                    if (_cursor.isNull(_cursorIndexOfCommon)) {
                      _tmpCommon = null;
                    } else {
                      _tmpCommon = _cursor.getString(_cursorIndexOfCommon);
                    }
                    _item.setCommon(_tmpCommon);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both calls run even if the mapping throws. release hands the statement back to
            // Room's pool, so it must not be used after this.
            _cursor.close();
            _statement.release();
        }
    }

    // The list is empty because every field maps straight to an integer or text column, and the
    // boolean is converted inline by the bind and read code.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
