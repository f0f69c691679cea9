/*
 * Maps User objects to and from the `user` table through Room. The constructor builds three
 * statement adapters once, and each turns a User into a bound INSERT OR REPLACE, DELETE or UPDATE
 * statement. The insert, delete and update methods run those adapters on the calling thread, each
 * inside its own transaction. Two read paths share the same column-by-column mapping from a cursor
 * row back to a User: getUser runs once as a suspend call through CoroutinesRoom, while
 * observeUser gives a callable to the invalidation tracker, which reruns it whenever `user`
 * changes. Every path works against the single RoomDatabase held in the database field.
 */
package app.calendar.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarelor.lib_base.data.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

// 用户信息DAO实现
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
    // 数据库实例
    public final RoomDatabase database;

    // 插入适配器
    public final EntityInsertionAdapter<User> insertionAdapterOfUser;
    // 删除适配器
    public final EntityDeletionOrUpdateAdapter<User> deletionAdapterOfUser;
    // 更新适配器
    public final EntityDeletionOrUpdateAdapter<User> updateAdapterOfUser;

    // 构造函数，初始化数据库和适配器
    public UserDaoImpl(RoomDatabase roomDatabase) {
        // The adapters below are built on this same instance, so the statements they run and the
        // transactions opened through this field share one database.
        this.database = roomDatabase;
        // 初始化插入适配器，处理对象到数据库的映射
        this.insertionAdapterOfUser = new EntityInsertionAdapter<User>(roomDatabase) {
            @Override // 基类的抽象方法 createQuery() 的实现
            public String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts with an existing one (for example,
                // one with the same `id`) replaces that row instead of failing, so insert also
                // acts as an upsert. The nine placeholders are filled by bind in this same column
                // order.
                return "INSERT OR REPLACE INTO `user` (`id`,`userId`,`name`,`mobile`,`wxId`,`sex`,`avatar`,`token`,`vipEndDate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override // 基类的抽象方法 bind() 的实现
            public void bind(SupportSQLiteStatement _stmt, User _value) {
                // Placeholder indices are 1-based and follow the column list in createQuery: id is
                // 1, userId is 2, and so on up to vipEndDate at 9. id and userId are bound
                // directly, with no null check.
                _stmt.bindLong(1, _value.getId());
                _stmt.bindLong(2, _value.getUserId());
                // Each nullable field binds SQL NULL when it is absent, because bindString rejects
                // null. A null name is therefore stored as NULL, not as an empty string.
                if (_value.getName() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, _value.getName());
                }
                if (_value.getMobile() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindString(4, _value.getMobile());
                }
                if (_value.getWxId() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindString(5, _value.getWxId());
                }
                // sex is a nullable Integer bound as a long, so a missing value stays NULL and is
                // kept distinct from 0.
                if (_value.getSex() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindLong(6, _value.getSex());
                }
                if (_value.getAvatar() == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindString(7, _value.getAvatar());
                }
                if (_value.getToken() == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindString(8, _value.getToken());
                }
                if (_value.getVipEndDate() == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindString(9, _value.getVipEndDate());
                }
            }
        };
        // 初始化删除适配器，处理对象删除
        this.deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(roomDatabase) {
            @Override // 基类的抽象方法 createQuery() 的实现
            public String createQuery() {
                // Deletion matches on `id` alone, so the other fields of the passed User are
                // ignored. A User whose id matches no row deletes nothing.
                return "DELETE FROM `user` WHERE `id` = ?";
            }

            @Override // 基类的抽象方法 bind() 的实现
            public void bind(SupportSQLiteStatement _stmt, User _value) {
                _stmt.bindLong(1, _value.getId());
            }
        };
        // 初始化更新适配器，处理对象更新
        this.updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(roomDatabase) {
            @Override // 基类的抽象方法 createQuery() 的实现
            public String createQuery() {
                // UPDATE OR ABORT rewrites every column of the row whose `id` equals the tenth
                // placeholder. If the new values break a constraint, the statement aborts with an
                // error instead of replacing the row.
                return "UPDATE OR ABORT `user` SET `id` = ?,`userId` = ?,`name` = ?,`mobile` = ?,`wxId` = ?,`sex` = ?,`avatar` = ?,`token` = ?,`vipEndDate` = ? WHERE `id` = ?";
            }

            @Override // 基类的抽象方法 bind() 的实现
            public void bind(SupportSQLiteStatement _stmt, User _value) {
                _stmt.bindLong(1, _value.getId());
                _stmt.bindLong(2, _value.getUserId());
                if (_value.getName() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, _value.getName());
                }
                if (_value.getMobile() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindString(4, _value.getMobile());
                }
                if (_value.getWxId() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindString(5, _value.getWxId());
                }
                if (_value.getSex() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindLong(6, _value.getSex());
                }
                if (_value.getAvatar() == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindString(7, _value.getAvatar());
                }
                if (_value.getToken() == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindString(8, _value.getToken());
                }
                if (_value.getVipEndDate() == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindString(9, _value.getVipEndDate());
                }
                // The tenth placeholder picks the target row and is bound from the same getId() as
                // position 1, so this path cannot change a row's id. A User whose id is not in the
                // table updates zero rows, without an error.
                _stmt.bindLong(10, _value.getId());
            }
        };
    }

    @Override // 接口方法 insert() 的实现
    public void insert(User... users) {
        // This check rejects a call made while a suspending transaction is open, because this
        // method blocks and manages its own transaction.
        this.database.assertNotSuspendingTransaction();
        // All users in the vararg are written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back
        // the whole batch. An empty array commits with no changes.
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfUser.insert(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // 接口方法 delete() 的实现
    public void delete(User... users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and executes the DELETE once per user. The count of removed
            // rows it returns is discarded here.
            this.deletionAdapterOfUser.handleMultiple(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // 接口方法 update() 的实现
    public void update(User... users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One UPDATE runs per user, all in one transaction, so an OR ABORT failure on the
            // second user also undoes the first.
            this.updateAdapterOfUser.handleMultiple(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // 接口方法 getUser() 的实现
    public Object getUser(Continuation<? super User> continuation) {
        // This query has no LIMIT and no bind arguments. Only the first row the cursor returns is
        // mapped, so when there are several rows the result depends on the order SQLite returns
        // them in.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
        // The signal lets the running query be stopped when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read is not wrapped in a transaction. The continuation is resumed with
        // the mapped User or null.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<User>() {
            @Override
            public User call() throws Exception {
                // The cursor is closed and the pooled query released in the finally block, so both
                // happen even when mapping throws.
                final Cursor _cursor = DBUtil.query(UserDaoImpl.this.database, sql, false, null);
                try {
                    // 列索引映射
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id"); // 主键ID列索引
                    // Each index lookup throws if the named column is missing from the result, so
                    // a renamed column shows up here as an exception rather than as silently
                    // defaulted fields.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId"); // 用户ID列索引
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name"); // 用户名列索引
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile"); // 手机号列索引
                    final int _cursorIndexOfWxId = CursorUtil.getColumnIndexOrThrow(_cursor, "wxId"); // 微信ID列索引
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex"); // 性别列索引
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar"); // 头像列索引
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token"); // 用户令牌列索引
                    final int _cursorIndexOfVipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndDate"); // VIP结束日期列索引

                    final User _result;
                    // moveToFirst returns false on an empty table, so the caller receives null
                    // when no user has been stored.
                    if (_cursor.moveToFirst()) {
                        // id and userId are read without an isNull check, which matches their
                        // unconditional binding on write.
                        final int id = _cursor.getInt(_cursorIndexOfId); // 主键ID
                        final long userId = _cursor.getLong(_cursorIndexOfUserId); // 用户ID
                        final String name;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            name = null; // 用户名为空
                        } else {
                            name = _cursor.getString(_cursorIndexOfName); // 获取用户名
                        }
                        final String mobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            mobile = null; // 手机号为空
                        } else {
                            mobile = _cursor.getString(_cursorIndexOfMobile); // 获取手机号
                        }
                        final String wxId;
                        if (_cursor.isNull(_cursorIndexOfWxId)) {
                            wxId = null; // 微信ID为空
                        } else {
                            wxId = _cursor.getString(_cursorIndexOfWxId); // 获取微信ID
                        }
                        final Integer sex;
                        // isNull is checked before getInt, so a NULL sex stays null instead of
                        // being read as a number.
                        if (_cursor.isNull(_cursorIndexOfSex)) {
                            sex = null; // 性别为空
                        } else {
                            sex = _cursor.getInt(_cursorIndexOfSex); // 获取性别
                        }
                        final String avatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            avatar = null; // 头像为空
                        } else {
                            avatar = _cursor.getString(_cursorIndexOfAvatar); // 获取头像
                        }
                        final String token;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            token = null; // 用户令牌为空
                        } else {
                            token = _cursor.getString(_cursorIndexOfToken); // 获取用户令牌
                        }
                        final String vipEndDate;
                        if (_cursor.isNull(_cursorIndexOfVipEndDate)) {
                            vipEndDate = null; // VIP结束日期为空
                        } else {
                            vipEndDate = _cursor.getString(_cursorIndexOfVipEndDate); // 获取VIP结束日期
                        }
                        // The constructor arguments follow the same column order the insert
                        // adapter binds.
                        _result = new User(id, userId, name, mobile, wxId, sex, avatar, token, vipEndDate); // 构建用户对象
                    } else {
                        _result = null; // 查询结果为空
                    }
                    return _result; // 返回用户对象
                } finally {
                    _cursor.close(); // 关闭游标
                    // release returns the query object to Room's pool, so getUser acquires a fresh
                    // one on every call and must not touch this one afterwards.
                    sql.release(); // 释放SQL语句
                }
            }
        }, continuation);
    }

    @Override // 接口方法 observeUser() 的实现
    public LiveData<User> observeUser() {
        // Unlike getUser, this query has LIMIT 1, so at most one row ever reaches the mapping.
        final String _sql = "SELECT * FROM user LIMIT 1";
        // The query is acquired once per observeUser call and reused on every rerun of call, which
        // is why call's finally does not release it.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker reruns call whenever the `user` table is invalidated by a write through this
        // database, including the insert, delete and update methods here, and delivers the new
        // User or null to observers. false means the reruns are not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
            @Override
            public void finalize() {
                // The pooled query is released only when this callable is finalized, because the
                // LiveData may rerun call at any time until then.
                sql.release();
            }

            @Override
            public User call() throws Exception {
                // The mapping is the same as in getUser, but only the cursor is closed afterwards,
                // since the query stays in use.
                final Cursor _cursor = DBUtil.query(UserDaoImpl.this.database, sql, false, null);
                try {
                    // 列索引映射
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id"); // 主键ID列索引
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId"); // 用户ID列索引
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name"); // 用户名列索引
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile"); // 手机号列索引
                    final int _cursorIndexOfWxId = CursorUtil.getColumnIndexOrThrow(_cursor, "wxId"); // 微信ID列索引
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex"); // 性别列索引
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar"); // 头像列索引
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token"); // 用户令牌列索引
                    final int _cursorIndexOfVipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndDate"); // VIP结束日期列索引
                    // 实体创建
                    final User _result;
                    // An empty table gives observers null, for example after delete removes the
                    // only stored user.
                    if (_cursor.moveToFirst()) {
                        final int id = _cursor.getInt(_cursorIndexOfId); // 主键ID
                        final long userId = _cursor.getLong(_cursorIndexOfUserId); // 用户ID
                        final String name;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            name = null; // 用户名为空
                        } else {
                            name = _cursor.getString(_cursorIndexOfName); // 获取用户名
                        }
                        final String mobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            mobile = null; // 手机号为空
                        } else {
                            mobile = _cursor.getString(_cursorIndexOfMobile); // 获取手机号
                        }
                        final String wxId;
                        if (_cursor.isNull(_cursorIndexOfWxId)) {
                            wxId = null; // 微信ID为空
                        } else {
                            wxId = _cursor.getString(_cursorIndexOfWxId); // 获取微信ID
                        }
                        final Integer sex;
                        if (_cursor.isNull(_cursorIndexOfSex)) {
                            sex = null; // 性别为空
                        } else {
                            sex = _cursor.getInt(_cursorIndexOfSex); // 获取性别
                        }
                        final String avatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            avatar = null; // 头像为空
                        } else {
                            avatar = _cursor.getString(_cursorIndexOfAvatar); // 获取头像
                        }
                        final String token;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            token = null; // 用户令牌为空
                        } else {
                            token = _cursor.getString(_cursorIndexOfToken); // 获取用户令牌
                        }
                        final String vipEndDate;
                        if (_cursor.isNull(_cursorIndexOfVipEndDate)) {
                            vipEndDate = null; // VIP结束日期为空
                        } else {
                            vipEndDate = _cursor.getString(_cursorIndexOfVipEndDate); // 获取VIP结束日期
                        }
                        _result = new User(id, userId, name, mobile, wxId, sex, avatar, token, vipEndDate); // 构建用户对象
                    } else {
                        _result = null; // 查询结果为空
                    }
                    return _result; // 返回用户对象
                } finally {
                    _cursor.close(); // 关闭游标
                }
            }
        });
    }

    // 获取需要的类型转换器列表（空实现）
    public static List<Class<?>> getRequiredConverters() {
        // The list is empty because every column maps to a primitive, an Integer or a String, so
        // none needs a type converter.
        return Collections.emptyList();
    }

    // 返回给定DAO的数据库实例
    public static RoomDatabase databaseOf(UserDaoImpl dao) {
        // Gives static access to the database held by a DAO instance.
        return dao.database;
    }
}
