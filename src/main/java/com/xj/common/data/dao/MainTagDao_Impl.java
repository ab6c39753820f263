/*
 * Prepares Room statement adapters for the GameMainTag table: insert-or-replace, delete by id and
 * update by id. Each adapter copies GameMainTagEntity getters into the numbered placeholders of
 * its SQL. The key id is text and may itself be bound as NULL, and every column binds NULL when
 * its getter returns null.
 */
package com.xj.common.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xj.common.data.model.GameMainTagEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainTagDao_Impl implements MainTagDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GameMainTagEntity> __insertionAdapterOfGameMainTagEntity;

  public final EntityDeletionOrUpdateAdapter<GameMainTagEntity> __deletionAdapterOfGameMainTagEntity;

  public final EntityDeletionOrUpdateAdapter<GameMainTagEntity> __updateAdapterOfGameMainTagEntity;

  public MainTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameMainTagEntity = new EntityInsertionAdapter<GameMainTagEntity>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, an existing row whose id equals the new entity's id is
        // overwritten.
        return "INSERT OR REPLACE INTO `GameMainTag` (`id`,`name`,`icon`,`sIcon`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GameMainTagEntity entity) {
        // Each getter is read twice, once for the null test and once to bind, so it must return
        // the same value both times.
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
    };
    this.__deletionAdapterOfGameMainTagEntity = new EntityDeletionOrUpdateAdapter<GameMainTagEntity>(__db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE test becomes id = NULL, which SQL never treats as true, so no
        // row is deleted.
        return "DELETE FROM `GameMainTag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GameMainTagEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfGameMainTagEntity = new EntityDeletionOrUpdateAdapter<GameMainTagEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict instead of replacing a row.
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
        // Placeholder 5 repeats the id for the WHERE clause. As with delete, a null id matches no
        // row, so the update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
      }
    };
  }

  // All four columns are plain strings, so no converters are reported.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
