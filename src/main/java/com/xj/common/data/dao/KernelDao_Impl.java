/*
 * Implements the empty KernelDao by building three Room statement adapters over the Kernel table
 * in its constructor: insert-or-replace, delete and update. Each adapter's bind method copies
 * KernelInfo fields into the numbered placeholders of its SQL, in the order of that SQL's column
 * list. The adapters are public final fields, so code holding this object reaches them directly;
 * no other member of the class runs SQL.
 */
package com.xj.common.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.KernelInfo;

import java.util.Collections;
import java.util.List;

/**
 * Adapters for rows of the Kernel table, keyed by kernelId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KernelDao_Impl implements KernelDao {
  // The database is passed in by the caller, and every adapter is built against it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<KernelInfo> __insertionAdapterOfKernelInfo;

  public final EntityDeletionOrUpdateAdapter<KernelInfo> __deletionAdapterOfKernelInfo;

  public final EntityDeletionOrUpdateAdapter<KernelInfo> __updateAdapterOfKernelInfo;

  public KernelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, inserting a KernelInfo whose kernelId already exists overwrites the
    // stored row.
    this.__insertionAdapterOfKernelInfo = new EntityInsertionAdapter<KernelInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Kernel` (`kernelId`,`title`,`emulatorName`,`emulatorId`,`packageName`,`activityName`,`downloadUrl`,`ver`,`fileMd5`,`addTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KernelInfo info) {
        // kernelId, emulatorId and addTime go through bindLong with no null check. The string
        // fields bind SQL NULL when null; for example, a null fileMd5 leaves column 9 NULL.
        statement.bindLong(1, info.kernelId);
        String title = info.title;
        if (title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, title);
        }
        String emulatorName = info.emulatorName;
        if (emulatorName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, emulatorName);
        }
        statement.bindLong(4, info.emulatorId);
        String packageName = info.packageName;
        if (packageName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, packageName);
        }
        String activityName = info.activityName;
        if (activityName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, activityName);
        }
        String downloadUrl = info.downloadUrl;
        if (downloadUrl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, downloadUrl);
        }
        String ver = info.ver;
        if (ver == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, ver);
        }
        String fileMd5 = info.fileMd5;
        if (fileMd5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, fileMd5);
        }
        statement.bindLong(10, info.addTime);
      }
    };
    this.__deletionAdapterOfKernelInfo = new EntityDeletionOrUpdateAdapter<KernelInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on kernelId alone; the other fields of the passed KernelInfo play no
        // part.
        return "DELETE FROM `Kernel` WHERE `kernelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KernelInfo info) {
        statement.bindLong(1, info.kernelId);
      }
    };
    this.__updateAdapterOfKernelInfo = new EntityDeletionOrUpdateAdapter<KernelInfo>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: ten for SET, in the insert's column order, and one for
        // the WHERE key. OR ABORT makes a constraint conflict fail the statement.
        return "UPDATE OR ABORT `Kernel` SET `kernelId` = ?,`title` = ?,`emulatorName` = ?,`emulatorId` = ?,`packageName` = ?,`activityName` = ?,`downloadUrl` = ?,`ver` = ?,`fileMd5` = ?,`addTime` = ? WHERE `kernelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KernelInfo info) {
        statement.bindLong(1, info.kernelId);
        String title = info.title;
        if (title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, title);
        }
        String emulatorName = info.emulatorName;
        if (emulatorName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, emulatorName);
        }
        statement.bindLong(4, info.emulatorId);
        String packageName = info.packageName;
        if (packageName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, packageName);
        }
        String activityName = info.activityName;
        if (activityName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, activityName);
        }
        String downloadUrl = info.downloadUrl;
        if (downloadUrl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, downloadUrl);
        }
        String ver = info.ver;
        if (ver == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, ver);
        }
        String fileMd5 = info.fileMd5;
        if (fileMd5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, fileMd5);
        }
        statement.bindLong(10, info.addTime);
        // The WHERE key reuses kernelId, so for kernelId 12 both placeholder 1 and placeholder 11
        // receive 12, and the row's key is rewritten to the same value.
        statement.bindLong(11, info.kernelId);
      }
    };
  }

  // Every Kernel column is bound as a plain long or string, so no converters are reported.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
