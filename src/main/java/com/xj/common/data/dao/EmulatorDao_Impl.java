/*
 * Implements EmulatorDao over a Room database for the Emulator table. The constructor prepares
 * three statement adapters: insert-or-replace, delete by id and update by id. Each adapter binds
 * the fields of an EmulatorInfo to numbered placeholders in the column order of its SQL. insertAll
 * runs the insert adapter inside a transaction, and getAll reads every row back into new
 * EmulatorInfo objects. The platform list is stored as JSON text through one StringListConverter
 * held in a field, so writes and reads share the same converter.
 */
package com.xj.common.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.converter.StringListConverter;
import com.xj.common.data.model.EmulatorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmulatorDao_Impl implements EmulatorDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EmulatorInfo> __insertionAdapterOfEmulatorInfo;

  public final EntityDeletionOrUpdateAdapter<EmulatorInfo> __deletionAdapterOfEmulatorInfo;

  public final EntityDeletionOrUpdateAdapter<EmulatorInfo> __updateAdapterOfEmulatorInfo;

  public final StringListConverter __stringListConverter = new StringListConverter();

  public EmulatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmulatorInfo = new EntityInsertionAdapter<EmulatorInfo>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a list entry whose id already exists overwrites that row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `Emulator` (`id`,`name`,`icon`,`sicon`,`startMode`,`agreement`,`platform`,`downloadUrl`,`packageName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, EmulatorInfo value) {
        // Placeholder numbers follow the column list: 1 is id, 4 is the sicon column filled from
        // sIcon, and 7 is platform. id and startMode are bound as numbers with no null check,
        // while each string field binds SQL NULL when it is null.
        __stmt.bindLong(1, value.id);
        if (value.name == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.name);
        }
        if (value.icon == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.icon);
        }
        if (value.sIcon == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.sIcon);
        }
        __stmt.bindLong(5, value.startMode);
        if (value.agreement == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.agreement);
        }
        final String _tmp;
        // The platform list is serialized first; for example, a list of "a" and "b" becomes the
        // text ["a","b"]. A null result is stored as SQL NULL.
        _tmp = __stringListConverter.toJson(value.platform);
        if (_tmp == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindString(7, _tmp);
        }
        if (value.downloadUrl == null) {
          __stmt.bindNull(8);
        } else {
          __stmt.bindString(8, value.downloadUrl);
        }
        if (value.packageName == null) {
          __stmt.bindNull(9);
        } else {
          __stmt.bindString(9, value.packageName);
        }
      }
    };
    this.__deletionAdapterOfEmulatorInfo = new EntityDeletionOrUpdateAdapter<EmulatorInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to remove; the other fields of the passed object are ignored.
        return "DELETE FROM `Emulator` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, EmulatorInfo value) {
        __stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEmulatorInfo = new EntityDeletionOrUpdateAdapter<EmulatorInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement rather than replace a row.
        return "UPDATE OR ABORT `Emulator` SET `id` = ?,`name` = ?,`icon` = ?,`sicon` = ?,`startMode` = ?,`agreement` = ?,`platform` = ?,`downloadUrl` = ?,`packageName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, EmulatorInfo value) {
        __stmt.bindLong(1, value.id);
        if (value.name == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.name);
        }
        if (value.icon == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.icon);
        }
        if (value.sIcon == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.sIcon);
        }
        __stmt.bindLong(5, value.startMode);
        if (value.agreement == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.agreement);
        }
        final String _tmp;
        _tmp = __stringListConverter.toJson(value.platform);
        if (_tmp == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindString(7, _tmp);
        }
        if (value.downloadUrl == null) {
          __stmt.bindNull(8);
        } else {
          __stmt.bindString(8, value.downloadUrl);
        }
        if (value.packageName == null) {
          __stmt.bindNull(9);
        } else {
          __stmt.bindString(9, value.packageName);
        }
        // Placeholder 10 feeds the WHERE clause with the same id bound at 1, so the update finds
        // the row by the object's current id. For id 5, both placeholder 1 and placeholder 10
        // receive 5.
        __stmt.bindLong(10, value.id);
      }
    };
  }

  // The database has to supply no converters, because this class creates its StringListConverter
  // in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(List<EmulatorInfo> infoList) {
    // Checks that no suspending transaction is active on this thread before a blocking one begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries are written in one transaction. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction in the finally block rolls back the whole batch.
      __insertionAdapterOfEmulatorInfo.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EmulatorInfo> getAll() {
    final String _sql = "SELECT * FROM Emulator";
    // The query takes no arguments, hence the count of 0. The pooled statement is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws
      // rather than letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfSIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "sicon");
      final int _cursorIndexOfStartMode = CursorUtil.getColumnIndexOrThrow(_cursor, "startMode");
      final int _cursorIndexOfAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      // The capacity is the row count, so the list never grows during the loop. An empty table
      // yields an empty, non-null list.
      final List<EmulatorInfo> _result = new ArrayList<EmulatorInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmulatorInfo _item;
        _item = new EmulatorInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfSIcon)) {
          _item.sIcon = null;
        } else {
          _item.sIcon = _cursor.getString(_cursorIndexOfSIcon);
        }
        _item.startMode = _cursor.getInt(_cursorIndexOfStartMode);
        if (_cursor.isNull(_cursorIndexOfAgreement)) {
          _item.agreement = null;
        } else {
          _item.agreement = _cursor.getString(_cursorIndexOfAgreement);
        }
        final String _tmp;
        // A NULL platform column passes null to fromJson, which returns an empty list, so platform
        // is never null for such rows.
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.platform = __stringListConverter.fromJson(_tmp);
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _item.downloadUrl = null;
        } else {
          _item.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
