/*
 * Stores and reads reminder rows of table_remind through Room, mapping each row to a DBRemindModel
 * field by field. The constructor builds three statement adapters (insert, delete, update) over
 * the shared RoomDatabase, and each write method runs its adapter inside one transaction. The two
 * list queries and observeReminds each acquire a RoomSQLiteQuery, run it through DBUtil.query and
 * copy every cursor row into a new model by column index. observeReminds wraps that same row
 * mapping in a Callable that Room's invalidation tracker re-runs, so observers get a fresh list
 * after table_remind changes. The column order in the SQL strings, the bind positions and the
 * three row mappings must all agree, so a schema change means editing every one of them.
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

import androidx.lifecycle.LiveData;

import com.brarelor.lib_base.core.db.mdoel.DBRemindModel;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemindDaoImpl implements RemindDao {
    // Shared by all adapters and queries; the write methods open and close transactions on it, and
    // observeReminds registers with its invalidation tracker.
    public final RoomDatabase __db;

    // Uses INSERT OR REPLACE, so inserting a model whose id already exists overwrites that row
    // instead of failing.
    public final EntityInsertionAdapter<DBRemindModel> __insertionAdapterOfDBRemindModel;

    // Matches rows only by id; the model's other fields play no part in which row is deleted.
    public final EntityDeletionOrUpdateAdapter<DBRemindModel> __deletionAdapterOfDBRemindModel;

    // Rewrites every column of the row whose id matches the model's id.
    public final EntityDeletionOrUpdateAdapter<DBRemindModel> __updateAdapterOfDBRemindModel;

    public RemindDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBRemindModel = new EntityInsertionAdapter<DBRemindModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new model (id 0) is stored with
                // NULL in id and the database picks its key, while a model with id 7 replaces row
                // 7.
                return "INSERT OR REPLACE INTO `table_remind` (`id`,`remind_year`,`remind_month`,`remind_day`,`remind_hour`,`remind_minute`,`remind_week`,`remind_name`,`remind_note`,`remind_text`,`remind_repeat`,`remind_lunar`,`remind_date`,`remind_type`,`remind_header`,`remind_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBRemindModel value) {
                // Positions 1 to 16 follow the column list in createQuery one to one; reordering
                // either side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getYear());
                stmt.bindLong(3, value.getMonth());
                stmt.bindLong(4, value.getDay());
                stmt.bindLong(5, value.getHour());
                stmt.bindLong(6, value.getMinute());
                // Android's SQLite bindString does not accept null, so each nullable string is
                // bound with bindNull instead and is read back as null by the queries below.
                if (value.getWeek() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWeek());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNote());
                }
                if (value.getText() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getText());
                }
                if (value.getRepeat() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRepeat());
                }
                // lunar is an int on the model but is bound as a SQLite integer through bindLong,
                // like the other numeric fields.
                stmt.bindLong(12, value.getLunar());
                if (value.getDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDate());
                }
                if (value.getType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getType());
                }
                if (value.getHeader() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getHeader());
                }
                // time is bound as a long, matching the getLong used when it is read back.
                stmt.bindLong(16, value.getTime());
            }
        };
        this.__deletionAdapterOfDBRemindModel = new EntityDeletionOrUpdateAdapter<DBRemindModel>(__db) {
            @Override
            public String createQuery() {
                // A model whose id has no row deletes nothing and raises no error.
                return "DELETE FROM `table_remind` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBRemindModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDBRemindModel = new EntityDeletionOrUpdateAdapter<DBRemindModel>(__db) {
            @Override
            public String createQuery() {
                // id appears twice: SET id = ? takes position 1 and WHERE id = ? takes position
                // 17, and both receive the same getId value, so the key is written back unchanged.
                // OR ABORT makes a constraint violation fail the statement; a model whose id has
                // no row updates nothing.
                return "UPDATE OR ABORT `table_remind` SET `id` = ?,`remind_year` = ?,`remind_month` = ?,`remind_day` = ?,`remind_hour` = ?,`remind_minute` = ?,`remind_week` = ?,`remind_name` = ?,`remind_note` = ?,`remind_text` = ?,`remind_repeat` = ?,`remind_lunar` = ?,`remind_date` = ?,`remind_type` = ?,`remind_header` = ?,`remind_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBRemindModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getYear());
                stmt.bindLong(3, value.getMonth());
                stmt.bindLong(4, value.getDay());
                stmt.bindLong(5, value.getHour());
                stmt.bindLong(6, value.getMinute());
                if (value.getWeek() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWeek());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNote());
                }
                if (value.getText() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getText());
                }
                if (value.getRepeat() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRepeat());
                }
                stmt.bindLong(12, value.getLunar());
                if (value.getDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDate());
                }
                if (value.getType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getType());
                }
                if (value.getHeader() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getHeader());
                }
                stmt.bindLong(16, value.getTime());
                // Position 17 is the WHERE key, which selects the row that the sixteen values
                // above overwrite.
                stmt.bindLong(17, value.getId());
            }
        };
    }

    @Override
    public void insertReminds(final DBRemindModel... remindModel) {
        // Fails fast if the calling thread is inside a suspending Room transaction, where a
        // blocking transaction here would conflict.
        __db.assertNotSuspendingTransaction();
        // Grouping all models in one transaction means a failure on any one of them rolls back the
        // whole batch; with three models and an error on the third, the first two are not kept
        // either.
        __db.beginTransaction();
        try {
            // An empty argument list inserts nothing, but the empty transaction still opens and
            // commits.
            __insertionAdapterOfDBRemindModel.insert(remindModel);
            // Only reached if every insert succeeded; if it is skipped because of an exception,
            // endTransaction rolls back instead of committing.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction always ends, committed or rolled back, even when
            // insert throws; an unended transaction would keep the database locked for other
            // writers.
            __db.endTransaction();
        }
    }

    @Override
    public void updateReminds(final DBRemindModel... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per model and returns the number of rows
            // changed, which this method discards.
            __updateAdapterOfDBRemindModel.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteReminds(final DBRemindModel... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each model by id, within the transaction opened above, so a failure on a
            // later model leaves none of the batch deleted.
            __deletionAdapterOfDBRemindModel.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DBRemindModel> getRemindsOnDate(final int year, final int month, final int day) {
        // The WHERE clause fixes year, month and day, so the ORDER BY in effect sorts only by
        // hour, then minute, newest first: reminders at 9:30, 14:05 and 14:20 come back as 14:20,
        // 14:05, 9:30.
        final String _sql = "SELECT * FROM table_remind WHERE remind_year = ? AND remind_month = ? AND remind_day = ? ORDER BY remind_year DESC,remind_month DESC,remind_day DESC,remind_hour DESC,remind_minute DESC";
        // Takes a pooled statement sized for three arguments; it must go back to the pool through
        // release, done in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Argument positions are 1-based and follow the order of the ? marks: year, month, day.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, year);
        _argIndex = 2;
        _statement.bindLong(_argIndex, month);
        _argIndex = 3;
        _statement.bindLong(_argIndex, day);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread; this method blocks until the cursor is ready.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a name missing from the
            // table throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_year");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_month");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_day");
            final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_hour");
            final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_minute");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_note");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_repeat");
            final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_type");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_header");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
            // Sized from the row count so the list does not grow while filling.
            final List<DBRemindModel> _result = new ArrayList<DBRemindModel>(_cursor.getCount());
            // The cursor starts before the first row, so the loop visits every row once; no
            // matching rows yields an empty list, never null.
            while (_cursor.moveToNext()) {
                final DBRemindModel _item;
                    _item = new DBRemindModel();
                    final int _tmpId;
                    // Integer columns are read directly with no null check; only the string
                    // columns below are checked for NULL.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    final int _tmpYear;
                    _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                    _item.setYear(_tmpYear);
                    final int _tmpMonth;
                    _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                    _item.setMonth(_tmpMonth);
                    final int _tmpDay;
                    _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                    _item.setDay(_tmpDay);
                    final int _tmpHour;
                    _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                    _item.setHour(_tmpHour);
                    final int _tmpMinute;
                    _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                    _item.setMinute(_tmpMinute);
                    final String _tmpWeek;
                    // A stored NULL becomes a Java null on the model rather than an empty string,
                    // matching how the binders write null strings.
                    if (_cursor.isNull(_cursorIndexOfWeek)) {
                      _tmpWeek = null;
                    } else {
                      _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                    }
                    _item.setWeek(_tmpWeek);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                      _tmpName = null;
                    } else {
                      _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmpName);
                    final String _tmpNote;
                    if (_cursor.isNull(_cursorIndexOfNote)) {
                      _tmpNote = null;
                    } else {
                      _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    }
                    _item.setNote(_tmpNote);
                    final String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                      _tmpText = null;
                    } else {
                      _tmpText = _cursor.getString(_cursorIndexOfText);
                    }
                    _item.setText(_tmpText);
                    final String _tmpRepeat;
                    if (_cursor.isNull(_cursorIndexOfRepeat)) {
                      _tmpRepeat = null;
                    } else {
                      _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
                    }
                    _item.setRepeat(_tmpRepeat);
                    final int _tmpLunar;
                    _tmpLunar = _cursor.getInt(_cursorIndexOfLunar);
                    _item.setLunar(_tmpLunar);
                    final String _tmpDate;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                      _tmpDate = null;
                    } else {
                      _tmpDate = _cursor.getString(_cursorIndexOfDate);
                    }
                    _item.setDate(_tmpDate);
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    _item.setType(_tmpType);
                    final String _tmpHeader;
                    if (_cursor.isNull(_cursorIndexOfHeader)) {
                      _tmpHeader = null;
                    } else {
                      _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                    }
                    _item.setHeader(_tmpHeader);
                    final long _tmpTime;
                    // Read with getLong because the column is written with bindLong from a long;
                    // getInt would cut off values beyond int range.
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                    _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and returning the statement to the pool happen in finally, so a
            // failure while mapping a row still frees both.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DBRemindModel> getAllReminds() {
        // No WHERE and no ORDER BY: every row is returned, in whatever order SQLite yields, which
        // callers should not rely on.
        final String _sql = "SELECT * FROM table_remind";
        // Zero bind arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Blocks the calling thread while the whole table is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same lookup and row mapping as getRemindsOnDate; a column change must be repeated in
            // all three readers and in both binders.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_year");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_month");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_day");
            final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_hour");
            final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_minute");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_note");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_repeat");
            final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_type");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_header");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
            // An empty table gives an empty list.
            final List<DBRemindModel> _result = new ArrayList<DBRemindModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DBRemindModel _item;
                    _item = new DBRemindModel();
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    final int _tmpYear;
                    _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                    _item.setYear(_tmpYear);
                    final int _tmpMonth;
                    _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                    _item.setMonth(_tmpMonth);
                    final int _tmpDay;
                    _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                    _item.setDay(_tmpDay);
                    final int _tmpHour;
                    _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                    _item.setHour(_tmpHour);
                    final int _tmpMinute;
                    _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                    _item.setMinute(_tmpMinute);
                    final String _tmpWeek;
                    if (_cursor.isNull(_cursorIndexOfWeek)) {
                      _tmpWeek = null;
                    } else {
                      _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                    }
                    _item.setWeek(_tmpWeek);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                      _tmpName = null;
                    } else {
                      _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmpName);
                    final String _tmpNote;
                    if (_cursor.isNull(_cursorIndexOfNote)) {
                      _tmpNote = null;
                    } else {
                      _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    }
                    _item.setNote(_tmpNote);
                    final String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                      _tmpText = null;
                    } else {
                      _tmpText = _cursor.getString(_cursorIndexOfText);
                    }
                    _item.setText(_tmpText);
                    final String _tmpRepeat;
                    if (_cursor.isNull(_cursorIndexOfRepeat)) {
                      _tmpRepeat = null;
                    } else {
                      _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
                    }
                    _item.setRepeat(_tmpRepeat);
                    final int _tmpLunar;
                    _tmpLunar = _cursor.getInt(_cursorIndexOfLunar);
                    _item.setLunar(_tmpLunar);
                    final String _tmpDate;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                      _tmpDate = null;
                    } else {
                      _tmpDate = _cursor.getString(_cursorIndexOfDate);
                    }
                    _item.setDate(_tmpDate);
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    _item.setType(_tmpType);
                    final String _tmpHeader;
                    if (_cursor.isNull(_cursorIndexOfHeader)) {
                      _tmpHeader = null;
                    } else {
                      _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                    }
                    _item.setHeader(_tmpHeader);
                    final long _tmpTime;
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                    _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled statement are freed on both the normal return and any exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<DBRemindModel>> observeReminds() {
        // Same SQL as getAllReminds, but the statement is acquired once here and reused by every
        // run of the Callable below.
        final String _sql = "SELECT * FROM table_remind";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells the invalidation tracker which table to watch: any committed write
        // to table_remind, including the insert, update and delete methods above, makes the
        // LiveData run call again while it has active observers. The false argument means the
        // query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"table_remind"}, false, new Callable<List<DBRemindModel>>() {
            @Override
            public List<DBRemindModel> call() throws Exception {
                // Unlike the blocking readers, there is no transaction check here, since the
                // Callable runs on Room's query executor rather than the caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_year");
                    final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_month");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_day");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_hour");
                    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_minute");
                    final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_note");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
                    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_repeat");
                    final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_type");
                    final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_header");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
                    // Each run builds a brand-new list, so observers receive a new list object
                    // after every change rather than an edited one.
                    final List<DBRemindModel> _result = new ArrayList<DBRemindModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DBRemindModel _item;
                            _item = new DBRemindModel();
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final int _tmpYear;
                            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                            _item.setYear(_tmpYear);
                            final int _tmpMonth;
                            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                            _item.setMonth(_tmpMonth);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            _item.setDay(_tmpDay);
                            final int _tmpHour;
                            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                            _item.setHour(_tmpHour);
                            final int _tmpMinute;
                            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                            _item.setMinute(_tmpMinute);
                            final String _tmpWeek;
                            if (_cursor.isNull(_cursorIndexOfWeek)) {
                              _tmpWeek = null;
                            } else {
                              _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                            }
                            _item.setWeek(_tmpWeek);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                              _tmpName = null;
                            } else {
                              _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            _item.setName(_tmpName);
                            final String _tmpNote;
                            if (_cursor.isNull(_cursorIndexOfNote)) {
                              _tmpNote = null;
                            } else {
                              _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            }
                            _item.setNote(_tmpNote);
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                              _tmpText = null;
                            } else {
                              _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            _item.setText(_tmpText);
                            final String _tmpRepeat;
                            if (_cursor.isNull(_cursorIndexOfRepeat)) {
                              _tmpRepeat = null;
                            } else {
                              _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
                            }
                            _item.setRepeat(_tmpRepeat);
                            final int _tmpLunar;
                            _tmpLunar = _cursor.getInt(_cursorIndexOfLunar);
                            _item.setLunar(_tmpLunar);
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                              _tmpDate = null;
                            } else {
                              _tmpDate = _cursor.getString(_cursorIndexOfDate);
                            }
                            _item.setDate(_tmpDate);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                              _tmpType = null;
                            } else {
                              _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            _item.setType(_tmpType);
                            final String _tmpHeader;
                            if (_cursor.isNull(_cursorIndexOfHeader)) {
                              _tmpHeader = null;
                            } else {
                              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                            }
                            _item.setHeader(_tmpHeader);
                            final long _tmpTime;
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                            _item.setTime(_tmpTime);
                        _result.add(_item);
                    }
                    // This list becomes the LiveData's next value.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays acquired because the
                    // next invalidation runs this same Callable again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared statement goes back to the pool only when this Callable is finalized
                // by the garbage collector, since it cannot be released after each run.
                _statement.release();
            }
        });
    }

    // Returns an empty list because every mapped field is an integer, long or String that SQLite
    // stores directly, so no type converters are involved.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
