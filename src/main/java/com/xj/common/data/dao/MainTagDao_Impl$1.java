package com.xj.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.GameMainTagEntity;

class MainTagDao_Impl$1 extends EntityInsertionAdapter<GameMainTagEntity> {
  @Override
  public String createQuery() {
    // id is a text key here. INSERT OR REPLACE overwrites a row with the same id.
    return "INSERT OR REPLACE INTO `GameMainTag` (`id`,`name`,`icon`,`sIcon`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, GameMainTagEntity entity) {
    // A null id is bound as SQL NULL rather than throwing. Each getter is called twice, so it must
    // return the same value both times.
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
  }

  protected MainTagDao_Impl$1() {
    super(null);
  }
}
