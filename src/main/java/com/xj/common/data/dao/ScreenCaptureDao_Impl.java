/*
 * Stores and reads ScreenCaptureEntity rows in the ScreenCaptures table of a RoomDatabase. Each
 * write runs as a suspend call through CoroutinesRoom.execute inside its own transaction, while
 * reads either observe the table as a Flow or fetch a single row. The constructor builds one
 * insertion adapter, one update adapter and two shared statements, all held for the object's
 * lifetime and reused by every call. Shared statements must be acquired, bound, executed and
 * released in that order on each call. Row mapping looks columns up by name and turns the stored
 * integer isShow back into a boolean.
 */
package com.xj.common.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.ScreenCaptureEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenCaptureDao_Impl implements ScreenCaptureDao {
  // Database that every statement, transaction and observed query below runs against.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ScreenCaptureEntity> __insertionAdapterOfScreenCaptureEntity;

  public final EntityDeletionOrUpdateAdapter<ScreenCaptureEntity> __updateAdapterOfScreenCaptureEntity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateShow;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScreenCaptureDao_Impl(RoomDatabase db) {
    this.__db = db;
    // Writes a whole entity; nullif turns an id of 0 into NULL in the insert, while any other id
    // is written as given and, through OR REPLACE, displaces a row that conflicts with it instead
    // of failing.
    this.__insertionAdapterOfScreenCaptureEntity = new EntityInsertionAdapter<ScreenCaptureEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ScreenCaptures` (`id`,`uriString`,`absPath`,`isShow`,`uid`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenCaptureEntity value) {
        // Parameter positions must match the column order in createQuery: id, uriString, absPath,
        // isShow, uid.
        stmt.bindLong(1, value.getId());
        if (value.getUriString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUriString());
        }
        if (value.getAbsPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbsPath());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; readers treat any non-zero value as true.
        _tmp = value.isShow() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getUid());
      }
    };
    // Rewrites every column of the row whose id equals the entity's id; OR ABORT makes a
    // constraint conflict fail the statement rather than replace rows.
    this.__updateAdapterOfScreenCaptureEntity = new EntityDeletionOrUpdateAdapter<ScreenCaptureEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ScreenCaptures` SET `id` = ?,`uriString` = ?,`absPath` = ?,`isShow` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenCaptureEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUriString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUriString());
        }
        if (value.getAbsPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbsPath());
        }
        final int _tmp;
        _tmp = value.isShow() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getUid());
        // Parameter 6 feeds the WHERE clause, so the row matched is the entity's own id and the
        // SET of id to the same value leaves the key unchanged.
        stmt.bindLong(6, value.getId());
      }
    };
    // Reused statement that flips only the isShow flag of one row, leaving the other columns
    // untouched.
    this.__preparedStmtOfUpdateShow = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ScreenCaptures SET isShow = ? WHERE id = ?";
        return _query;
      }
    };
    // Reused statement that removes one row by its key.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScreenCaptures WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScreenCaptureEntity entity,
      final Continuation<? super Long> continuation) {
    // The true flag makes the block run in a transaction context; the returned id is the new row's
    // key, so inserting with id 0 yields whatever key the database assigned.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfScreenCaptureEntity.insertAndReturnId(entity);
          // Marking success before endTransaction commits the write; if insertAndReturnId throws,
          // endTransaction runs without it and the insert is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ScreenCaptureEntity screenCaptureEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns how many rows matched the entity's id, so 0 means no row with that id
          // existed and nothing changed.
          _total += __updateAdapterOfScreenCaptureEntity.handle(screenCaptureEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSelected(final long id, final boolean isShow,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquire hands out the shared statement; it is bound before the transaction and always
        // released in the outer finally so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShow.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isShow ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of affected rows: 1 when the id exists, 0 otherwise.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateShow.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Same acquire, bind, execute, release sequence as updateSelected, with the id as the only
        // parameter.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Count of deleted rows, 0 when no row has this id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow observeByType(final int uid) {
    // Filters on the uid column and lists newest first by descending id, so ids 3, 9, 5 are
    // emitted as 9, 5, 3.
    final String _sql = "SELECT * FROM ScreenCaptures WHERE uid = ? ORDER BY id DESC";
    // The statement is bound once here and re-run by the Flow each time the ScreenCaptures table
    // changes, so it must outlive this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Each emission is a freshly built list; any write to ScreenCaptures through this database
    // triggers a new query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ScreenCaptures"}, new Callable<List<ScreenCaptureEntity>>() {
      @Override
      public List<ScreenCaptureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uriString");
          final int _cursorIndexOfAbsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "absPath");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          // Pre-sizing from getCount avoids regrowth; an empty result yields an empty list, never
          // null.
          final List<ScreenCaptureEntity> _result = new ArrayList<ScreenCaptureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScreenCaptureEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUriString;
            // Nullable text columns map SQL NULL to a null field instead of calling getString on
            // it.
            if (_cursor.isNull(_cursorIndexOfUriString)) {
              _tmpUriString = null;
            } else {
              _tmpUriString = _cursor.getString(_cursorIndexOfUriString);
            }
            final String _tmpAbsPath;
            if (_cursor.isNull(_cursorIndexOfAbsPath)) {
              _tmpAbsPath = null;
            } else {
              _tmpAbsPath = _cursor.getString(_cursorIndexOfAbsPath);
            }
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item = new ScreenCaptureEntity(_tmpId,_tmpUriString,_tmpAbsPath,_tmpIsShow,_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays alive for the next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findByPath(final String path,
      final Continuation<? super ScreenCaptureEntity> continuation) {
    // Matches on uriString, not absPath. A null path is bound as NULL, and since uriString = NULL
    // is never true in SQL, that call always returns null.
    final String _sql = "SELECT * FROM ScreenCaptures WHERE uriString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // The signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ScreenCaptureEntity>() {
      @Override
      public ScreenCaptureEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uriString");
          final int _cursorIndexOfAbsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "absPath");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final ScreenCaptureEntity _result;
          // Only the first matching row is read; with no match the result is null, and further
          // rows with the same uriString are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUriString;
            if (_cursor.isNull(_cursorIndexOfUriString)) {
              _tmpUriString = null;
            } else {
              _tmpUriString = _cursor.getString(_cursorIndexOfUriString);
            }
            final String _tmpAbsPath;
            if (_cursor.isNull(_cursorIndexOfAbsPath)) {
              _tmpAbsPath = null;
            } else {
              _tmpAbsPath = _cursor.getString(_cursorIndexOfAbsPath);
            }
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _result = new ScreenCaptureEntity(_tmpId,_tmpUriString,_tmpAbsPath,_tmpIsShow,_tmpUid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow query, this statement runs once, so it is released together with the
          // cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The entity needs no type converters, since every field maps directly to an integer or text
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
