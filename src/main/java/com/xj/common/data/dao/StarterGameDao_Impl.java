/*
 * Persists StarterGame records in the `StarterGame` SQLite table through Room, mapping each object
 * field to a column of the same name. Writes go through one of three adapters or two reusable SQL
 * statements built once in the constructor. Each write runs inside its own Room transaction, so a
 * failing write is rolled back instead of being partly applied. Reads run a query, look up each
 * column position by name once, then copy cursor values into new StarterGame objects. The tag list
 * goes through one shared converter as JSON text, and booleans are stored as integers.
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

import com.xj.common.data.converter.GameTagListConverter;
import com.xj.common.data.model.StarterGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set in the constructor, so one instance can serve repeated calls; the
 * statement and adapter objects keep compiled SQL that each call reuses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StarterGameDao_Impl implements StarterGameDao {
  // One converter instance serves both write adapters and all three row readers, so tags are
  // written and read with the same JSON format.
  public final GameTagListConverter __gameTagConverter = new GameTagListConverter();

  // The database that owns every transaction, statement and cursor used here; all methods begin
  // and end their work against it.
  public final RoomDatabase __db;

  // Writes a whole StarterGame row, replacing any row it collides with; used only by insert.
  public final EntityInsertionAdapter<StarterGame> __insertionAdapterOfStarterGame;

  // Deletes by the `id` primary key alone, so only that field of the passed object matters; shared
  // by delete and deleteAll.
  public final EntityDeletionOrUpdateAdapter<StarterGame> __deletionAdapterOfStarterGame;

  // Rewrites every column of the row whose `id` matches; shared by update and updateAll.
  public final EntityDeletionOrUpdateAdapter<StarterGame> __updateAdapterOfStarterGame;

  // Compiled once and lent out per call by deleteById; it must be released after use so the next
  // call can acquire it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Compiled once and lent out per call by updateKernelId, which changes one column instead of the
  // full row.
  public final SharedSQLiteStatement __preparedStmtOfUpdateKernelId;

  // Only builds the adapters and statements; no SQL runs here, since each adapter compiles its
  // query on first use.
  public StarterGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 21 follow the column order in the INSERT text below, so adding a column
    // means changing both the text and the bind method.
    this.__insertionAdapterOfStarterGame = new EntityInsertionAdapter<StarterGame>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL and any other id as given, for example 0 becomes
        // NULL while 7 stays 7. OR REPLACE removes any existing row that breaks a uniqueness rule,
        // such as one with the same id, and then inserts the new row.
        return "INSERT OR REPLACE INTO `StarterGame` (`id`,`gameId`,`gameIcon`,`gameBgIcon`,`gameName`,`gameDesc`,`gameTag`,`downloadUrl`,`downloadType`,`fileSize`,`switchId`,`emulatorId`,`emulatorName`,`version`,`romPath`,`filePath`,`hasDownloaded`,`emulatorKernelId`,`lastOperatingTime`,`addTime`,`isAddFromLocal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StarterGame value) {
        // Each string field binds NULL when it is null, because binding a null string directly is
        // not accepted; int fields are widened to long for bindLong.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.gameId);
        if (value.gameIcon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.gameIcon);
        }
        if (value.gameBgIcon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gameBgIcon);
        }
        if (value.gameName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.gameName);
        }
        if (value.gameDesc == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.gameDesc);
        }
        // The tag list is stored as the converter's JSON text; a null result is stored as SQL
        // NULL.
        final String _tmp = __gameTagConverter.toJson(value.gameTag);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.downloadUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.downloadUrl);
        }
        stmt.bindLong(9, value.downloadType);
        stmt.bindDouble(10, value.fileSize);
        if (value.switchId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.switchId);
        }
        stmt.bindLong(12, value.emulatorId);
        if (value.emulatorName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.emulatorName);
        }
        if (value.version == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.version);
        }
        if (value.romPath == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.romPath);
        }
        if (value.filePath == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.filePath);
        }
        // SQLite has no boolean column type, so true is stored as 1 and false as 0, and the
        // readers turn them back.
        final int _tmp_1 = value.hasDownloaded ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.emulatorKernelId);
        stmt.bindLong(19, value.lastOperatingTime);
        stmt.bindLong(20, value.addTime);
        final int _tmp_2 = value.isAddFromLocal ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
      }
    };
    // Only the primary key is bound, so a deleted row is found by `id` even if the other fields of
    // the passed object are out of date.
    this.__deletionAdapterOfStarterGame = new EntityDeletionOrUpdateAdapter<StarterGame>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StarterGame` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StarterGame value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Binds the same 21 values in the same order as the insert adapter, plus the `id` again for
    // the WHERE clause at position 22.
    this.__updateAdapterOfStarterGame = new EntityDeletionOrUpdateAdapter<StarterGame>(__db) {
      @Override
      public String createQuery() {
        // Setting `id` to the same value it is matched on leaves the key unchanged. OR ABORT makes
        // a constraint failure throw and undo this statement, and the transaction then rolls back.
        return "UPDATE OR ABORT `StarterGame` SET `id` = ?,`gameId` = ?,`gameIcon` = ?,`gameBgIcon` = ?,`gameName` = ?,`gameDesc` = ?,`gameTag` = ?,`downloadUrl` = ?,`downloadType` = ?,`fileSize` = ?,`switchId` = ?,`emulatorId` = ?,`emulatorName` = ?,`version` = ?,`romPath` = ?,`filePath` = ?,`hasDownloaded` = ?,`emulatorKernelId` = ?,`lastOperatingTime` = ?,`addTime` = ?,`isAddFromLocal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StarterGame value) {
        // This first bind and the final one at position 22 carry the same id, for example 5 and 5,
        // so the row with id 5 has all its columns rewritten.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.gameId);
        if (value.gameIcon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.gameIcon);
        }
        if (value.gameBgIcon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gameBgIcon);
        }
        if (value.gameName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.gameName);
        }
        if (value.gameDesc == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.gameDesc);
        }
        final String _tmp = __gameTagConverter.toJson(value.gameTag);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.downloadUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.downloadUrl);
        }
        stmt.bindLong(9, value.downloadType);
        stmt.bindDouble(10, value.fileSize);
        if (value.switchId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.switchId);
        }
        stmt.bindLong(12, value.emulatorId);
        if (value.emulatorName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.emulatorName);
        }
        if (value.version == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.version);
        }
        if (value.romPath == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.romPath);
        }
        if (value.filePath == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.filePath);
        }
        final int _tmp_1 = value.hasDownloaded ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.emulatorKernelId);
        stmt.bindLong(19, value.lastOperatingTime);
        stmt.bindLong(20, value.addTime);
        final int _tmp_2 = value.isAddFromLocal ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        // Position 22 is the WHERE parameter; if no row has this id, nothing changes and the count
        // is 0.
        stmt.bindLong(22, value.id);
      }
    };
    // Deletes by the `id` primary key; the caller's int id is bound when the statement is
    // acquired.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StarterGame WHERE id=?";
        return _query;
      }
    };
    // Parameter 1 is the new emulatorKernelId and parameter 2 is the row id, in that order;
    // updateKernelId binds them to match.
    this.__preparedStmtOfUpdateKernelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StarterGame SET emulatorKernelId = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Returns an empty list: the tag converter is built here directly and does not have to be
  // supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id that the insert adapter reports for the new row, boxed as Long.
  @Override
  public Long insert(final StarterGame category) {
    // Room's check that this blocking call is not made inside a suspending transaction on the
    // current thread; every method here calls it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      final Long _result = __insertionAdapterOfStarterGame.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed: 1 if a row with this id existed and 0 otherwise.
  @Override
  public int delete(final StarterGame category) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total starts at 0 and adds the adapter's affected-row count, which keeps the same form
      // as the list version below.
      _total += __deletionAdapterOfStarterGame.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows rewritten, 0 when no stored row has the object's id.
  @Override
  public int update(final StarterGame category) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfStarterGame.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // All deletes in the list share one transaction, so an exception on any item undoes the earlier
  // ones. The result sums each item's count; for example, a list of three where two ids exist
  // returns 2.
  @Override
  public int deleteAll(final List<StarterGame> bean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the shared delete statement once for each element and adds up the
      // affected rows.
      _total += __deletionAdapterOfStarterGame.handleMultiple(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Like deleteAll, but each element rewrites its whole row; one failure aborts and rolls back
  // every update in the list.
  @Override
  public int updateAll(final List<StarterGame> bean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfStarterGame.handleMultiple(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the primary key `id` without needing a full object; returns 0 or 1 rows removed.
  @Override
  public int deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquiring the shared statement gives this call its own use of the compiled SQL until
    // release; the id is bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // Two nested try blocks split the work: the inner one ends the transaction, committing only on
    // success, and the outer one always releases the statement, even when the delete throws.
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
      // Release must run after endTransaction so the statement is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Changes only emulatorKernelId on the row whose `id` matches, leaving every other column alone;
  // returns the number of rows changed, 0 if the id is absent.
  @Override
  public int updateKernelId(final int kernelId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKernelId.acquire();
    int _argIndex = 1;
    // The argument order is the reverse of the parameter list: kernelId goes to the first
    // placeholder and id to the second, matching the SQL text.
    _stmt.bindLong(_argIndex, kernelId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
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
      __preparedStmtOfUpdateKernelId.release(_stmt);
    }
  }

  // Returns every row as a new list. With no ORDER BY, the order is whatever SQLite yields, and an
  // empty table gives an empty list, never null. Reads are not wrapped in a transaction.
  @Override
  public List<StarterGame> getAll() {
    final String _sql = "SELECT * FROM StarterGame";
    // Takes a pooled query object sized for zero arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and an exception is thrown
      // if the table lacks any listed column; the loop then reads by position for each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIcon");
      final int _cursorIndexOfGameBgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBgIcon");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDesc");
      final int _cursorIndexOfGameTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTag");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfSwitchId = CursorUtil.getColumnIndexOrThrow(_cursor, "switchId");
      final int _cursorIndexOfEmulatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorId");
      final int _cursorIndexOfEmulatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfRomPath = CursorUtil.getColumnIndexOrThrow(_cursor, "romPath");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfHasDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownloaded");
      final int _cursorIndexOfEmulatorKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorKernelId");
      final int _cursorIndexOfLastOperatingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatingTime");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final int _cursorIndexOfIsAddFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddFromLocal");
      // Sizing the list to the cursor's row count avoids regrowing it while rows are appended.
      final List<StarterGame> _result = new ArrayList<StarterGame>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StarterGame _item;
        _item = new StarterGame();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.gameId = _cursor.getInt(_cursorIndexOfGameId);
        if (_cursor.isNull(_cursorIndexOfGameIcon)) {
          _item.gameIcon = null;
        } else {
          _item.gameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        }
        if (_cursor.isNull(_cursorIndexOfGameBgIcon)) {
          _item.gameBgIcon = null;
        } else {
          _item.gameBgIcon = _cursor.getString(_cursorIndexOfGameBgIcon);
        }
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _item.gameName = null;
        } else {
          _item.gameName = _cursor.getString(_cursorIndexOfGameName);
        }
        if (_cursor.isNull(_cursorIndexOfGameDesc)) {
          _item.gameDesc = null;
        } else {
          _item.gameDesc = _cursor.getString(_cursorIndexOfGameDesc);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGameTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGameTag);
        }
        // Tags are rebuilt from the stored JSON text; a NULL column is passed on to the converter
        // as null.
        _item.gameTag = __gameTagConverter.fromJson(_tmp);
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _item.downloadUrl = null;
        } else {
          _item.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _item.downloadType = _cursor.getInt(_cursorIndexOfDownloadType);
        _item.fileSize = _cursor.getDouble(_cursorIndexOfFileSize);
        if (_cursor.isNull(_cursorIndexOfSwitchId)) {
          _item.switchId = null;
        } else {
          _item.switchId = _cursor.getString(_cursorIndexOfSwitchId);
        }
        _item.emulatorId = _cursor.getInt(_cursorIndexOfEmulatorId);
        if (_cursor.isNull(_cursorIndexOfEmulatorName)) {
          _item.emulatorName = null;
        } else {
          _item.emulatorName = _cursor.getString(_cursorIndexOfEmulatorName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfRomPath)) {
          _item.romPath = null;
        } else {
          _item.romPath = _cursor.getString(_cursorIndexOfRomPath);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasDownloaded);
        // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        _item.hasDownloaded = _tmp_1 != 0;
        _item.emulatorKernelId = _cursor.getInt(_cursorIndexOfEmulatorKernelId);
        _item.lastOperatingTime = _cursor.getLong(_cursorIndexOfLastOperatingTime);
        _item.addTime = _cursor.getLong(_cursorIndexOfAddTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddFromLocal);
        _item.isAddFromLocal = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool whether the loop ends
      // normally or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its parameter name, this matches the `gameId` column, not the `id` primary key. If
  // several rows share that gameId, only the first one the cursor returns is mapped; with no match
  // the result is null.
  @Override
  public StarterGame findById(final int id) {
    // The placeholder is bound with the caller's int, widened to long.
    final String _sql = "SELECT * FROM StarterGame WHERE gameId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIcon");
      final int _cursorIndexOfGameBgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBgIcon");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDesc");
      final int _cursorIndexOfGameTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTag");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfSwitchId = CursorUtil.getColumnIndexOrThrow(_cursor, "switchId");
      final int _cursorIndexOfEmulatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorId");
      final int _cursorIndexOfEmulatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfRomPath = CursorUtil.getColumnIndexOrThrow(_cursor, "romPath");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfHasDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownloaded");
      final int _cursorIndexOfEmulatorKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorKernelId");
      final int _cursorIndexOfLastOperatingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatingTime");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final int _cursorIndexOfIsAddFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddFromLocal");
      final StarterGame _result;
      // moveToFirst is false on an empty result, which leads to the null branch below; otherwise
      // only the first row is read, field by field as in getAll.
      if(_cursor.moveToFirst()) {
        _result = new StarterGame();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.gameId = _cursor.getInt(_cursorIndexOfGameId);
        if (_cursor.isNull(_cursorIndexOfGameIcon)) {
          _result.gameIcon = null;
        } else {
          _result.gameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        }
        if (_cursor.isNull(_cursorIndexOfGameBgIcon)) {
          _result.gameBgIcon = null;
        } else {
          _result.gameBgIcon = _cursor.getString(_cursorIndexOfGameBgIcon);
        }
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _result.gameName = null;
        } else {
          _result.gameName = _cursor.getString(_cursorIndexOfGameName);
        }
        if (_cursor.isNull(_cursorIndexOfGameDesc)) {
          _result.gameDesc = null;
        } else {
          _result.gameDesc = _cursor.getString(_cursorIndexOfGameDesc);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGameTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGameTag);
        }
        _result.gameTag = __gameTagConverter.fromJson(_tmp);
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _result.downloadUrl = null;
        } else {
          _result.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _result.downloadType = _cursor.getInt(_cursorIndexOfDownloadType);
        _result.fileSize = _cursor.getDouble(_cursorIndexOfFileSize);
        if (_cursor.isNull(_cursorIndexOfSwitchId)) {
          _result.switchId = null;
        } else {
          _result.switchId = _cursor.getString(_cursorIndexOfSwitchId);
        }
        _result.emulatorId = _cursor.getInt(_cursorIndexOfEmulatorId);
        if (_cursor.isNull(_cursorIndexOfEmulatorName)) {
          _result.emulatorName = null;
        } else {
          _result.emulatorName = _cursor.getString(_cursorIndexOfEmulatorName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfRomPath)) {
          _result.romPath = null;
        } else {
          _result.romPath = _cursor.getString(_cursorIndexOfRomPath);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _result.filePath = null;
        } else {
          _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasDownloaded);
        _result.hasDownloaded = _tmp_1 != 0;
        _result.emulatorKernelId = _cursor.getInt(_cursorIndexOfEmulatorKernelId);
        _result.lastOperatingTime = _cursor.getLong(_cursorIndexOfLastOperatingTime);
        _result.addTime = _cursor.getLong(_cursorIndexOfAddTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddFromLocal);
        _result.isAddFromLocal = _tmp_2 != 0;
      } else {
        // null signals no row with that gameId; callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the `filePath` column exactly, not gameName. Returns the first matching row or null.
  @Override
  public StarterGame findByName(final String name) {
    final String _sql = "SELECT * FROM StarterGame WHERE filePath=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and `filePath = NULL` is never true in SQL, so a null argument
    // always returns null, even for rows whose filePath is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIcon");
      final int _cursorIndexOfGameBgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBgIcon");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDesc");
      final int _cursorIndexOfGameTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTag");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfSwitchId = CursorUtil.getColumnIndexOrThrow(_cursor, "switchId");
      final int _cursorIndexOfEmulatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorId");
      final int _cursorIndexOfEmulatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfRomPath = CursorUtil.getColumnIndexOrThrow(_cursor, "romPath");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfHasDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownloaded");
      final int _cursorIndexOfEmulatorKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "emulatorKernelId");
      final int _cursorIndexOfLastOperatingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatingTime");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final int _cursorIndexOfIsAddFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddFromLocal");
      final StarterGame _result;
      if(_cursor.moveToFirst()) {
        _result = new StarterGame();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.gameId = _cursor.getInt(_cursorIndexOfGameId);
        if (_cursor.isNull(_cursorIndexOfGameIcon)) {
          _result.gameIcon = null;
        } else {
          _result.gameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        }
        if (_cursor.isNull(_cursorIndexOfGameBgIcon)) {
          _result.gameBgIcon = null;
        } else {
          _result.gameBgIcon = _cursor.getString(_cursorIndexOfGameBgIcon);
        }
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _result.gameName = null;
        } else {
          _result.gameName = _cursor.getString(_cursorIndexOfGameName);
        }
        if (_cursor.isNull(_cursorIndexOfGameDesc)) {
          _result.gameDesc = null;
        } else {
          _result.gameDesc = _cursor.getString(_cursorIndexOfGameDesc);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGameTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGameTag);
        }
        _result.gameTag = __gameTagConverter.fromJson(_tmp);
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _result.downloadUrl = null;
        } else {
          _result.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _result.downloadType = _cursor.getInt(_cursorIndexOfDownloadType);
        _result.fileSize = _cursor.getDouble(_cursorIndexOfFileSize);
        if (_cursor.isNull(_cursorIndexOfSwitchId)) {
          _result.switchId = null;
        } else {
          _result.switchId = _cursor.getString(_cursorIndexOfSwitchId);
        }
        _result.emulatorId = _cursor.getInt(_cursorIndexOfEmulatorId);
        if (_cursor.isNull(_cursorIndexOfEmulatorName)) {
          _result.emulatorName = null;
        } else {
          _result.emulatorName = _cursor.getString(_cursorIndexOfEmulatorName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfRomPath)) {
          _result.romPath = null;
        } else {
          _result.romPath = _cursor.getString(_cursorIndexOfRomPath);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _result.filePath = null;
        } else {
          _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasDownloaded);
        _result.hasDownloaded = _tmp_1 != 0;
        _result.emulatorKernelId = _cursor.getInt(_cursorIndexOfEmulatorKernelId);
        _result.lastOperatingTime = _cursor.getLong(_cursorIndexOfLastOperatingTime);
        _result.addTime = _cursor.getLong(_cursorIndexOfAddTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddFromLocal);
        _result.isAddFromLocal = _tmp_2 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many stored rows have the given emulatorId, for example 0 when none do.
  @Override
  public int countByEmulatorId(final int emulatorId) {
    final String _sql = "SELECT COUNT(*) FROM StarterGame WHERE emulatorId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, emulatorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so this branch reads column 0; the 0 fallback
      // covers a cursor that has no first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
