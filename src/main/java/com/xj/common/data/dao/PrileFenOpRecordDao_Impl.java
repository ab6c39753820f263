/*
 * Persists records of file operations in one SQLite table through Room and answers lookups by id,
 * uid, file type and a file_id, file_type, name and version key. The constructor wires up one
 * insert adapter, a delete adapter and an update adapter keyed on id, and a set of shared prepared
 * statements. Every method depends on those fields, so the constructor must have run first. Write
 * methods acquire a shared statement, bind arguments in the order of the SQL placeholders rather
 * than the order of the Java parameters, execute inside a transaction and release the statement in
 * a finally block. Read methods bind a pooled query, resolve column indexes by name and build one
 * record per row, returning null or an empty list when nothing matches.
 */
package com.xj.common.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.table.PrileFenFileOpRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO backed by the `prilefen_file_op_record` table. Every write runs in its own transaction.
 * Reads map each row into a new PrileFenFileOpRecord built from all 18 columns. No method here
 * caches anything.
 */
@SuppressWarnings("unchecked")
public final class PrileFenOpRecordDao_Impl implements PrileFenOpRecordDao {
  /**
   * Database handle used by every method. Each method first calls assertNotSuspendingTransaction
   * on it, which makes Room throw if a blocking call is made while a suspending Room transaction
   * is active.
   */
  public RoomDatabase __db;

  /**
   * Writes a whole record with INSERT OR REPLACE, so a row that collides with an existing key
   * replaces it instead of failing. Only insert uses it.
   */
  public EntityInsertionAdapter<PrileFenFileOpRecord> __insertionAdapterOfPrileFenFileOpRecord;

  /**
   * Deletes by the id column alone and ignores every other field of the record passed in, so a
   * record whose id is 0 or no longer present deletes nothing.
   */
  public EntityDeletionOrUpdateAdapter<PrileFenFileOpRecord> __deletionAdapterOfPrileFenFileOpRecord;

  /**
   * Rewrites all 18 columns of the row whose id equals the record's id. Only update uses it.
   */
  public EntityDeletionOrUpdateAdapter<PrileFenFileOpRecord> __updateAdapterOfPrileFenFileOpRecord;

  /**
   * The shared statements below are built once per DAO and reused. acquire hands back the cached
   * statement, and each acquire must be followed by release so the cached one can be handed out
   * again. This one removes a single row by id.
   */
  public SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Deletes by the four-part key file_id, file_type, name and version. All four must be equal, so
   * a record that differs only in version survives.
   */
  public SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  /**
   * Sets status on one row chosen by id.
   */
  public SharedSQLiteStatement __preparedStmtOfUpdateStatusById;

  /**
   * Sets status on the rows matching the same four-part key that deleteByKey uses.
   */
  public SharedSQLiteStatement __preparedStmtOfUpdateStatusByKey;

  /**
   * Empties the table, because the statement has no WHERE clause.
   */
  public SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Moves every row from one status value to another, whatever its type or uid.
   */
  public SharedSQLiteStatement __preparedStmtOfUpdateStatusByStatus;

  /**
   * Works like the status-to-status move, but only on one file_type.
   */
  public SharedSQLiteStatement __preparedStmtOfUpdateStatusByType;

  /**
   * Works like the by-type move, but on every file_type except the one given, through file_type !=
   * ?.
   */
  public SharedSQLiteStatement __preparedStmtOfUpdateStatusExcludingType;

  /**
   * The narrowest status move: current status, file_type and file_id must all match.
   */
  public SharedSQLiteStatement __preparedStmtOfUpdateStatusByStatusTypeAndFileId;

  /**
   * Sets status for a file_type and file_id pair without looking at the current status.
   */
  public SharedSQLiteStatement __preparedStmtOfUpdateStatusByTypeAndFileId;

