package com.xj.common.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.KernelInfo;

class KernelDao_Impl$3 extends EntityDeletionOrUpdateAdapter<KernelInfo> {
  @Override
  public String createQuery() {
    // With UPDATE OR ABORT, a constraint conflict aborts this statement instead of replacing
    // another row.
    return "UPDATE OR ABORT `Kernel` SET `kernelId` = ?,`title` = ?,`emulatorName` = ?,`emulatorId` = ?,`packageName` = ?,`activityName` = ?,`downloadUrl` = ?,`ver` = ?,`fileMd5` = ?,`addTime` = ? WHERE `kernelId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, KernelInfo info) {
    // Parameters 1 to 10 are the SET values in column order. Parameter 11 is the WHERE key.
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
    // The row is found by info.kernelId, the same value written to column 1, so an update never
    // changes a row's key.
    statement.bindLong(11, info.kernelId);
  }

  protected KernelDao_Impl$3() {
    super(null);
  }
}
