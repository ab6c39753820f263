/*
 * Stores and reads download records in the steam_download_entity table through Room, one row per
 * entity across thirteen columns. The constructor builds one insertion adapter, one update adapter
 * and four shared statements once, all tied to the same database. Every write method borrows one
 * of these, binds its arguments by position and runs it inside its own transaction, which commits
 * only if execution returns normally. The four read methods each build a pooled query per call,
 * map cursor rows to SteamDownloadEntity by column name, and close the cursor and hand the query
 * back in a finally block. Rows are scoped by uid, and several methods also scope by steam
 * account, but the two single-column updates match only on app id and uid.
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

import com.xj.common.data.model.SteamDownloadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the SteamDownloadDao contract against one RoomDatabase and holds no row data of its
 * own, so every result is read fresh from the table on each call.
 */
public final class SteamDownloadDao_Impl implements SteamDownloadDao {
  /**
   * Database that every adapter and statement is bound to; it also supplies the begin,
   * mark-successful and end calls that each write wraps around its work.
   */
  public final RoomDatabase __db;

  /**
   * Insert helper used only by insert; its SQL replaces a conflicting existing row instead of
   * failing.
   */
  public final EntityInsertionAdapter<SteamDownloadEntity> __insertionAdapterOfSteamDownloadEntity;

  /**
   * Update helper used only by update; it matches the row by the entity's id, so an entity whose
   * id has no row updates nothing.
   */
  public final EntityDeletionOrUpdateAdapter<SteamDownloadEntity> __updateAdapterOfSteamDownloadEntity;

