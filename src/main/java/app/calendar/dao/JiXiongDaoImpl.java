/*
 * Stores and fetches rows of the `ji_xiong` table. The table has an `id` plus three text columns,
 * `key`, `jsyq` and `xsyj`, which map onto the record's xiong text, ji text and note. Three
 * adapters built in the constructor carry insert-or-replace, delete by `id` and update by `id`,
 * and each write method runs one of them inside its own transaction. findJiXiongByKey returns the
 * single row whose `key` equals the given string, or null.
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

import model.JiXiongRecord;

/**
 * The handle and the three adapters are set once in the constructor and are the only state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JiXiongDaoImpl implements JiXiongDao {
    // Every adapter and the lookup query run against this handle.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<JiXiongRecord> __insertionAdapterOfJiXiongRecord;

    public final EntityDeletionOrUpdateAdapter<JiXiongRecord> __deletionAdapterOfJiXiongRecord;

    public final EntityDeletionOrUpdateAdapter<JiXiongRecord> __updateAdapterOfJiXiongRecord;

    // Each adapter's bind calls must follow the column order named in its createQuery string.
    public JiXiongDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJiXiongRecord = new EntityInsertionAdapter<JiXiongRecord>(__db) {
            @Override
            public String createQuery() {
                // An existing `id` makes this replace the whole row instead of failing. Slots 1 to
                // 4 follow the column list.
                return "INSERT OR REPLACE INTO `ji_xiong` (`id`,`key`,`jsyq`,`xsyj`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JiXiongRecord value) {
                stmt.bindLong(1, value.getRecordId());
                // Column `key` receives the xiong text, so that text is what findJiXiongByKey
                // later searches by. A null text is bound as SQL NULL.
                if (value.getXiongText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getXiongText());
                }
                // The ji text goes to `jsyq` and the note to `xsyj`, each stored as NULL when
                // absent.
                if (value.getJiText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getJiText());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNote());
                }
            }
        };
        this.__deletionAdapterOfJiXiongRecord = new EntityDeletionOrUpdateAdapter<JiXiongRecord>(__db) {
            @Override
            public String createQuery() {
                // Only the record's `id` is used. An `id` with no row deletes nothing.
                return "DELETE FROM `ji_xiong` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JiXiongRecord value) {
                stmt.bindLong(1, value.getRecordId());
            }
        };
        this.__updateAdapterOfJiXiongRecord = new EntityDeletionOrUpdateAdapter<JiXiongRecord>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo just this statement.
                return "UPDATE OR ABORT `ji_xiong` SET `id` = ?,`key` = ?,`jsyq` = ?,`xsyj` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JiXiongRecord value) {
                stmt.bindLong(1, value.getRecordId());
                if (value.getXiongText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getXiongText());
                }
                if (value.getJiText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getJiText());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNote());
                }
                // Slot 5 is the WHERE key. It repeats the id from slot 1, so an update cannot
                // change a row's `id`.
                stmt.bindLong(5, value.getRecordId());
            }
        };
    }

    @Override
    public long insert(final JiXiongRecord obj) {
        // Room requires that this blocking write is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The return runs finally first, so the insert is committed before the row id is
            // handed back.
            long _result = __insertionAdapterOfJiXiongRecord.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends JiXiongRecord> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list, so one failing row undoes the batch. An empty
            // list writes nothing.
            __insertionAdapterOfJiXiongRecord.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final JiXiongRecord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If handle throws, the success flag is never set and the delete is rolled back.
            __deletionAdapterOfJiXiongRecord.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final JiXiongRecord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A record with no matching `id` leaves the table unchanged, and the call still
            // succeeds.
            __updateAdapterOfJiXiongRecord.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public JiXiongRecord findJiXiongByKey(final String key) {
        // Matching uses SQL `=` on the text, so case and spacing must agree exactly. There is no
        // ORDER BY, so if several rows share a key, SQLite picks which one is returned.
        final String _sql = "SELECT DISTINCT * FROM ji_xiong WHERE `key` = ? limit 1";
        // The count 1 must equal the single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as SQL NULL. Because `key = NULL` is never true in SQL, no row is
        // found and the method returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name. A missing column throws before any row is read.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // `key` is read back into the xiong text, mirroring how insert writes it.
            final int _cursorIndexOfXiongText = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfJiText = CursorUtil.getColumnIndexOrThrow(_cursor, "jsyq");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "xsyj");
            final JiXiongRecord _result;
            // When the cursor is empty, the method returns null rather than throwing.
            if (_cursor.moveToFirst()) {
                _result = new JiXiongRecord();
                final int _tmpRecordId;
                _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                _result.setRecordId(_tmpRecordId);
                final String _tmpXiongText;
                if (_cursor.isNull(_cursorIndexOfXiongText)) {
                  _tmpXiongText = null;
                } else {
                  _tmpXiongText = _cursor.getString(_cursorIndexOfXiongText);
                }
                _result.setXiongText(_tmpXiongText);
                final String _tmpJiText;
                if (_cursor.isNull(_cursorIndexOfJiText)) {
                  _tmpJiText = null;
                } else {
                  _tmpJiText = _cursor.getString(_cursorIndexOfJiText);
                }
                _result.setJiText(_tmpJiText);
                final String _tmpNote;
                // A NULL `xsyj` becomes a null note rather than an empty string.
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmpNote);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the statement are freed even if mapping throws. The statement returns
            // to Room's pool and must not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    // The list is empty because every field maps directly to an integer or text column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
