/*
 * Persists HourYiJiRecord objects in the HOUR_YI_JI_MAP table and finds one by the pair of integer
 * columns id1 and id2. The constructor builds insert, delete and update adapters on the shared
 * RoomDatabase. Each write method runs one adapter call inside its own transaction. The query
 * method builds a pooled two-argument statement and copies the first matching row into a new
 * record, or returns null. Each public method is self-contained, so no call order is required once
 * the DAO exists.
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

import java.util.Collections;
import java.util.List;

import model.HourYiJiRecord;

public final class HourYiJiDaoImpl implements HourYiJiDao {
    /**
     * Shared by all three adapters and by query. Each write opens and ends its own transaction on
     * it.
     */
    public final RoomDatabase __db;

    public final EntityDeletionOrUpdateAdapter<HourYiJiRecord> __deletionAdapterOfHourYiJiRecord;

    public final EntityInsertionAdapter<HourYiJiRecord> __insertionAdapterOfHourYiJiRecord;

    public final EntityDeletionOrUpdateAdapter<HourYiJiRecord> __updateAdapterOfHourYiJiRecord;

    public HourYiJiDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE lets an insert whose id already exists overwrite that row instead of raising
        // a unique-constraint error.
        this.__insertionAdapterOfHourYiJiRecord = new EntityInsertionAdapter<HourYiJiRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `HOUR_YI_JI_MAP` (`id`,`id1`,`id2`,`yi`,`ji`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HourYiJiRecord value) {
                // Positions follow the column list id, id1, id2, yi, ji. The three ints are always
                // bound, while a null yi or ji text becomes SQL NULL.
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getFirstId());
                stmt.bindLong(3, value.getSecondId());
                if (value.getYiText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getYiText());
                }
                if (value.getJiText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJiText());
                }
            }
        };
        // Only the id is bound, so a record built with just its id set is enough to delete the
        // row.
        this.__deletionAdapterOfHourYiJiRecord = new EntityDeletionOrUpdateAdapter<HourYiJiRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HOUR_YI_JI_MAP` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HourYiJiRecord value) {
                stmt.bindLong(1, value.getRecordId());
            }
        };
        // Position 6 repeats the id used in position 1, so the matched row keeps its id. A record
        // whose id has no row updates nothing and raises no error. OR ABORT turns a constraint
        // violation into an exception that undoes this statement.
        this.__updateAdapterOfHourYiJiRecord = new EntityDeletionOrUpdateAdapter<HourYiJiRecord>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `HOUR_YI_JI_MAP` SET `id` = ?,`id1` = ?,`id2` = ?,`yi` = ?,`ji` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HourYiJiRecord value) {
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getFirstId());
                stmt.bindLong(3, value.getSecondId());
                if (value.getYiText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getYiText());
                }
                if (value.getJiText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJiText());
                }
                stmt.bindLong(6, value.getRecordId());
            }
        };
    }

    @Override
    public void delete(HourYiJiRecord record) {
        // Throws when called from inside a suspending Room transaction. If the adapter throws,
        // setTransactionSuccessful is never reached, so endTransaction in the finally block rolls
        // back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHourYiJiRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(HourYiJiRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The value is the row id SQLite reports for the written row, returned only after the
            // transaction is marked successful.
            long _result = __insertionAdapterOfHourYiJiRecord.insertAndReturnId(record);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HourYiJiRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows changed, but the count is dropped here.
            __updateAdapterOfHourYiJiRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends HourYiJiRecord> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All records go in one transaction. An exception on any record discards the whole
            // batch, and a later record with a repeated id replaces an earlier one.
            __insertionAdapterOfHourYiJiRecord.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public HourYiJiRecord query(int year, int day) {
        final String _sql = "SELECT * FROM HOUR_YI_JI_MAP WHERE `id1` = ? and `id2` = ? limit 1";
        // Borrows a pooled statement for two arguments. It is released in the finally block after
        // the cursor closes, even when reading throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // year is bound to id1 and day to id2. For example, query(3, 5) returns the first row
        // whose id1 is 3 and whose id2 is 5.
        _statement.bindLong(_argIndex, year);
        _argIndex = 2;
        _statement.bindLong(_argIndex, day);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column is found by name before reading, and a missing one throws at this
            // point.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstId = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
            final int _cursorIndexOfSecondId = CursorUtil.getColumnIndexOrThrow(_cursor, "id2");
            final int _cursorIndexOfYiText = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
            final int _cursorIndexOfJiText = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
            final HourYiJiRecord _result;
            // limit 1 leaves at most one row. If no row matches both values, moveToFirst is false
            // and the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new HourYiJiRecord();
                final int _tmpRecordId;
                // The three id columns are read with getInt, although the adapters bind them with
                // bindLong.
                _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                _result.setRecordId(_tmpRecordId);
                final int _tmpFirstId;
                _tmpFirstId = _cursor.getInt(_cursorIndexOfFirstId);
                _result.setFirstId(_tmpFirstId);
                final int _tmpSecondId;
                _tmpSecondId = _cursor.getInt(_cursorIndexOfSecondId);
                _result.setSecondId(_tmpSecondId);
                final String _tmpYiText;
                // A NULL column is checked first, so the record gets null rather than whatever
                // getString would give for NULL.
                if (_cursor.isNull(_cursorIndexOfYiText)) {
                    _tmpYiText = null;
                } else {
                    _tmpYiText = _cursor.getString(_cursorIndexOfYiText);
                }
                _result.setYiText(_tmpYiText);
                final String _tmpJiText;
                if (_cursor.isNull(_cursorIndexOfJiText)) {
                    _tmpJiText = null;
                } else {
                    _tmpJiText = _cursor.getString(_cursorIndexOfJiText);
                }
                _result.setJiText(_tmpJiText);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * An empty list states that no type converters are needed for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