  /**
   * Reusable delete keyed on app id, uid and account, acquired and released around each
   * deleteBySteamAppId call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAppId;

  /**
   * Reusable delete keyed on status, uid and account, acquired and released around each
   * deleteByStatus call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByStatus;

  /**
   * Reusable update of the extend column, shared by every updateSteamExtendInfo call.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateExtend;

  /**
   * Reusable update of the progress_size column, shared by every updateDownloadProgress call.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateProgressSize;

  /**
   * Creates every helper up front against the given database; each one supplies its SQL through
   * createQuery and is compiled when a statement is first acquired.
   */
  public SteamDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSteamDownloadEntity = new EntityInsertionAdapter<SteamDownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. An entity with id 0 is therefore inserted with
        // a NULL id, which lets SQLite pick one when id is the table's integer key. An entity with
        // id 5 keeps 5, and any existing row with id 5 is replaced.
        return "INSERT OR REPLACE INTO `steam_download_entity` (`id`,`uid`,`steam_account`,`steam_appid`,`name`,`icon_hash`,`status`,`size`,`download_size`,`progress_size`,`path`,`last_modify_time`,`extend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SteamDownloadEntity value) {
        // Bind positions follow the column list in the INSERT text one to one; reordering either
        // side without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        // Each nullable text field binds SQL NULL when its getter returns null, so bindString is
        // never given null.
        if (value.getSteamAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSteamAccount());
        }
        stmt.bindLong(4, value.getSteamAppId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getIconHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconHash());
        }
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getSize());
        stmt.bindLong(9, value.getDownloadSize());
        stmt.bindLong(10, value.getProgressSize());
        if (value.getPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPath());
        }
        stmt.bindLong(12, value.getLastModifyTime());
        if (value.getExtend() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtend());
        }
      }
    };
    this.__updateAdapterOfSteamDownloadEntity = new EntityDeletionOrUpdateAdapter<SteamDownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw. That skips setTransactionSuccessful
        // in update, so the write is rolled back.
        return "UPDATE OR ABORT `steam_download_entity` SET `id` = ?,`uid` = ?,`steam_account` = ?,`steam_appid` = ?,`name` = ?,`icon_hash` = ?,`status` = ?,`size` = ?,`download_size` = ?,`progress_size` = ?,`path` = ?,`last_modify_time` = ?,`extend` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SteamDownloadEntity value) {
        // Positions 1 to 13 set every column, id included, to the entity's current values, so a
        // field left at its default in the entity overwrites the stored value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        if (value.getSteamAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSteamAccount());
        }
        stmt.bindLong(4, value.getSteamAppId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getIconHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconHash());
        }
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getSize());
        stmt.bindLong(9, value.getDownloadSize());
        stmt.bindLong(10, value.getProgressSize());
        if (value.getPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPath());
        }
        stmt.bindLong(12, value.getLastModifyTime());
        if (value.getExtend() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtend());
        }
        // Position 14 feeds the WHERE clause with the same id bound at position 1, so this update
        // never moves a row to a different id.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByAppId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run app id, uid, account, and deleteBySteamAppId binds them in that order
        // even though its parameters arrive as uid, app id, account.
        final String _query = "delete from steam_download_entity where steam_appid = ? and uid = ? and steam_account = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL account bound here makes steam_account = ? unknown for every row, so such a call
        // deletes nothing.
        final String _query = "delete from steam_download_entity where status = ? and uid = ? and steam_account = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExtend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no account condition, so the new extend text lands on every row with that app
        // id and uid, whichever account the row belongs to.
        final String _query = "update steam_download_entity set extend = ? where steam_appid =? and uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgressSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the extend update, this has no account condition and changes the matching app's
        // rows for every account under the uid.
        final String _query = "update steam_download_entity set progress_size = ? where steam_appid =? and uid = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every field here maps straight to a SQLite integer or text
   * column without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final SteamDownloadEntity entity) {
    // Room's check that throws if this blocking call is made while a suspending coroutine
    // transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row. When id is the integer key, an id of
      // 0 yields the newly assigned id, and an id of 5 yields 5 again after replacement.
      final long _result = __insertionAdapterOfSteamDownloadEntity.insertAndReturnId(entity);
      // This only marks the transaction for commit; the commit happens in endTransaction. An
      // exception thrown before this line makes endTransaction roll back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert threw, and any exception still propagates to the caller
      // after the rollback.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SteamDownloadEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE touched, and 0 means no row has the entity's
      // id, which is reported rather than thrown.
      final int _total = __updateAdapterOfSteamDownloadEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row with one status for a uid and account and returns how many rows went. The
   * SQL lists status before uid, so index 1 takes status and index 2 takes uid, the reverse of the
   * parameter order. For uid 7, status 3 and account "a", the statement runs as status = 3 and uid
   * = 7 and steam_account = 'a'.
   */
  @Override
  public int deleteByStatus(final int uid, final int status, final String steamAccount) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one when another caller
    // currently holds it, so the bindings made below belong to this call only.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    if (steamAccount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, steamAccount);
    }
    // The outer finally returns the statement to the shared slot even if the transaction code
    // throws; without it, later calls would keep compiling fresh copies.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows removed, and 0 only means nothing matched.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByStatus.release(_stmt);
    }
  }

  /**
   * Removes the record of one app for a uid and account and returns the number of rows deleted.
   * Binding follows the SQL order (app id, uid, account), not the parameter list, so a call with
   * (7, 100L, "a") binds 100, then 7, then "a".
   */
  @Override
  public int deleteBySteamAppId(final int uid, final long steamAppId, final String steamAccount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAppId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, steamAppId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    if (steamAccount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, steamAccount);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAppId.release(_stmt);
    }
  }

  /**
   * Replaces the extend text of one app for a uid and returns the number of rows changed across
   * all of that uid's accounts. A null extend is stored as SQL NULL, and the queries below read it
   * back as a null string.
   */
  @Override
  public int updateSteamExtendInfo(final int uid, final long steamAppId, final String extend) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExtend.acquire();
    int _argIndex = 1;
    if (extend == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extend);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, steamAppId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uid);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateExtend.release(_stmt);
    }
  }

  /**
   * Writes downloadProgress into progress_size and returns the number of rows changed, leaving
   * size and download_size untouched. For uid 7, app 100 and progress 1024, the bound values are
   * 1024, 100 and 7, so every row with steam_appid 100 and uid 7 gets progress_size 1024.
   */
  @Override
  public int updateDownloadProgress(final int uid, final long steamAppId,
      final long downloadProgress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgressSize.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadProgress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, steamAppId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uid);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProgressSize.release(_stmt);
    }
  }

  /**
   * Lists every record for one uid and account in whatever order SQLite yields them, since the SQL
   * has no ORDER BY. No match gives an empty list rather than null, and a null account also yields
   * an empty list because steam_account = NULL matches nothing.
   */
  @Override
  public List<SteamDownloadEntity> queryAll(final int uid, final String steamAccount) {
    final String _sql = "select * from steam_download_entity where uid = ? and steam_account = ?";
    // Borrows a pooled query object sized for two arguments; the finally below releases it after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    if (steamAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, steamAccount);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal, so rows are read from the database until the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the order in which select *
      // returns them does not matter. A missing column makes getColumnIndexOrThrow throw instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSteamAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "steam_account");
      final int _cursorIndexOfSteamAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "steam_appid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconHash = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_hash");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_size");
      final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      // getCount presizes the list to the row count, so adding items never grows the backing
      // array.
      final List<SteamDownloadEntity> _result = new ArrayList<SteamDownloadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SteamDownloadEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpSteamAccount;
        // Text columns are checked with isNull first so that a stored NULL becomes a Java null,
        // while numeric columns are read directly without that check.
        if (_cursor.isNull(_cursorIndexOfSteamAccount)) {
          _tmpSteamAccount = null;
        } else {
          _tmpSteamAccount = _cursor.getString(_cursorIndexOfSteamAccount);
        }
        final long _tmpSteamAppId;
        _tmpSteamAppId = _cursor.getLong(_cursorIndexOfSteamAppId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconHash;
        if (_cursor.isNull(_cursorIndexOfIconHash)) {
          _tmpIconHash = null;
        } else {
          _tmpIconHash = _cursor.getString(_cursorIndexOfIconHash);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpProgressSize;
        _tmpProgressSize = _cursor.getLong(_cursorIndexOfProgressSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        // Constructor arguments follow the same thirteen-column order as the insert's column list,
        // and changing one without the other would swap fields.
        _item = new SteamDownloadEntity(_tmpId,_tmpUid,_tmpSteamAccount,_tmpSteamAppId,_tmpName,_tmpIconHash,_tmpStatus,_tmpSize,_tmpDownloadSize,_tmpProgressSize,_tmpPath,_tmpLastModifyTime,_tmpExtend);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the record for one app, uid and account, or null when no row matches. Only the first
   * cursor row is mapped; if several rows match, the rest are ignored, and which one comes first
   * is up to SQLite because there is no ORDER BY.
   */
  @Override
  public SteamDownloadEntity queryDownloadEntity(final int uid, final long steamAppId,
      final String steamAccount) {
    final String _sql = "select * from steam_download_entity where uid = ? and steam_appid = ? and steam_account = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, steamAppId);
    _argIndex = 3;
    if (steamAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, steamAccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSteamAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "steam_account");
      final int _cursorIndexOfSteamAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "steam_appid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconHash = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_hash");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_size");
      final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final SteamDownloadEntity _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch
      // instead of reading columns from a nonexistent row.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpSteamAccount;
        if (_cursor.isNull(_cursorIndexOfSteamAccount)) {
          _tmpSteamAccount = null;
        } else {
          _tmpSteamAccount = _cursor.getString(_cursorIndexOfSteamAccount);
        }
        final long _tmpSteamAppId;
        _tmpSteamAppId = _cursor.getLong(_cursorIndexOfSteamAppId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconHash;
        if (_cursor.isNull(_cursorIndexOfIconHash)) {
          _tmpIconHash = null;
        } else {
          _tmpIconHash = _cursor.getString(_cursorIndexOfIconHash);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpProgressSize;
        _tmpProgressSize = _cursor.getLong(_cursorIndexOfProgressSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _result = new SteamDownloadEntity(_tmpId,_tmpUid,_tmpSteamAccount,_tmpSteamAppId,_tmpName,_tmpIconHash,_tmpStatus,_tmpSize,_tmpDownloadSize,_tmpProgressSize,_tmpPath,_tmpLastModifyTime,_tmpExtend);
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
   * Lists the records in one status for a uid and account, for example every row with uid 7,
   * status 3 and account "a". Binding here runs uid, status, account as the SQL does, unlike
   * deleteByStatus, where status is bound first.
   */
  @Override
  public List<SteamDownloadEntity> queryDownloadEntityByStatus(final int uid, final int status,
      final String steamAccount) {
    final String _sql = "select * from steam_download_entity where uid = ? and status = ? and steam_account =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    if (steamAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, steamAccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSteamAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "steam_account");
      final int _cursorIndexOfSteamAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "steam_appid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconHash = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_hash");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_size");
      final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final List<SteamDownloadEntity> _result = new ArrayList<SteamDownloadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SteamDownloadEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpSteamAccount;
        if (_cursor.isNull(_cursorIndexOfSteamAccount)) {
          _tmpSteamAccount = null;
        } else {
          _tmpSteamAccount = _cursor.getString(_cursorIndexOfSteamAccount);
        }
        final long _tmpSteamAppId;
        _tmpSteamAppId = _cursor.getLong(_cursorIndexOfSteamAppId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconHash;
        if (_cursor.isNull(_cursorIndexOfIconHash)) {
          _tmpIconHash = null;
        } else {
          _tmpIconHash = _cursor.getString(_cursorIndexOfIconHash);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpProgressSize;
        _tmpProgressSize = _cursor.getLong(_cursorIndexOfProgressSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _item = new SteamDownloadEntity(_tmpId,_tmpUid,_tmpSteamAccount,_tmpSteamAppId,_tmpName,_tmpIconHash,_tmpStatus,_tmpSize,_tmpDownloadSize,_tmpProgressSize,_tmpPath,_tmpLastModifyTime,_tmpExtend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every record of a uid across all accounts, including rows whose steam_account is NULL,
   * since the SQL has no account condition. Row mapping matches queryAll.
   */
  @Override
  public List<SteamDownloadEntity> queryAllOnlyUid(final int uid) {
    final String _sql = "select * from steam_download_entity where uid = ?";
    // Sized for one argument, and only position 1 is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSteamAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "steam_account");
      final int _cursorIndexOfSteamAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "steam_appid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconHash = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_hash");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_size");
      final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final List<SteamDownloadEntity> _result = new ArrayList<SteamDownloadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SteamDownloadEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpSteamAccount;
        if (_cursor.isNull(_cursorIndexOfSteamAccount)) {
          _tmpSteamAccount = null;
        } else {
          _tmpSteamAccount = _cursor.getString(_cursorIndexOfSteamAccount);
        }
        final long _tmpSteamAppId;
        _tmpSteamAppId = _cursor.getLong(_cursorIndexOfSteamAppId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconHash;
        if (_cursor.isNull(_cursorIndexOfIconHash)) {
          _tmpIconHash = null;
        } else {
          _tmpIconHash = _cursor.getString(_cursorIndexOfIconHash);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpProgressSize;
        _tmpProgressSize = _cursor.getLong(_cursorIndexOfProgressSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _item = new SteamDownloadEntity(_tmpId,_tmpUid,_tmpSteamAccount,_tmpSteamAppId,_tmpName,_tmpIconHash,_tmpStatus,_tmpSize,_tmpDownloadSize,_tmpProgressSize,_tmpPath,_tmpLastModifyTime,_tmpExtend);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Follows the same cleanup order as the other reads: the cursor is closed first, then the
      // pooled query goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
