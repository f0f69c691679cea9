/*
 * Reads and writes rows of the `huangli` table. Its `jx` and `gz` columns hold the record's first
 * and second ids, and its `yi` and `ji` columns hold the record's two texts. The constructor
 * builds insert-or-replace, delete and update adapters over one database handle, and each write
 * method wraps a single adapter call in its own transaction. findHuangli looks up one row by its
 * `jx` and `gz` pair and returns null when no row matches.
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

import model.HuangliRecord;

/**
 * State is only the handle and three adapters, all set in the constructor and never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HuangliDaoImpl implements HuangliDao {
    // Shared by all adapters and by findHuangli for transactions and queries.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<HuangliRecord> __insertionAdapterOfHuangliRecord;

    public final EntityDeletionOrUpdateAdapter<HuangliRecord> __deletionAdapterOfHuangliRecord;

    public final EntityDeletionOrUpdateAdapter<HuangliRecord> __updateAdapterOfHuangliRecord;

    // The placeholder order in each createQuery string must match the bind calls of the same
    // adapter. All three adapters are built once and reused for every call.
    public HuangliDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHuangliRecord = new EntityInsertionAdapter<HuangliRecord>(__db) {
            @Override
            public String createQuery() {
                // An existing `id` makes this replace the old row rather than fail. Slots 1 to 5
                // follow this column list.
                return "INSERT OR REPLACE INTO `huangli` (`id`,`jx`,`gz`,`yi`,`ji`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HuangliRecord value) {
                stmt.bindLong(1, value.getRecordId());
                // The first and second ids go into `jx` and `gz`, the two columns that findHuangli
                // filters on.
                stmt.bindLong(2, value.getFirstId());
                stmt.bindLong(3, value.getSecondId());
                // Absent texts are bound as SQL NULL, since bindString does not accept null.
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
        this.__deletionAdapterOfHuangliRecord = new EntityDeletionOrUpdateAdapter<HuangliRecord>(__db) {
            @Override
            public String createQuery() {
                // Only `id` selects the row. A record whose `id` is absent from the table deletes
                // nothing.
                return "DELETE FROM `huangli` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HuangliRecord value) {
                stmt.bindLong(1, value.getRecordId());
            }
        };
        this.__updateAdapterOfHuangliRecord = new EntityDeletionOrUpdateAdapter<HuangliRecord>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation throw and undo only this statement.
                return "UPDATE OR ABORT `huangli` SET `id` = ?,`jx` = ?,`gz` = ?,`yi` = ?,`ji` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HuangliRecord value) {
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
                // Slot 6 is the WHERE key and repeats the id from slot 1, so the row keeps its
                // `id`.
                stmt.bindLong(6, value.getRecordId());
            }
        };
    }

    @Override
    public long insert(final HuangliRecord obj) {
        // Room requires that this blocking write is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The return passes through finally, so the transaction commits before the caller sees
            // the row id.
            long _result = __insertionAdapterOfHuangliRecord.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends HuangliRecord> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list commits or rolls back together, and an empty list writes nothing.
            __insertionAdapterOfHuangliRecord.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final HuangliRecord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHuangliRecord.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final HuangliRecord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A record that matches no row changes nothing, and no error is raised.
            __updateAdapterOfHuangliRecord.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public HuangliRecord findHuangli(final int jx, final int gz) {
        // With LIMIT 1 and no ORDER BY, if several rows share the same `jx` and `gz`, SQLite
        // decides which one comes back.
        final String _sql = "SELECT DISTINCT * FROM huangli WHERE jx = ? and gz = ? limit 1";
        // The count 2 must equal the number of placeholders. `jx` is bound to slot 1 and `gz` to
        // slot 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, jx);
        _argIndex = 2;
        _statement.bindLong(_argIndex, gz);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name because `SELECT *` follows the table's column order. A
            // missing column throws here.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstId = CursorUtil.getColumnIndexOrThrow(_cursor, "jx");
            final int _cursorIndexOfSecondId = CursorUtil.getColumnIndexOrThrow(_cursor, "gz");
            final int _cursorIndexOfYiText = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
            final int _cursorIndexOfJiText = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
            final HuangliRecord _result;
            // If no row matches, the method returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                _result = new HuangliRecord();
                final int _tmpRecordId;
                _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                _result.setRecordId(_tmpRecordId);
                final int _tmpFirstId;
                _tmpFirstId = _cursor.getInt(_cursorIndexOfFirstId);
                _result.setFirstId(_tmpFirstId);
                final int _tmpSecondId;
                _tmpSecondId = _cursor.getInt(_cursorIndexOfSecondId);
                _result.setSecondId(_tmpSecondId);
                final String _tmpYiText;
                // A NULL text column maps to a null field rather than an empty string.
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
            // Both calls run even when mapping fails. The released statement goes back to Room's
            // pool and must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    // No converters are needed, since every field maps to an integer or text column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
