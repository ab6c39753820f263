package com.xj.common.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.GameMainTagEntity;

class MainTagDao_Impl$3 extends EntityDeletionOrUpdateAdapter<GameMainTagEntity> {
  @Override
  public String createQuery() {
    // Parameter 5 repeats the id for the WHERE clause. SET also writes id, so the key is rewritten
    // with its own value.
    return "UPDATE OR ABORT `GameMainTag` SET `id` = ?,`name` = ?,`icon` = ?,`sIcon` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, GameMainTagEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getIcon() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getIcon());
    }
    if (entity.getSIcon() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getSIcon());
    }
    // With a null id, the WHERE clause matches no row and the update changes nothing.
    if (entity.getId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getId());
    }
  }

  protected MainTagDao_Impl$3() {
    super(null);
  }
}
