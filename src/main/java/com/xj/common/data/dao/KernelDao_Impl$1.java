package com.xj.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.KernelInfo;

/**
 * Insert adapter for rows of the Kernel table, keyed by kernelId.
 */
class KernelDao_Impl$1 extends EntityInsertionAdapter<KernelInfo> {
  @Override
  public String createQuery() {
    // With INSERT OR REPLACE, a row with an existing kernelId is overwritten, not rejected.
    return "INSERT OR REPLACE INTO `Kernel` (`kernelId`,`title`,`emulatorName`,`emulatorId`,`packageName`,`activityName`,`downloadUrl`,`ver`,`fileMd5`,`addTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, KernelInfo info) {
    // Index order must match the column list: 1 is kernelId and 10 is addTime.
    statement.bindLong(1, info.kernelId);
    // Each nullable field is read once into a local, so the null check and the bind see the same
    // value.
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
    // emulatorId and addTime are primitives and are always bound as numbers.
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

  protected KernelDao_Impl$1() {
    super(null);
  }
}
