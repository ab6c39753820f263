/*
 * Stores and reads ScreenRecordEntity rows, holding media paths, size, duration, extension and a
 * uid, in the ScreenRecords table of a RoomDatabase. Inserts, full updates, isShow toggles and
 * deletes each run as a suspend call through CoroutinesRoom.execute inside a single transaction,
 * and one query observes rows for a uid as a Flow. The constructor creates adapters and shared
 * statements once, and the methods reuse them on every call, acquiring and releasing each shared
 * statement around its single execution.
 */
package com.xj.common.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.ScreenRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenRecordDao_Impl implements ScreenRecordDao {
  // Database used for every statement, transaction and table observation in this class.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ScreenRecordEntity> __insertionAdapterOfScreenRecordEntity;

  public final EntityDeletionOrUpdateAdapter<ScreenRecordEntity> __updateAdapterOfScreenRecordEntity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateShow;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScreenRecordDao_Impl(RoomDatabase db) {
    this.__db = db;
    // An id of 0 is turned into NULL by nullif, while a non-zero id is inserted as given and,
    // under OR REPLACE, removes any conflicting row instead of raising an error.
    this.__insertionAdapterOfScreenRecordEntity = new EntityInsertionAdapter<ScreenRecordEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ScreenRecords` (`id`,`coverPath`,`absPath`,`isShow`,`width`,`height`,`duration`,`ext`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenRecordEntity value) {
        // Bind order follows the column list: id, coverPath, absPath, isShow, width, height,
        // duration, ext, uid; changing one side without the other shifts every value into the
        // wrong column.
        stmt.bindLong(1, value.getId());
        if (value.getCoverPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverPath());
        }
        if (value.getAbsPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbsPath());
        }
        final int _tmp;
        // isShow is written as 1 or 0, and the reader below maps any non-zero value back to true.
        _tmp = value.isShow() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getHeight());
        stmt.bindLong(7, value.getDuration());
        if (value.getExt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExt());
        }
        stmt.bindLong(9, value.getUid());
      }
    };
    // Overwrites all columns of the row keyed by the entity's id; OR ABORT fails the statement on
    // a constraint conflict instead of replacing rows.
    this.__updateAdapterOfScreenRecordEntity = new EntityDeletionOrUpdateAdapter<ScreenRecordEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ScreenRecords` SET `id` = ?,`coverPath` = ?,`absPath` = ?,`isShow` = ?,`width` = ?,`height` = ?,`duration` = ?,`ext` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenRecordEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCoverPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverPath());
        }
        if (value.getAbsPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbsPath());
        }
        final int _tmp;
        _tmp = value.isShow() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getHeight());
        stmt.bindLong(7, value.getDuration());
        if (value.getExt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExt());
        }
        stmt.bindLong(9, value.getUid());
        // The tenth parameter is the WHERE key, so the row updated is the one carrying the
        // entity's current id.
        stmt.bindLong(10, value.getId());
      }
    };
    // Shared statement that changes only the isShow column of one row.
    this.__preparedStmtOfUpdateShow = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ScreenRecords SET isShow = ? WHERE id = ?";
        return _query;
      }
    };
    // Shared statement deleting a single row by id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScreenRecords WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScreenRecordEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the key of the inserted row, which for an entity with id 0 is the one the
          // database chose.
          final Long _result = __insertionAdapterOfScreenRecordEntity.insertAndReturnId(entity);
          // Committing requires this flag before endTransaction; an exception skips it and the
          // insert is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ScreenRecordEntity screenCaptureEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Count of rows whose id matched; 0 when the entity's id is not in the table.
          _total += __updateAdapterOfScreenRecordEntity.handle(screenCaptureEntity);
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
        // Binds isShow as 1 or 0 at position 1 and the id at position 2, then executes in a
        // transaction; release in the outer finally returns the statement to the pool even if
        // execution throws.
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
            // Rows changed: 1 for an existing id, 0 otherwise.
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
        // Binds the id, deletes inside a transaction and releases the shared statement whatever
        // the outcome.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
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
    // Selects rows with the given uid, highest id first, so rows with ids 2, 8, 4 arrive ordered
    // 8, 4, 2.
    final String _sql = "SELECT * FROM ScreenRecords WHERE uid = ? ORDER BY id DESC";
    // Bound once and kept for the Flow's lifetime, because every table change re-runs this same
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The Flow re-queries and emits a new list whenever ScreenRecords is invalidated by a write
    // through this database.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ScreenRecords"}, new Callable<List<ScreenRecordEntity>>() {
      @Override
      public List<ScreenRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
          final int _cursorIndexOfAbsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "absPath");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          // An empty table or no match gives an empty list rather than null.
          final List<ScreenRecordEntity> _result = new ArrayList<ScreenRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScreenRecordEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCoverPath;
            // coverPath, absPath and ext may be NULL in the table and become null fields; the
            // numeric columns are read directly.
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _tmpCoverPath = null;
            } else {
              _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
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
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpDuration;
            // duration is read as a long, while width and height are read as ints.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item = new ScreenRecordEntity(_tmpId,_tmpCoverPath,_tmpAbsPath,_tmpIsShow,_tmpWidth,_tmpHeight,_tmpDuration,_tmpExt,_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its cursor, while the statement itself survives for later runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed; every field is stored as an integer or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
