/*
 * Persists BaiAllRecord objects in the BAI_ALL2 table, whose columns are id, key and desc, and
 * looks one up by its key. The constructor builds three statement adapters (insert, delete,
 * update) on the shared RoomDatabase. Each write method wraps one adapter call in a transaction.
 * The lookup builds its own pooled query and copies the first matching row into a new record.
 * Callers only need to create the DAO before use; no call order is required between its methods.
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

import model.BaiAllRecord;

public final class BaiAllDaoImpl implements BaiAllDao {
    /**
     * Every write runs in a transaction on this database, the lookup queries it, and all three
     * adapters are built on it.
     */
    public final RoomDatabase __db;

    public final EntityDeletionOrUpdateAdapter<BaiAllRecord> __deletionAdapterOfBaiAllRecord;

    public final EntityInsertionAdapter<BaiAllRecord> __insertionAdapterOfBaiAllRecord;

    public final EntityDeletionOrUpdateAdapter<BaiAllRecord> __updateAdapterOfBaiAllRecord;

    public BaiAllDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE means an insert whose id already exists replaces that row instead of failing
        // with a constraint error.
        this.__insertionAdapterOfBaiAllRecord = new EntityInsertionAdapter<BaiAllRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BAI_ALL2` (`id`,`key`,`desc`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BaiAllRecord value) {
                // Binding follows the column list: id, then key from getSecondaryText, then desc
                // from getPrimaryText. A null string is bound as SQL NULL, not as the text "null".
                stmt.bindLong(1, value.getRecordId());
                if (value.getSecondaryText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSecondaryText());
                }
                if (value.getPrimaryText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPrimaryText());
                }
            }
        };
        // Delete matches on id alone, so the other fields of the passed record have no effect.
        this.__deletionAdapterOfBaiAllRecord = new EntityDeletionOrUpdateAdapter<BaiAllRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BAI_ALL2` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BaiAllRecord value) {
                stmt.bindLong(1, value.getRecordId());
            }
        };
        // The id is bound twice (positions 1 and 4) with the same value, so the row is found by
        // its id and the id is left unchanged. If no row has that id, nothing changes. OR ABORT
        // makes a constraint violation throw and undo this statement.
        this.__updateAdapterOfBaiAllRecord = new EntityDeletionOrUpdateAdapter<BaiAllRecord>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `BAI_ALL2` SET `id` = ?,`key` = ?,`desc` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BaiAllRecord value) {
                stmt.bindLong(1, value.getRecordId());
                if (value.getSecondaryText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSecondaryText());
                }
                if (value.getPrimaryText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPrimaryText());
                }
                stmt.bindLong(4, value.getRecordId());
            }
        };
    }

    @Override
    public void delete(BaiAllRecord record) {
        // Throws if called inside a suspending Room transaction. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // work back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBaiAllRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(BaiAllRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the inserted or replacing row.
            long _result = __insertionAdapterOfBaiAllRecord.insertAndReturnId(record);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(BaiAllRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so the caller cannot tell whether
            // any row matched.
            __updateAdapterOfBaiAllRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends BaiAllRecord> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction. One failing row rolls back the rows inserted
            // before it in this call.
            __insertionAdapterOfBaiAllRecord.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public BaiAllRecord findBaiAllByKey(String key) {
        final String _sql = "SELECT * FROM BAI_ALL2 WHERE `key` = ? limit 1";
        // Borrows a pooled statement sized for one argument. The finally block returns it with
        // release after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL. Because `key` = NULL is never true in SQL, a null key
        // always yields a null result.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, so a missing column throws here instead of
            // reading the wrong data.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPrimaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final BaiAllRecord _result;
            // With limit 1 the cursor holds at most one row; an empty cursor gives a null result.
            if(_cursor.moveToFirst()) {
                _result = new BaiAllRecord();
                final int _tmpRecordId;
                _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                _result.setRecordId(_tmpRecordId);
                final String _tmpSecondaryText;
                if (_cursor.isNull(_cursorIndexOfSecondaryText)) {
                    _tmpSecondaryText = null;
                } else {
                    _tmpSecondaryText = _cursor.getString(_cursorIndexOfSecondaryText);
                }
                _result.setSecondaryText(_tmpSecondaryText);
                final String _tmpPrimaryText;
                if (_cursor.isNull(_cursorIndexOfPrimaryText)) {
                    _tmpPrimaryText = null;
                } else {
                    _tmpPrimaryText = _cursor.getString(_cursorIndexOfPrimaryText);
                }
                _result.setPrimaryText(_tmpPrimaryText);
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
     * An empty list reports that this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