  /**
   * Builds every adapter and shared statement against the given database. No SQL runs here; each
   * query string is turned into a statement only when a method first acquires it.
   */
  public PrileFenOpRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's SQL and its bind order must agree column for column. Changing one
    // without the other shifts every later value into the wrong column.
    this.__insertionAdapterOfPrileFenFileOpRecord = new EntityInsertionAdapter<PrileFenFileOpRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, and inserting NULL into an integer key makes
        // SQLite pick the next rowid. Any other id is written as given and, through OR REPLACE,
        // overwrites the row that already holds it. For example, id 0 yields a new row and id 12
        // replaces row 12.
        return "INSERT OR REPLACE INTO `prilefen_file_op_record` (`id`,`uid`,`file_id`,`name`,`file_type`,`dir`,`file_path`,`version`,`version_code`,`status`,`in_c_name`,`in_c_path`,`in_wine_path`,`component_type`,`w_path_in_sdk`,`w_version_in_sdk`,`extend`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrileFenFileOpRecord value) {
        // Placeholder 1 feeds nullif, so binding 0 here is what requests a fresh id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getFileId());
        // Each String field is checked for null and bound as SQL NULL, because bindString does not
        // accept null. Primitive fields such as uid and file_type go straight to bindLong.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getFileType());
        if (value.getDir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDir());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVersion());
        }
        // version_code and status are ints widened to long for binding; the read methods narrow
        // them back with getInt.
        stmt.bindLong(9, value.getVersionCode());
        stmt.bindLong(10, value.getStatus());
        if (value.getInContainerName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInContainerName());
        }
        if (value.getInContainerPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInContainerPath());
        }
        if (value.getInWinePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInWinePath());
        }
        stmt.bindLong(14, value.getComponentType());
        if (value.getWinePathInSdk() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWinePathInSdk());
        }
        if (value.getWineVersionInSdk() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWineVersionInSdk());
        }
        if (value.getExtend() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtend());
        }
        // time is the 18th and last placeholder of the INSERT, matching the last column in its
        // list.
        stmt.bindLong(18, value.getTime());
      }
    };
    // Delete adapter: handle binds only the id and returns how many rows were removed.
    this.__deletionAdapterOfPrileFenFileOpRecord = new EntityDeletionOrUpdateAdapter<PrileFenFileOpRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `prilefen_file_op_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrileFenFileOpRecord value) {
        // Only the id is bound, because the single placeholder sits in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter uses the same 18-value binding layout as the insert adapter and adds a
    // 19th value for the WHERE clause.
    this.__updateAdapterOfPrileFenFileOpRecord = new EntityDeletionOrUpdateAdapter<PrileFenFileOpRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the statement instead of replacing
        // rows. A record whose id matches no row updates nothing, and handle returns 0.
        return "UPDATE OR ABORT `prilefen_file_op_record` SET `id` = ?,`uid` = ?,`file_id` = ?,`name` = ?,`file_type` = ?,`dir` = ?,`file_path` = ?,`version` = ?,`version_code` = ?,`status` = ?,`in_c_name` = ?,`in_c_path` = ?,`in_wine_path` = ?,`component_type` = ?,`w_path_in_sdk` = ?,`w_version_in_sdk` = ?,`extend` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrileFenFileOpRecord value) {
        // Placeholder 1 sets id to the same value that the WHERE clause looks for, so an update
        // never moves a row to a different id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getFileId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getFileType());
        if (value.getDir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDir());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVersion());
        }
        stmt.bindLong(9, value.getVersionCode());
        stmt.bindLong(10, value.getStatus());
        if (value.getInContainerName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInContainerName());
        }
        if (value.getInContainerPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInContainerPath());
        }
        if (value.getInWinePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInWinePath());
        }
        stmt.bindLong(14, value.getComponentType());
        if (value.getWinePathInSdk() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWinePathInSdk());
        }
        if (value.getWineVersionInSdk() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWineVersionInSdk());
        }
        if (value.getExtend() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtend());
        }
        stmt.bindLong(18, value.getTime());
        // Placeholder 19 is the WHERE id and reuses getId. With id 12, the statement updates row
        // 12 and leaves its id at 12.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from prilefen_file_op_record where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteByKey binds the placeholders file_id, file_type, name and version in the same
        // order as its parameters.
        final String _query = "delete from prilefen_file_op_record where file_id =? and file_type = ? and name = ? and version = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 is the id, the reverse of
        // updateStatusById's parameter order.
        final String _query = "update prilefen_file_op_record set status = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new status comes first here even though it is the last parameter of
        // updateStatusByKey, so the binding code starts with newStatus.
        final String _query = "update prilefen_file_op_record set status = ? where file_id =? and file_type =? and name = ? and version = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from prilefen_file_op_record";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the target status and placeholder 2 is the status being replaced.
        final String _query = "update prilefen_file_op_record set status = ? where status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update prilefen_file_op_record set status = ? where status = ? and file_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusExcludingType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // != excludes only the given type; every other type with the matching status changes.
        final String _query = "update prilefen_file_op_record set status = ? where status = ? and file_type != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByStatusTypeAndFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run new status, old status, file_type, file_id. file_id is last even
        // though it is the method's first parameter.
        final String _query = "update prilefen_file_op_record set status = ? where status = ? and file_type = ? and file_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByTypeAndFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no status filter, so matching rows change whatever their current status.
        final String _query = "update prilefen_file_op_record set status = ? where file_type = ? and file_id = ?";
        return _query;
      }
    };
  }

  /**
   * Stores one record and returns the rowid SQLite gave the row. With id 0 that is a newly chosen
   * id. Otherwise it is the id passed in, after any row already holding it has been replaced.
   */
  @Override
  public long insert(final PrileFenFileOpRecord file) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPrileFenFileOpRecord.insertAndReturnId(file);
      // Marking the transaction successful before endTransaction is what commits it. Without this
      // call the insert would be rolled back even though it ran.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally so the transaction is closed whether the insert returned or
      // threw.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the record's id and returns the number of rows removed: 1 if the id was
   * present, 0 if not.
   */
  @Override
  public int delete(final PrileFenFileOpRecord file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfPrileFenFileOpRecord.handle(file);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row with the record's id using every field of the record, and returns the
   * number of rows changed, 0 when that id is absent.
   */
  @Override
  public int update(final PrileFenFileOpRecord file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 19 values and runs the UPDATE once for this record.
      int _total = __updateAdapterOfPrileFenFileOpRecord.handle(file);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this id and returns the number of rows deleted, 0 when no row has that
   * id.
   */
  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the try block. The outer finally releases the statement even if the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows the DELETE removed.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing hands the cached statement back, so the next call reuses it instead of building
      // a new one.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Sets status on one row. For example, updateStatusById(7, 2) runs set status = 2 where id = 7
   * and returns 1 if row 7 exists, else 0.
   */
  @Override
  public int updateStatusById(final long id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById.acquire();
    int _argIndex = 1;
    // status goes to placeholder 1 and id to placeholder 2, following the SET-then-WHERE order of
    // the SQL rather than the parameter order.
    _stmt.bindLong(_argIndex, status);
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
      __preparedStmtOfUpdateStatusById.release(_stmt);
    }
  }

  /**
   * Deletes every row whose four key columns equal the arguments and returns how many were
   * removed. Rows that share the same key are all removed together.
   */
  @Override
  public int deleteByKey(final long fileId, final int fileType, final String name,
      final String version) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fileId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fileType);
    _argIndex = 3;
    // A null name is bound as NULL. Since name = NULL is never true in SQL, the call then deletes
    // nothing and returns 0. The same holds for a null version.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 4;
    if (version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, version);
    }
    try {
      __db.beginTransaction();
      try {
        // The count covers every row matching the key, so it can exceed 1 when several rows share
        // a key.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  /**
   * Sets newStatus on every row matching the four-part key and returns the number of rows changed.
   */
  @Override
  public int updateStatusByKey(final long fileId, final int fileType, final String name,
      final String version, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByKey.acquire();
    int _argIndex = 1;
    // newStatus fills placeholder 1 because the SET clause comes before the WHERE clause. The key
    // columns follow as placeholders 2 to 5.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fileId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fileType);
    _argIndex = 4;
    // As in deleteByKey, a null name or version binds NULL and matches no row, so nothing changes
    // and 0 is returned.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 5;
    if (version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, version);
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
      __preparedStmtOfUpdateStatusByKey.release(_stmt);
    }
  }

  /**
   * Removes every row. The count from executeUpdateDelete is dropped, so callers cannot learn how
   * many rows were removed.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in finally like the other shared statements, so a failed delete still returns the
      // statement for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Moves rows from one status to another and returns how many moved. For example,
   * updateStatusByStatus(1, 3) turns every status-1 row into status 3. When status equals
   * newStatus, the rows are still rewritten and counted.
   */
  @Override
  public int updateStatusByStatus(final int status, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByStatus.acquire();
    int _argIndex = 1;
    // The parameters arrive as (old, new) but the SQL needs (new, old), so newStatus is bound
    // first.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    try {
      __db.beginTransaction();
      try {
        // The result is the number of rows whose status matched the old value.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatusByStatus.release(_stmt);
    }
  }

  /**
   * Changes status on matching rows of every type except fileType. For example,
   * updateStatusExcludingType(5, 1, 0) sets status 0 on all status-1 rows whose file_type is not 5
   * and returns their count.
   */
  @Override
  public int updateStatusExcludingType(final int fileType, final int status, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusExcludingType.acquire();
    int _argIndex = 1;
    // Binding order is new status, old status, excluded type, the reverse of the parameter list.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fileType);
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
      __preparedStmtOfUpdateStatusExcludingType.release(_stmt);
    }
  }

  /**
   * Works like updateStatusExcludingType but keeps only rows of the given type. For example,
   * updateStatusByType(5, 1, 0) sets status 0 on status-1 rows of type 5 and returns their count.
   */
  @Override
  public int updateStatusByType(final int fileType, final int status, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByType.acquire();
    int _argIndex = 1;
    // Bound in SQL order (newStatus, status, fileType), the reverse of the parameter list.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fileType);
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
      __preparedStmtOfUpdateStatusByType.release(_stmt);
    }
  }

  /**
   * Changes status only where the current status, file_type and file_id all match. For example,
   * updateStatusByStatusTypeAndFileId(42, 5, 1, 2) moves rows of file 42 and type 5 from status 1
   * to status 2.
   */
  @Override
  public int updateStatusByStatusTypeAndFileId(final long fileId, final int fileType,
      final int status, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByStatusTypeAndFileId.acquire();
    int _argIndex = 1;
    // fileId is the first parameter but the last placeholder, so it is bound at index 4.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fileType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, fileId);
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
      __preparedStmtOfUpdateStatusByStatusTypeAndFileId.release(_stmt);
    }
  }

  /**
   * Sets newStatus on every row for this file_type and file_id regardless of current status, and
   * returns the number of rows changed.
   */
  @Override
  public int updateStatusByTypeAndFileId(final long fileId, final int fileType, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByTypeAndFileId.acquire();
    int _argIndex = 1;
    // The placeholders run newStatus, fileType, fileId, so the binding order differs from the
    // parameter order.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fileType);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fileId);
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
      __preparedStmtOfUpdateStatusByTypeAndFileId.release(_stmt);
    }
  }

  /**
   * Looks up a record by the four-part key and returns null if none matches. When several match,
   * it returns the first row the cursor yields; with no ORDER BY, SQLite decides which row that
   * is.
   */
  @Override
  public PrileFenFileOpRecord findByKey(final long fileId, final int fileType, final String name,
      final String version) {
    final String _sql = "select * from prilefen_file_op_record where file_id = ? and file_type = ? and name = ? and version =?";
    // The pooled query is sized for exactly four arguments, and it goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 3;
    // A null name or version binds NULL, which = never matches, so the lookup then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 4;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    // The assertion runs after binding and before any database access.
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query. getColumnIndexOrThrow throws if a
      // column is missing, so a schema that drops or renames one fails here instead of mapping
      // wrong values.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfDir = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfVersionCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInContainerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_name");
      final int _cursorIndexOfInContainerPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_path");
      final int _cursorIndexOfInWinePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_path");
      final int _cursorIndexOfComponentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
      final int _cursorIndexOfWinePathInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_path_in_sdk");
      final int _cursorIndexOfWineVersionInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_version_in_sdk");
      final int _cursorIndexOfExtend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final PrileFenFileOpRecord _result;
      // An empty result leaves moveToFirst false and the method returns null. Rows beyond the
      // first are never read.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // id, file_id and time are read as long. uid, file_type, version_code, status and
        // component_type are read as int.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpName;
        // Each nullable text column is checked with isNull, so a SQL NULL becomes Java null in the
        // record.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpDir;
        if (_cursor.isNull(_cursorIndexOfDir)) {
          _tmpDir = null;
        } else {
          _tmpDir = _cursor.getString(_cursorIndexOfDir);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpInContainerName;
        if (_cursor.isNull(_cursorIndexOfInContainerName)) {
          _tmpInContainerName = null;
        } else {
          _tmpInContainerName = _cursor.getString(_cursorIndexOfInContainerName);
        }
        final String _tmpInContainerPath;
        if (_cursor.isNull(_cursorIndexOfInContainerPath)) {
          _tmpInContainerPath = null;
        } else {
          _tmpInContainerPath = _cursor.getString(_cursorIndexOfInContainerPath);
        }
        final String _tmpInWinePath;
        if (_cursor.isNull(_cursorIndexOfInWinePath)) {
          _tmpInWinePath = null;
        } else {
          _tmpInWinePath = _cursor.getString(_cursorIndexOfInWinePath);
        }
        final int _tmpComponentType;
        _tmpComponentType = _cursor.getInt(_cursorIndexOfComponentType);
        final String _tmpWinePathInSdk;
        if (_cursor.isNull(_cursorIndexOfWinePathInSdk)) {
          _tmpWinePathInSdk = null;
        } else {
          _tmpWinePathInSdk = _cursor.getString(_cursorIndexOfWinePathInSdk);
        }
        final String _tmpWineVersionInSdk;
        if (_cursor.isNull(_cursorIndexOfWineVersionInSdk)) {
          _tmpWineVersionInSdk = null;
        } else {
          _tmpWineVersionInSdk = _cursor.getString(_cursorIndexOfWineVersionInSdk);
        }
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // Argument order must follow the PrileFenFileOpRecord constructor exactly. Several
        // neighbours share a type, so a swap would still compile.
        _result = new PrileFenFileOpRecord(_tmpId,_tmpUid,_tmpFileId,_tmpName,_tmpFileType,_tmpDir,_tmpFilePath,_tmpVersion,_tmpVersionCode,_tmpStatus,_tmpInContainerName,_tmpInContainerPath,_tmpInWinePath,_tmpComponentType,_tmpWinePathInSdk,_tmpWineVersionInSdk,_tmpExtend,_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both happen on every path,
      // including when a column lookup throws.
      _cursor.close();
      // release returns the query object to Room's pool, so it must not be touched after this
      // point.
      _statement.release();
    }
  }

  /**
   * Returns the record with this id, or null. id is the key the delete and update adapters match
   * on, so at most one row is expected.
   */
  @Override
  public PrileFenFileOpRecord findById(final long id) {
    final String _sql = "select * from prilefen_file_op_record where id = ?";
    // One argument, the id, bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same DBUtil.query call as the key lookup: no in-memory copy and no cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfDir = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfVersionCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInContainerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_name");
      final int _cursorIndexOfInContainerPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_path");
      final int _cursorIndexOfInWinePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_path");
      final int _cursorIndexOfComponentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
      final int _cursorIndexOfWinePathInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_path_in_sdk");
      final int _cursorIndexOfWineVersionInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_version_in_sdk");
      final int _cursorIndexOfExtend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final PrileFenFileOpRecord _result;
      // If no row has this id, moveToFirst is false and the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpDir;
        if (_cursor.isNull(_cursorIndexOfDir)) {
          _tmpDir = null;
        } else {
          _tmpDir = _cursor.getString(_cursorIndexOfDir);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpInContainerName;
        if (_cursor.isNull(_cursorIndexOfInContainerName)) {
          _tmpInContainerName = null;
        } else {
          _tmpInContainerName = _cursor.getString(_cursorIndexOfInContainerName);
        }
        final String _tmpInContainerPath;
        if (_cursor.isNull(_cursorIndexOfInContainerPath)) {
          _tmpInContainerPath = null;
        } else {
          _tmpInContainerPath = _cursor.getString(_cursorIndexOfInContainerPath);
        }
        final String _tmpInWinePath;
        if (_cursor.isNull(_cursorIndexOfInWinePath)) {
          _tmpInWinePath = null;
        } else {
          _tmpInWinePath = _cursor.getString(_cursorIndexOfInWinePath);
        }
        final int _tmpComponentType;
        _tmpComponentType = _cursor.getInt(_cursorIndexOfComponentType);
        final String _tmpWinePathInSdk;
        if (_cursor.isNull(_cursorIndexOfWinePathInSdk)) {
          _tmpWinePathInSdk = null;
        } else {
          _tmpWinePathInSdk = _cursor.getString(_cursorIndexOfWinePathInSdk);
        }
        final String _tmpWineVersionInSdk;
        if (_cursor.isNull(_cursorIndexOfWineVersionInSdk)) {
          _tmpWineVersionInSdk = null;
        } else {
          _tmpWineVersionInSdk = _cursor.getString(_cursorIndexOfWineVersionInSdk);
        }
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // Uses the same constructor argument order as the key lookup. Keep every read method in
        // step if the record's fields change.
        _result = new PrileFenFileOpRecord(_tmpId,_tmpUid,_tmpFileId,_tmpName,_tmpFileType,_tmpDir,_tmpFilePath,_tmpVersion,_tmpVersionCode,_tmpStatus,_tmpInContainerName,_tmpInContainerPath,_tmpInWinePath,_tmpComponentType,_tmpWinePathInSdk,_tmpWineVersionInSdk,_tmpExtend,_tmpTime);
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
   * Returns every row in a new list. An empty table gives an empty list, never null, and row order
   * is not fixed because the SQL has no ORDER BY.
   */
  @Override
  public List<PrileFenFileOpRecord> queryAll() {
    final String _sql = "select * from prilefen_file_op_record";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfDir = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfVersionCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInContainerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_name");
      final int _cursorIndexOfInContainerPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_path");
      final int _cursorIndexOfInWinePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_path");
      final int _cursorIndexOfComponentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
      final int _cursorIndexOfWinePathInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_path_in_sdk");
      final int _cursorIndexOfWineVersionInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_version_in_sdk");
      final int _cursorIndexOfExtend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized from getCount, so it is allocated at the final row count.
      final List<PrileFenFileOpRecord> _result = new ArrayList<PrileFenFileOpRecord>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // at all on an empty cursor.
      while(_cursor.moveToNext()) {
        final PrileFenFileOpRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpDir;
        if (_cursor.isNull(_cursorIndexOfDir)) {
          _tmpDir = null;
        } else {
          _tmpDir = _cursor.getString(_cursorIndexOfDir);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpInContainerName;
        if (_cursor.isNull(_cursorIndexOfInContainerName)) {
          _tmpInContainerName = null;
        } else {
          _tmpInContainerName = _cursor.getString(_cursorIndexOfInContainerName);
        }
        final String _tmpInContainerPath;
        if (_cursor.isNull(_cursorIndexOfInContainerPath)) {
          _tmpInContainerPath = null;
        } else {
          _tmpInContainerPath = _cursor.getString(_cursorIndexOfInContainerPath);
        }
        final String _tmpInWinePath;
        if (_cursor.isNull(_cursorIndexOfInWinePath)) {
          _tmpInWinePath = null;
        } else {
          _tmpInWinePath = _cursor.getString(_cursorIndexOfInWinePath);
        }
        final int _tmpComponentType;
        _tmpComponentType = _cursor.getInt(_cursorIndexOfComponentType);
        final String _tmpWinePathInSdk;
        if (_cursor.isNull(_cursorIndexOfWinePathInSdk)) {
          _tmpWinePathInSdk = null;
        } else {
          _tmpWinePathInSdk = _cursor.getString(_cursorIndexOfWinePathInSdk);
        }
        final String _tmpWineVersionInSdk;
        if (_cursor.isNull(_cursorIndexOfWineVersionInSdk)) {
          _tmpWineVersionInSdk = null;
        } else {
          _tmpWineVersionInSdk = _cursor.getString(_cursorIndexOfWineVersionInSdk);
        }
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // Each row gets its own new record, while the column positions found before the loop are
        // reused for every row.
        _item = new PrileFenFileOpRecord(_tmpId,_tmpUid,_tmpFileId,_tmpName,_tmpFileType,_tmpDir,_tmpFilePath,_tmpVersion,_tmpVersionCode,_tmpStatus,_tmpInContainerName,_tmpInContainerPath,_tmpInWinePath,_tmpComponentType,_tmpWinePathInSdk,_tmpWineVersionInSdk,_tmpExtend,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released even if mapping a row throws; in that case no
      // list is returned.
      _statement.release();
    }
  }

  /**
   * Returns all rows for one uid, or an empty list when the uid has none.
   */
  @Override
  public List<PrileFenFileOpRecord> queryAllByUid(final int uid) {
    final String _sql = "select * from prilefen_file_op_record where uid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // uid is an int widened to long for binding.
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfDir = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfVersionCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInContainerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_name");
      final int _cursorIndexOfInContainerPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_path");
      final int _cursorIndexOfInWinePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_path");
      final int _cursorIndexOfComponentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
      final int _cursorIndexOfWinePathInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_path_in_sdk");
      final int _cursorIndexOfWineVersionInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_version_in_sdk");
      final int _cursorIndexOfExtend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<PrileFenFileOpRecord> _result = new ArrayList<PrileFenFileOpRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrileFenFileOpRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpDir;
        if (_cursor.isNull(_cursorIndexOfDir)) {
          _tmpDir = null;
        } else {
          _tmpDir = _cursor.getString(_cursorIndexOfDir);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpInContainerName;
        if (_cursor.isNull(_cursorIndexOfInContainerName)) {
          _tmpInContainerName = null;
        } else {
          _tmpInContainerName = _cursor.getString(_cursorIndexOfInContainerName);
        }
        final String _tmpInContainerPath;
        if (_cursor.isNull(_cursorIndexOfInContainerPath)) {
          _tmpInContainerPath = null;
        } else {
          _tmpInContainerPath = _cursor.getString(_cursorIndexOfInContainerPath);
        }
        final String _tmpInWinePath;
        if (_cursor.isNull(_cursorIndexOfInWinePath)) {
          _tmpInWinePath = null;
        } else {
          _tmpInWinePath = _cursor.getString(_cursorIndexOfInWinePath);
        }
        final int _tmpComponentType;
        _tmpComponentType = _cursor.getInt(_cursorIndexOfComponentType);
        final String _tmpWinePathInSdk;
        if (_cursor.isNull(_cursorIndexOfWinePathInSdk)) {
          _tmpWinePathInSdk = null;
        } else {
          _tmpWinePathInSdk = _cursor.getString(_cursorIndexOfWinePathInSdk);
        }
        final String _tmpWineVersionInSdk;
        if (_cursor.isNull(_cursorIndexOfWineVersionInSdk)) {
          _tmpWineVersionInSdk = null;
        } else {
          _tmpWineVersionInSdk = _cursor.getString(_cursorIndexOfWineVersionInSdk);
        }
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // Same 18-argument constructor call as the other read methods.
        _item = new PrileFenFileOpRecord(_tmpId,_tmpUid,_tmpFileId,_tmpName,_tmpFileType,_tmpDir,_tmpFilePath,_tmpVersion,_tmpVersionCode,_tmpStatus,_tmpInContainerName,_tmpInContainerPath,_tmpInWinePath,_tmpComponentType,_tmpWinePathInSdk,_tmpWineVersionInSdk,_tmpExtend,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one file_type, or an empty list if there are none, in no fixed order.
   */
  @Override
  public List<PrileFenFileOpRecord> queryByFileType(final int fileType) {
    final String _sql = "select * from prilefen_file_op_record where file_type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // fileType is bound as a long, and rows of any other type are filtered out by SQLite.
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfDir = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfVersionCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInContainerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_name");
      final int _cursorIndexOfInContainerPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_path");
      final int _cursorIndexOfInWinePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_path");
      final int _cursorIndexOfComponentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
      final int _cursorIndexOfWinePathInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_path_in_sdk");
      final int _cursorIndexOfWineVersionInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_version_in_sdk");
      final int _cursorIndexOfExtend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<PrileFenFileOpRecord> _result = new ArrayList<PrileFenFileOpRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrileFenFileOpRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpDir;
        if (_cursor.isNull(_cursorIndexOfDir)) {
          _tmpDir = null;
        } else {
          _tmpDir = _cursor.getString(_cursorIndexOfDir);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpInContainerName;
        if (_cursor.isNull(_cursorIndexOfInContainerName)) {
          _tmpInContainerName = null;
        } else {
          _tmpInContainerName = _cursor.getString(_cursorIndexOfInContainerName);
        }
        final String _tmpInContainerPath;
        if (_cursor.isNull(_cursorIndexOfInContainerPath)) {
          _tmpInContainerPath = null;
        } else {
          _tmpInContainerPath = _cursor.getString(_cursorIndexOfInContainerPath);
        }
        final String _tmpInWinePath;
        if (_cursor.isNull(_cursorIndexOfInWinePath)) {
          _tmpInWinePath = null;
        } else {
          _tmpInWinePath = _cursor.getString(_cursorIndexOfInWinePath);
        }
        final int _tmpComponentType;
        _tmpComponentType = _cursor.getInt(_cursorIndexOfComponentType);
        final String _tmpWinePathInSdk;
        if (_cursor.isNull(_cursorIndexOfWinePathInSdk)) {
          _tmpWinePathInSdk = null;
        } else {
          _tmpWinePathInSdk = _cursor.getString(_cursorIndexOfWinePathInSdk);
        }
        final String _tmpWineVersionInSdk;
        if (_cursor.isNull(_cursorIndexOfWineVersionInSdk)) {
          _tmpWineVersionInSdk = null;
        } else {
          _tmpWineVersionInSdk = _cursor.getString(_cursorIndexOfWineVersionInSdk);
        }
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new PrileFenFileOpRecord(_tmpId,_tmpUid,_tmpFileId,_tmpName,_tmpFileType,_tmpDir,_tmpFilePath,_tmpVersion,_tmpVersionCode,_tmpStatus,_tmpInContainerName,_tmpInContainerPath,_tmpInWinePath,_tmpComponentType,_tmpWinePathInSdk,_tmpWineVersionInSdk,_tmpExtend,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a record by file_id, file_type and name while ignoring version, so when several versions
   * exist it returns whichever row comes first. It returns null when none match.
   */
  @Override
  public PrileFenFileOpRecord findByFileIdTypeAndName(final int fileId, final int fileType,
      final String name) {
    final String _sql = "select * from prilefen_file_op_record where file_id = ? and file_type = ? and name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // fileId is an int here, unlike the long taken by the key lookup, and is widened to long when
    // bound. File ids above the int range cannot be requested through this method.
    _statement.bindLong(_argIndex, fileId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 3;
    // A null name binds NULL. As with the other key lookups, name = NULL matches nothing and the
    // method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfDir = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfVersionCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInContainerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_name");
      final int _cursorIndexOfInContainerPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_c_path");
      final int _cursorIndexOfInWinePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_path");
      final int _cursorIndexOfComponentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
      final int _cursorIndexOfWinePathInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_path_in_sdk");
      final int _cursorIndexOfWineVersionInSdk = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "w_version_in_sdk");
      final int _cursorIndexOfExtend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final PrileFenFileOpRecord _result;
      // Only the first matching row is mapped.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpDir;
        if (_cursor.isNull(_cursorIndexOfDir)) {
          _tmpDir = null;
        } else {
          _tmpDir = _cursor.getString(_cursorIndexOfDir);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpInContainerName;
        if (_cursor.isNull(_cursorIndexOfInContainerName)) {
          _tmpInContainerName = null;
        } else {
          _tmpInContainerName = _cursor.getString(_cursorIndexOfInContainerName);
        }
        final String _tmpInContainerPath;
        if (_cursor.isNull(_cursorIndexOfInContainerPath)) {
          _tmpInContainerPath = null;
        } else {
          _tmpInContainerPath = _cursor.getString(_cursorIndexOfInContainerPath);
        }
        final String _tmpInWinePath;
        if (_cursor.isNull(_cursorIndexOfInWinePath)) {
          _tmpInWinePath = null;
        } else {
          _tmpInWinePath = _cursor.getString(_cursorIndexOfInWinePath);
        }
        final int _tmpComponentType;
        _tmpComponentType = _cursor.getInt(_cursorIndexOfComponentType);
        final String _tmpWinePathInSdk;
        if (_cursor.isNull(_cursorIndexOfWinePathInSdk)) {
          _tmpWinePathInSdk = null;
        } else {
          _tmpWinePathInSdk = _cursor.getString(_cursorIndexOfWinePathInSdk);
        }
        final String _tmpWineVersionInSdk;
        if (_cursor.isNull(_cursorIndexOfWineVersionInSdk)) {
          _tmpWineVersionInSdk = null;
        } else {
          _tmpWineVersionInSdk = _cursor.getString(_cursorIndexOfWineVersionInSdk);
        }
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new PrileFenFileOpRecord(_tmpId,_tmpUid,_tmpFileId,_tmpName,_tmpFileType,_tmpDir,_tmpFilePath,_tmpVersion,_tmpVersionCode,_tmpStatus,_tmpInContainerName,_tmpInContainerPath,_tmpInWinePath,_tmpComponentType,_tmpWinePathInSdk,_tmpWineVersionInSdk,_tmpExtend,_tmpTime);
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
   * Returns an empty list because every column maps to a primitive or a String, so this DAO needs
   * no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
