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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.converter.DateConverter;
import com.xj.common.data.table.GameLibraryTable;

import android.content.Context;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for game_library_table. Every suspend method runs its SQL on Room's executor;
 * writes run in a transaction and reads close their cursor and release their query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameLibraryDao_Impl implements GameLibraryDao {
  public final RoomDatabase __db;

  public final DateConverter __dateConverter = new DateConverter();

  public final EntityInsertionAdapter<GameLibraryTable> __insertionAdapterOfGameLibraryTable;

  public final EntityInsertionAdapter<GameLibraryTable> __insertionAdapterOfGameLibraryTable_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByGameTypeAndPkg;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGameData;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePkgNameAndData;

  public GameLibraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameLibraryTable = new EntityInsertionAdapter<GameLibraryTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `game_library_table` (`user_id`,`launch_type`,`package_name`,`data`,`date`,`is_last_launched`,`game_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameLibraryTable value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getLaunchType());
        if (value.getPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackageName());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        final Long _tmp = __dateConverter.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1 = value.isLastLaunched() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getGameType());
      }
    };
    this.__insertionAdapterOfGameLibraryTable_1 = new EntityInsertionAdapter<GameLibraryTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `game_library_table` (`user_id`,`launch_type`,`package_name`,`data`,`date`,`is_last_launched`,`game_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameLibraryTable value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getLaunchType());
        if (value.getPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackageName());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        final Long _tmp = __dateConverter.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1 = value.isLastLaunched() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getGameType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game_library_table";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGameTypeAndPkg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_library_table SET user_id = 0, data = '' WHERE user_id = ? AND package_name = ? AND game_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGameData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_library_table SET data = ? WHERE user_id = ? AND package_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePkgNameAndData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_library_table SET package_name = ?, data = ? WHERE user_id = ? AND package_name = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final GameLibraryTable table, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGameLibraryTable.insertAndReturnId(table);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfAbsent(final GameLibraryTable table, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGameLibraryTable_1.insertAndReturnId(table);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<GameLibraryTable> tables, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameLibraryTable_1.insert(tables);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeByGameTypeAndPkg(final String packageName, final int gameType, final String userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGameTypeAndPkg.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, gameType);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveByGameTypeAndPkg.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateGameData(final String userId, final String packageName, final String data,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameData.acquire();
        int _argIndex = 1;
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, data);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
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
          __preparedStmtOfUpdateGameData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePkgNameAndData(final String userId, final String packageName, final String newPackageName, final String data,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePkgNameAndData.acquire();
        int _argIndex = 1;
        if (newPackageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newPackageName);
        }
        _argIndex = 2;
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, data);
        }
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 4;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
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
          __preparedStmtOfUpdatePkgNameAndData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object existsByPkgAndLaunchType(final String packageName, final int launchType, final String userId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM game_library_table WHERE package_name = ? AND launch_type = ? AND user_id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, launchType);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByPkgAndLaunchType(final String packageName, final int launchType, final String userId,
      final Continuation<? super GameLibraryTable> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE package_name = ? AND launch_type = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, launchType);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameLibraryTable>() {
      @Override
      public GameLibraryTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final GameLibraryTable _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _result = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByGameTypeAndPkg(final String packageName, final int gameType, final String userId,
      final Continuation<? super GameLibraryTable> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE user_id = ? AND package_name = ? AND game_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, gameType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameLibraryTable>() {
      @Override
      public GameLibraryTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final GameLibraryTable _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _result = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentGameLibraryByUserIdAndPackageName(final String packageName, final String userId,
      final Continuation<? super GameLibraryTable> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE package_name = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameLibraryTable>() {
      @Override
      public GameLibraryTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final GameLibraryTable _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _result = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentGameLibraryByUserIdAndPackageNameAndLaunchType(final String packageName, final String launchType, final String userId,
      final Continuation<? super GameLibraryTable> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE package_name = ? AND launch_type = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (launchType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, launchType);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameLibraryTable>() {
      @Override
      public GameLibraryTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final GameLibraryTable _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _result = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByLaunchType(final int launchType, final String userId,
      final Continuation<? super List<GameLibraryTable>> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE launch_type = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, launchType);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameLibraryTable>>() {
      @Override
      public List<GameLibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final List<GameLibraryTable> _result = new ArrayList<GameLibraryTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameLibraryTable _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _item = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByLaunchType(final List<Integer> launchTypes, final String userId,
      final Continuation<? super List<GameLibraryTable>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM game_library_table WHERE launch_type IN (");
    final int _inputSize = launchTypes == null ? 1 : launchTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id = ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (launchTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : launchTypes) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameLibraryTable>>() {
      @Override
      public List<GameLibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final List<GameLibraryTable> _result = new ArrayList<GameLibraryTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameLibraryTable _item_1;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _item_1 = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByPackageName(final String packageName, final int launchType, final String userId,
      final Continuation<? super GameLibraryTable> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE package_name = ? AND launch_type = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, launchType);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameLibraryTable>() {
      @Override
      public GameLibraryTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final GameLibraryTable _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _result = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findAllByGameType(final int gameType, final String userId,
      final Continuation<? super List<GameLibraryTable>> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE user_id = ? AND game_type = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, gameType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameLibraryTable>>() {
      @Override
      public List<GameLibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final List<GameLibraryTable> _result = new ArrayList<GameLibraryTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameLibraryTable _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _item = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findGameDataByUserId(final String userId,
      final Continuation<? super List<GameLibraryTable>> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE user_id = ? AND data != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameLibraryTable>>() {
      @Override
      public List<GameLibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final List<GameLibraryTable> _result = new ArrayList<GameLibraryTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameLibraryTable _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _item = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByPackageNames(final List<String> packageNames, final String userId,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM game_library_table WHERE user_id = ? AND package_name IN (");
    final int _inputSize = packageNames == null ? 1 : packageNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (packageNames == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : packageNames) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByUserId(final String userId,
      final Continuation<? super List<GameLibraryTable>> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameLibraryTable>>() {
      @Override
      public List<GameLibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final List<GameLibraryTable> _result = new ArrayList<GameLibraryTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameLibraryTable _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _item = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findAllByUserId(final String userId,
      final Continuation<? super List<GameLibraryTable>> $completion) {
    final String _sql = "SELECT * FROM game_library_table WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameLibraryTable>>() {
      @Override
      public List<GameLibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsLastLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_launched");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final List<GameLibraryTable> _result = new ArrayList<GameLibraryTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameLibraryTable _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpLaunchType;
            _tmpLaunchType = _cursor.getInt(_cursorIndexOfLaunchType);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __dateConverter.timestampToDate(_tmp);
            final boolean _tmpIsLastLaunched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastLaunched);
            _tmpIsLastLaunched = _tmp_1 != 0;
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            _item = new GameLibraryTable(_tmpUserId,_tmpLaunchType,_tmpPackageName,_tmpData,_tmpTime,_tmpIsLastLaunched,_tmpGameType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public boolean isPackageInstalled(final Context context, final String packageName) {
    return GameLibraryDao.DefaultImpls.isPackageInstalled(GameLibraryDao_Impl.this, context, packageName);
  }

  @Override
  public Object addIfAbsent(final GameLibraryTable gameLibraryTable,
      final Continuation<? super Boolean> $completion) {
    return GameLibraryDao.DefaultImpls.addIfAbsent(GameLibraryDao_Impl.this, gameLibraryTable, $completion);
  }

  @Override
  public Object syncGameRecord(final GameLibraryTable gRecord,
      final Continuation<? super Boolean> $completion) {
    return GameLibraryDao.DefaultImpls.syncGameRecord(GameLibraryDao_Impl.this, gRecord, $completion);
  }

  @Override
  public Object updateLaunchStatesDefault(final Context context,
      final Continuation<? super List<GameLibraryTable>> $completion) {
    return GameLibraryDao.DefaultImpls.updateLaunchStatesDefault(GameLibraryDao_Impl.this, context, $completion);
  }

  @Override
  public Flow<Boolean> observeByPkgAndLaunchTypeDefault(final String packageName, final int launchType) {
    return GameLibraryDao.DefaultImpls.observeByPkgAndLaunchTypeDefault(GameLibraryDao_Impl.this, packageName, launchType);
  }

  @Override
  public Object observeLaunchRecord(final String packageName, final int launchType,
      final Continuation<? super Flow<Boolean>> $completion) {
    return GameLibraryDao.DefaultImpls.observeLaunchRecord(GameLibraryDao_Impl.this, packageName, launchType, $completion);
  }

  @Override
  public Flow<Boolean> observeScreenRecordInsert(final GameLibraryTable screenRecord) {
    return GameLibraryDao.DefaultImpls.observeScreenRecordInsert(GameLibraryDao_Impl.this, screenRecord);
  }
}
