/*
 * Reads single rows from two lookup tables, CN_ZODIAC_MATCH and CN_ZODIAC_MONTH_MATCH, as suspend
 * calls. Each method binds its Integer arguments into a pooled query, and CoroutinesRoom then runs
 * a callable that maps the first matching row onto a new record through its setters, or returns
 * null when nothing matches. The cursor and the pooled query are released in the callable's
 * finally block, so each query object serves a single call.
 */
package app.calendar.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import model.ZodiacMatchRecord;
import model.ZodiacMonthMatchRecord;

// 生肖配对DAO实现
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZodiacMatchDaoImpl implements ZodiacMatchDao {
    // 数据库实例
    public final RoomDatabase database;

    // 构造函数，初始化数据库
    public ZodiacMatchDaoImpl(RoomDatabase roomDatabase) {
        // This is the only state the class holds. Both lookups read through it.
        this.database = roomDatabase;
    }

    @Override // 接口方法 findZodiacMatch() 的实现
    public Object findZodiacMatch(Integer male, Integer female, Continuation<? super ZodiacMatchRecord> continuation) {
        // DISTINCT together with limit 1 yields at most one row. Since SELECT * includes ID,
        // DISTINCT only drops rows that are identical in every column.
        final String _sql = "SELECT DISTINCT * FROM CN_ZODIAC_MATCH WHERE `MALE` = ? AND `FEMALE` = ? limit 1";
        // There are two bind slots, one per placeholder, numbered from 1.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds NULL, and `MALE` = NULL is never true in SQL. Passing null
        // therefore yields a null result rather than matching rows whose column is NULL.
        if (male == null) {
            sql.bindNull(_argIndex);
        } else {
            // The value is widened to a long for bindLong, so 3 binds as 3.
            sql.bindLong(_argIndex, Integer.valueOf(male));
        }
        _argIndex = 2;
        if (female == null) {
            sql.bindNull(_argIndex);
        } else {
            sql.bindLong(_argIndex, Integer.valueOf(female));
        }
        // The signal lets the query stop when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs without a transaction. The continuation is resumed with the
        // record or null.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<ZodiacMatchRecord>() {
            @Override
            public ZodiacMatchRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(ZodiacMatchDaoImpl.this.database, sql, false, null);
                try {
                    // 列索引映射
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID"); // 主键ID列索引
                    // The upper-case column names are looked up by name, and a missing column
                    // throws before any row is read.
                    final int _cursorIndexOfMaleZodiac = CursorUtil.getColumnIndexOrThrow(_cursor, "MALE"); // 男性生肖列索引
                    final int _cursorIndexOfFemaleZodiac = CursorUtil.getColumnIndexOrThrow(_cursor, "FEMALE"); // 女性生肖列索引
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "RESULT"); // 匹配结果列索引
                    final ZodiacMatchRecord _result;
                    // Only the first row is mapped. When no row matches, the caller receives null.
                    if (_cursor.moveToFirst()) {
                        _result = new ZodiacMatchRecord(); // 创建生肖配对记录对象
                        // ID, MALE and FEMALE are read with getInt and no isNull check. RESULT is
                        // the only column checked for NULL, so it stays null rather than becoming
                        // a string.
                        final int recordId = _cursor.getInt(_cursorIndexOfRecordId); // 主键ID
                        _result.setRecordId(recordId);
                        final int maleZodiac = _cursor.getInt(_cursorIndexOfMaleZodiac); // 男性生肖
                        _result.setMaleZodiac(maleZodiac);
                        final int femaleZodiac = _cursor.getInt(_cursorIndexOfFemaleZodiac); // 女性生肖
                        _result.setFemaleZodiac(femaleZodiac);
                        final String result;
                        if (_cursor.isNull(_cursorIndexOfResult)) {
                            result = null; // 匹配结果为空
                        } else {
                            result = _cursor.getString(_cursorIndexOfResult); // 匹配结果
                        }
                        _result.setResult(result);
                    } else {
                        _result = null; // 查询结果为空
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Because the query is released after its single run, its bound arguments
                    // cannot be reused for another call.
                    sql.release();
                }
            }
        }, continuation);
    }

    @Override // 接口方法 findZodiacMonthMatch() 的实现
    public Object findZodiacMonthMatch(Integer gender, Integer zodiac, Integer birthMonth,
            Continuation<? super ZodiacMonthMatchRecord> continuation) {
        // The three placeholders must all match at once: gender, zodiac and birth month. Any null
        // argument matches no row, since NULL comparisons are never true.
        final String _sql = "SELECT DISTINCT * FROM CN_ZODIAC_MONTH_MATCH WHERE `GENDER` = ? AND `ZODIAC` = ? AND `BIRTH_MONTH` = ? limit 1";
        // There are three bind slots, filled in the order the placeholders appear.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (gender == null) {
            sql.bindNull(_argIndex);
        } else {
            sql.bindLong(_argIndex, Integer.valueOf(gender));
        }
        _argIndex = 2;
        if (zodiac == null) {
            sql.bindNull(_argIndex);
        } else {
            sql.bindLong(_argIndex, Integer.valueOf(zodiac));
        }
        _argIndex = 3;
        if (birthMonth == null) {
            sql.bindNull(_argIndex);
        } else {
            sql.bindLong(_argIndex, Integer.valueOf(birthMonth));
        }
        // The signal lets the query stop when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<ZodiacMonthMatchRecord>() {
            @Override
            public ZodiacMonthMatchRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(ZodiacMatchDaoImpl.this.database, sql, false, null);
                try {
                    // 列索引映射
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID"); // 主键ID列索引
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER"); // 性别列索引
                    final int _cursorIndexOfZodiac = CursorUtil.getColumnIndexOrThrow(_cursor, "ZODIAC"); // 生肖列索引
                    final int _cursorIndexOfBirthMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "BIRTH_MONTH"); // 出生月份列索引
                    final int _cursorIndexOfMatchZodiac = CursorUtil.getColumnIndexOrThrow(_cursor, "MATCH_ZODIAC"); // 匹配生肖列索引
                    final ZodiacMonthMatchRecord _result;
                    // Every column, including MATCH_ZODIAC, is read with getInt and no isNull
                    // check, so the record holds only numbers.
                    if (_cursor.moveToFirst()) {
                        _result = new ZodiacMonthMatchRecord(); // 创建生肖月份匹配记录对象
                        final int recordId = _cursor.getInt(_cursorIndexOfRecordId); // 主键ID
                        _result.setRecordId(recordId);
                        final int genderValue = _cursor.getInt(_cursorIndexOfGender); // 性别
                        _result.setGender(genderValue);
                        final int zodiacValue = _cursor.getInt(_cursorIndexOfZodiac); // 生肖
                        _result.setZodiac(zodiacValue);
                        final int birthMonthValue = _cursor.getInt(_cursorIndexOfBirthMonth); // 出生月份
                        _result.setBirthMonth(birthMonthValue);
                        final int matchZodiacValue = _cursor.getInt(_cursorIndexOfMatchZodiac); // 匹配生肖
                        _result.setMatchZodiac(matchZodiacValue);
                    } else {
                        _result = null; // 查询结果为空
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled query goes back to Room after this one run, so each call acquires
                    // and binds its own.
                    sql.release();
                }
            }
        }, continuation);
    }

    // 获取需要的类型转换器列表（空实现）
    public static List<Class<?>> getRequiredConverters() {
        // The list is empty because all the columns read here are plain integers or strings.
        return Collections.emptyList();
    }

    // 返回给定DAO的数据库实例
    public static RoomDatabase databaseOf(ZodiacMatchDaoImpl dao) {
        // Gives static access to the database held by a DAO instance.
        return dao.database;
    }
}
