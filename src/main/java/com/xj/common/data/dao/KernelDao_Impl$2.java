package com.xj.common.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.KernelInfo;

class KernelDao_Impl$2 extends EntityDeletionOrUpdateAdapter<KernelInfo> {
  @Override
  public String createQuery() {
    // Deletes by kernelId alone. The other fields of the object are not compared.
    return "DELETE FROM `Kernel` WHERE `kernelId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, KernelInfo info) {
    statement.bindLong(1, info.kernelId);
  }

  protected KernelDao_Impl$2() {
    super(null);
  }
}
