package com.xj.common.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.GameMainTagEntity;

class MainTagDao_Impl$2 extends EntityDeletionOrUpdateAdapter<GameMainTagEntity> {
  @Override
  public String createQuery() {
    // Deletes by id only.
    return "DELETE FROM `GameMainTag` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, GameMainTagEntity entity) {
    // A null id binds NULL, and "id = NULL" matches no row in SQL, so nothing is deleted.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
  }

  protected MainTagDao_Impl$2() {
    super(null);
  }
}
