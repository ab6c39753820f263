/*
 * Stores and reads Steam account rows in the `steam_account` SQLite table through Room. The
 * constructor builds four reusable statement helpers on the one shared database: an upserting
 * insert, a delete by id, a full-row update by id, and a statement that clears the current-user
 * flag. Each write method wraps one helper call in its own transaction. Each query maps cursor
 * rows into `SteamAccountTable` objects by looking up columns by name. `saveAccount`,
 * `setCurrentAccount` and `removeAccount` pass this DAO to the interface's `DefaultImpls`, so
 * their logic lives there rather than here.
 */
package com.xj.common.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.SteamAccountTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SteamAccountDao_Impl implements SteamAccountDao {
  // The database that every adapter, shared statement and query in this class runs against; each
  // adapter is bound to it at construction.
  public final RoomDatabase __db;

  // Because it uses INSERT OR REPLACE, a row that conflicts on a key replaces the existing row
  // rather than failing, so `insert` also works as an upsert.
  public final EntityInsertionAdapter<SteamAccountTable> __insertionAdapterOfSteamAccountTable;

  // Matches rows only by `id`; the other fields of the passed object are ignored. With a null id
  // the clause becomes `id = NULL`, which SQL never treats as true, so nothing is deleted.
  public final EntityDeletionOrUpdateAdapter<SteamAccountTable> __deletionAdapterOfSteamAccountTable;

  // Writes all nine columns back and selects the row by `id`. If no row has that id, zero rows
  // change and no error is raised.
  public final EntityDeletionOrUpdateAdapter<SteamAccountTable> __updateAdapterOfSteamAccountTable;

  // Compiled once and reused across calls to `clearCurrentUser`; callers must return it with
  // `release` after each `acquire`.
  public final SharedSQLiteStatement __preparedStmtOfClearCurrentUser;

  public SteamAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSteamAccountTable = new EntityInsertionAdapter<SteamAccountTable>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 9 in `bind` below, so a change to
        // one must be matched in the other.
        return "INSERT OR REPLACE INTO `steam_account` (`id`,`account_name`,`refresh_token`,`access_token`,`new_guard_data`,`personal_name`,`avatar_url`,`is_current_user`,`modify_time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SteamAccountTable value) {
        // Each nullable field is bound as an explicit NULL when absent. A NULL id lets SQLite pick
        // the key when `id` is an integer primary key.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getAccountName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAccountName());
        }
        if (value.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRefreshToken());
        }
        if (value.getAccessToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAccessToken());
        }
        if (value.getNewGuardData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNewGuardData());
        }
        if (value.getPersonalName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPersonalName());
        }
        if (value.getAvatarUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAvatarUrl());
        }
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0. The query
        // methods read it back as true for any nonzero value.
        final int _tmp = value.isCurrentUser() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // `modifyTime` is a primitive long, so it is always bound and never NULL.
        statement.bindLong(9, value.getModifyTime());
      }
    };
    this.__deletionAdapterOfSteamAccountTable = new EntityDeletionOrUpdateAdapter<SteamAccountTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `steam_account` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SteamAccountTable value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSteamAccountTable = new EntityDeletionOrUpdateAdapter<SteamAccountTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and surface as an exception
        // instead of silently replacing rows.
        return "UPDATE OR ABORT `steam_account` SET `id` = ?,`account_name` = ?,`refresh_token` = ?,`access_token` = ?,`new_guard_data` = ?,`personal_name` = ?,`avatar_url` = ?,`is_current_user` = ?,`modify_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SteamAccountTable value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getAccountName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAccountName());
        }
        if (value.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRefreshToken());
        }
        if (value.getAccessToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAccessToken());
        }
        if (value.getNewGuardData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNewGuardData());
        }
        if (value.getPersonalName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPersonalName());
        }
        if (value.getAvatarUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAvatarUrl());
        }
        final int _tmp = value.isCurrentUser() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, value.getModifyTime());
        // The id is bound a second time at position 10 for the WHERE clause, while position 1
        // rewrites `id` to its own value. For example, id 7 produces `SET id = 7 ... WHERE id =
        // 7`.
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearCurrentUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Turns every flagged row back to 0, leaving no account marked current. It affects any
        // number of rows, including none.
        final String _query = "UPDATE steam_account SET is_current_user = 0 WHERE is_current_user = 1";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SteamAccountTable account) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The write commits only if the adapter returns normally. An exception skips
    // `setTransactionSuccessful`, so `endTransaction` rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSteamAccountTable.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAccount(final SteamAccountTable account) {
    // Delegates to the interface's default implementation and passes this DAO, so that logic can
    // call back into the primitive methods here.
    SteamAccountDao.DefaultImpls.saveAccount(this, account);
  }

  @Override
  public void setCurrentAccount(final SteamAccountTable account) {
    SteamAccountDao.DefaultImpls.setCurrentAccount(this, account);
  }

  @Override
  public void removeAccount(final SteamAccountTable account) {
    SteamAccountDao.DefaultImpls.removeAccount(this, account);
  }

  @Override
  public void delete(final SteamAccountTable account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of affected rows, which is discarded here, so deleting a row
      // that is not stored is silent.
      __deletionAdapterOfSteamAccountTable.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SteamAccountTable account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A full-row rewrite keyed by the object's id. The object must carry the id of an existing
      // row, or nothing changes.
      __updateAdapterOfSteamAccountTable.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SteamAccountTable queryByUserId(final long userId) {
    final String _sql = "SELECT * FROM steam_account WHERE id = ?";
    // Borrows a pooled query object sized for one argument. It is handed back by `release` in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The `false` flag returns the live cursor without copying it, and the null argument means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of `SELECT *` does not matter. A missing
      // column throws rather than reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfNewGuardData = CursorUtil.getColumnIndexOrThrow(_cursor, "new_guard_data");
      final int _cursorIndexOfPersonalName = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final SteamAccountTable _result;
      // Only the first row is read. Since rows are looked up by `id`, the match is the single row
      // with that key, and no match yields null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final String _tmpNewGuardData;
        if (_cursor.isNull(_cursorIndexOfNewGuardData)) {
          _tmpNewGuardData = null;
        } else {
          _tmpNewGuardData = _cursor.getString(_cursorIndexOfNewGuardData);
        }
        final String _tmpPersonalName;
        if (_cursor.isNull(_cursorIndexOfPersonalName)) {
          _tmpPersonalName = null;
        } else {
          _tmpPersonalName = _cursor.getString(_cursorIndexOfPersonalName);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final boolean _tmpIsCurrentUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUser);
        // Any nonzero stored value counts as current. For example, both 1 and 2 give true.
        _tmpIsCurrentUser = _tmp != 0;
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _result = new SteamAccountTable(_tmpId,_tmpAccountName,_tmpRefreshToken,_tmpAccessToken,_tmpNewGuardData,_tmpPersonalName,_tmpAvatarUrl,_tmpIsCurrentUser,_tmpModifyTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns both resources even when the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SteamAccountTable queryByAccountName(final String accountName) {
    // `account_name` is not used as a key by any statement here. If several rows share a name,
    // `moveToFirst` below returns whichever row SQLite yields first.
    final String _sql = "SELECT * FROM steam_account WHERE account_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `account_name = NULL` never matches, so a null argument always
    // returns null.
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfNewGuardData = CursorUtil.getColumnIndexOrThrow(_cursor, "new_guard_data");
      final int _cursorIndexOfPersonalName = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final SteamAccountTable _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final String _tmpNewGuardData;
        if (_cursor.isNull(_cursorIndexOfNewGuardData)) {
          _tmpNewGuardData = null;
        } else {
          _tmpNewGuardData = _cursor.getString(_cursorIndexOfNewGuardData);
        }
        final String _tmpPersonalName;
        if (_cursor.isNull(_cursorIndexOfPersonalName)) {
          _tmpPersonalName = null;
        } else {
          _tmpPersonalName = _cursor.getString(_cursorIndexOfPersonalName);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final boolean _tmpIsCurrentUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUser);
        _tmpIsCurrentUser = _tmp != 0;
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _result = new SteamAccountTable(_tmpId,_tmpAccountName,_tmpRefreshToken,_tmpAccessToken,_tmpNewGuardData,_tmpPersonalName,_tmpAvatarUrl,_tmpIsCurrentUser,_tmpModifyTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearCurrentUser() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken before the transaction begins and returned in the outer
    // finally, so it is released even if the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentUser.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of cleared rows is discarded, so callers cannot tell whether any account had
        // been current.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCurrentUser.release(_stmt);
    }
  }

  @Override
  public List<SteamAccountTable> queryAll() {
    final String _sql = "SELECT * FROM steam_account";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfNewGuardData = CursorUtil.getColumnIndexOrThrow(_cursor, "new_guard_data");
      final int _cursorIndexOfPersonalName = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      // The list is presized from the row count. An empty table gives an empty list, never null.
      final List<SteamAccountTable> _result = new ArrayList<SteamAccountTable>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits every row once, in SQLite's
      // unspecified order since there is no ORDER BY.
      while (_cursor.moveToNext()) {
        final SteamAccountTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final String _tmpNewGuardData;
        if (_cursor.isNull(_cursorIndexOfNewGuardData)) {
          _tmpNewGuardData = null;
        } else {
          _tmpNewGuardData = _cursor.getString(_cursorIndexOfNewGuardData);
        }
        final String _tmpPersonalName;
        if (_cursor.isNull(_cursorIndexOfPersonalName)) {
          _tmpPersonalName = null;
        } else {
          _tmpPersonalName = _cursor.getString(_cursorIndexOfPersonalName);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final boolean _tmpIsCurrentUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUser);
        _tmpIsCurrentUser = _tmp != 0;
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _item = new SteamAccountTable(_tmpId,_tmpAccountName,_tmpRefreshToken,_tmpAccessToken,_tmpNewGuardData,_tmpPersonalName,_tmpAvatarUrl,_tmpIsCurrentUser,_tmpModifyTime);
        _result.add(_item);
      }
      // Returns a new mutable list owned by the caller. Its entries reflect the table only at the
      // time of the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
