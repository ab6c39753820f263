/*
 * Room database implementation that creates, validates and clears a SQLite schema of ten tables
 * and hands out DAO objects bound to it. createOpenHelper wraps a RoomOpenHelper whose delegate
 * holds the exact CREATE statements, the expected TableInfo for each table and the callbacks that
 * run on create, open and migration. createInvalidationTracker registers the same ten table names
 * so observers learn about writes, and clearAllTables empties them in one transaction. Each DAO
 * getter builds its implementation once per database instance, guarded by a volatile field and a
 * lock on this object.
 */
package com.xj.common.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.xj.common.data.dao.EmulatorDao;
import com.xj.common.data.dao.EmulatorDao_Impl;
import com.xj.common.data.dao.GameLibraryDao;
import com.xj.common.data.dao.GameLibraryDao_Impl;
import com.xj.common.data.dao.KernelDao;
import com.xj.common.data.dao.KernelDao_Impl;
import com.xj.common.data.dao.MainTagDao;
import com.xj.common.data.dao.MainTagDao_Impl;
import com.xj.common.data.dao.ScreenCaptureDao;
import com.xj.common.data.dao.ScreenCaptureDao_Impl;
import com.xj.common.data.dao.ScreenRecordDao;
import com.xj.common.data.dao.ScreenRecordDao_Impl;
import com.xj.common.data.dao.StarterGameDao;
import com.xj.common.data.dao.StarterGameDao_Impl;
import com.xj.common.data.dao.SteamAccountDao;
import com.xj.common.data.dao.SteamAccountDao_Impl;
import com.xj.common.data.dao.SteamDownloadDao;
import com.xj.common.data.dao.SteamDownloadDao_Impl;
import com.xj.common.data.dao.PrileFenOpRecordDao;
import com.xj.common.data.dao.PrileFenOpRecordDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked and deprecation warnings are suppressed because the class uses raw generic maps
 * and the older Room helper APIs such as RoomOpenHelper and the protected mCallbacks and mDatabase
 * fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameSirUxDB_Impl extends GameSirUxDB {
  // Cached DAO instances. Each is null until its getter first runs and then stays fixed for the
  // life of this database object; volatile lets a thread that skips the lock still see a fully
  // built DAO.
  public volatile StarterGameDao _starterGameDao;

  public volatile EmulatorDao _emulatorDao;

  public volatile ScreenCaptureDao _screenCaptureDao;

  public volatile ScreenRecordDao _screenRecordDao;

  public volatile GameLibraryDao _gameLibraryDao;

  public volatile SteamAccountDao _steamAccountDao;

  public volatile SteamDownloadDao _steamDownloadDao;

  // Builds the SQLite open helper that Room uses for every connection. The callback is a
  // RoomOpenHelper, which sees the create, upgrade and open events from the framework and forwards
  // them to the delegate below. The delegate creates the schema, drops it during destructive
  // migration and validates it after creation or migration.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; when a stored database reports a lower version, RoomOpenHelper
    // runs the migrations configured on the builder, or the destructive drop-and-create path if
    // that was enabled.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs once on a brand-new file and again after dropAllTables during destructive migration.
      // Every statement uses IF NOT EXISTS, so running it over tables that already exist leaves
      // them untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and defaults here must match the StarterGame
        // TableInfo built in onValidateSchema character for character, or the first open after
        // creation fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StarterGame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gameId` INTEGER NOT NULL, `gameIcon` TEXT, `gameBgIcon` TEXT, `gameName` TEXT, `gameDesc` TEXT, `gameTag` TEXT, `downloadUrl` TEXT, `downloadType` INTEGER NOT NULL, `fileSize` REAL NOT NULL, `switchId` TEXT, `emulatorId` INTEGER NOT NULL, `emulatorName` TEXT, `version` TEXT, `romPath` TEXT, `filePath` TEXT, `hasDownloaded` INTEGER NOT NULL, `emulatorKernelId` INTEGER NOT NULL, `lastOperatingTime` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `isAddFromLocal` INTEGER NOT NULL)");
        // Emulator has a plain INTEGER primary key with no AUTOINCREMENT, so ids come from the
        // inserted rows rather than from SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Emulator` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `sicon` TEXT, `startMode` INTEGER NOT NULL, `agreement` TEXT, `platform` TEXT, `downloadUrl` TEXT, `packageName` TEXT, PRIMARY KEY(`id`))");
        // Kernel is keyed by kernelId; emulatorId is a plain column with no foreign key, so
        // deleting an Emulator row leaves its kernels in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Kernel` (`kernelId` INTEGER NOT NULL, `title` TEXT, `emulatorName` TEXT, `emulatorId` INTEGER NOT NULL, `packageName` TEXT, `activityName` TEXT, `downloadUrl` TEXT, `ver` TEXT, `fileMd5` TEXT, `addTime` INTEGER NOT NULL, PRIMARY KEY(`kernelId`))");
        // The primary key here is TEXT, and validation expects it to be NOT NULL with primary key
        // position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameMainTag` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `sIcon` TEXT, PRIMARY KEY(`id`))");
        // uriString is the only NOT NULL text column in this table; absPath may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScreenCaptures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uriString` TEXT NOT NULL, `absPath` TEXT, `isShow` INTEGER NOT NULL, `uid` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScreenRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coverPath` TEXT, `absPath` TEXT NOT NULL, `isShow` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `ext` TEXT, `uid` INTEGER NOT NULL)");
        // The composite primary key orders package_name, launch_type and user_id, and validation
        // checks those positions as 1, 2 and 3. The DEFAULT '' and DEFAULT 0 clauses must match
        // the default strings given to the matching columns in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_library_table` (`user_id` TEXT NOT NULL DEFAULT '', `launch_type` INTEGER NOT NULL, `package_name` TEXT NOT NULL DEFAULT '', `data` TEXT NOT NULL DEFAULT '', `date` INTEGER, `is_last_launched` INTEGER NOT NULL, `game_type` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`package_name`, `launch_type`, `user_id`))");
        // This unique index covers the same columns as the primary key, and validation also
        // expects it to exist with exactly this name and column order.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_game_library_table_package_name_launch_type_user_id` ON `game_library_table` (`package_name`, `launch_type`, `user_id`)");
        // Every column except name has no default, so inserts have to supply each NOT NULL value
        // themselves.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prilefen_file_op_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `file_id` INTEGER NOT NULL, `name` TEXT NOT NULL DEFAULT '', `file_type` INTEGER NOT NULL, `dir` TEXT NOT NULL, `file_path` TEXT NOT NULL, `version` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `status` INTEGER NOT NULL, `in_c_name` TEXT NOT NULL, `in_c_path` TEXT NOT NULL, `in_wine_path` TEXT NOT NULL, `component_type` INTEGER NOT NULL, `w_path_in_sdk` TEXT NOT NULL, `w_version_in_sdk` TEXT NOT NULL, `extend` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        // Unlike the other AUTOINCREMENT tables, id carries no NOT NULL, and validation expects it
        // to be nullable. Adding NOT NULL here alone would make validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `steam_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account_name` TEXT NOT NULL DEFAULT '', `refresh_token` TEXT DEFAULT '', `access_token` TEXT DEFAULT '', `new_guard_data` TEXT DEFAULT '', `personal_name` TEXT DEFAULT '', `avatar_url` TEXT DEFAULT '', `is_current_user` INTEGER NOT NULL DEFAULT 0, `modify_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `steam_download_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `steam_account` TEXT NOT NULL, `steam_appid` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon_hash` TEXT NOT NULL, `status` INTEGER NOT NULL, `size` INTEGER NOT NULL, `download_size` INTEGER NOT NULL, `progress_size` INTEGER NOT NULL, `path` TEXT NOT NULL, `last_modify_time` INTEGER NOT NULL, `extend` TEXT NOT NULL)");
        // Room stores the schema identity in this single-row table and compares it against the
        // expected hash each time the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed slot Room reads back. INSERT OR REPLACE overwrites any earlier
        // identity, so re-running creation after a destructive migration writes the current one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '262321a1ab9160149dccd4c49b83bbf4')");
      }

      // Used only on the destructive migration path, where RoomOpenHelper drops every table and
      // then calls createAllTables. All existing rows are lost, and the registered callbacks are
      // told so afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `StarterGame`");
        _db.execSQL("DROP TABLE IF EXISTS `Emulator`");
        _db.execSQL("DROP TABLE IF EXISTS `Kernel`");
        _db.execSQL("DROP TABLE IF EXISTS `GameMainTag`");
        _db.execSQL("DROP TABLE IF EXISTS `ScreenCaptures`");
        _db.execSQL("DROP TABLE IF EXISTS `ScreenRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `game_library_table`");
        _db.execSQL("DROP TABLE IF EXISTS `prilefen_file_op_record`");
        _db.execSQL("DROP TABLE IF EXISTS `steam_account`");
        _db.execSQL("DROP TABLE IF EXISTS `steam_download_entity`");
        // mCallbacks holds the RoomDatabase.Callback objects added through the builder. It stays
        // null when none were added, so each loop in this delegate checks for null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in the order they were registered, after the drops, so a callback sees
            // empty tables or none at all.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after the tables have been created on a new file. The callbacks can seed data
      // because the schema already exists by then.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. It publishes the connection and
      // starts change tracking before user callbacks run, so writes made inside onOpen callbacks
      // are already tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the connection that RoomDatabase and its DAOs use from here on.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection. Without it, observers
        // of the tables listed in createInvalidationTracker would never be notified.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. It drops Room's FTS content-sync triggers so a migration can
      // alter tables without stale triggers firing; this schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to be rebuilt after a migration, because no FTS tables or views are
      // declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks every table against the schema this code expects and returns the first mismatch as
      // a failed result carrying an "Expected/Found" description. RoomOpenHelper runs it after
      // creating or migrating the database and refuses to continue when valid is false. The checks
      // run in a fixed order and stop at the first failure, so a message naming StarterGame says
      // nothing about the later tables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column records name, type affinity, notNull, primary key position (0 means not part
        // of the key) and the default as SQL text. For example, ("id", "INTEGER", true, 1, null)
        // means a non-null INTEGER that is the first key column and has no default.
        final HashMap<String, TableInfo.Column> _columnsStarterGame = new HashMap<String, TableInfo.Column>(21);
        _columnsStarterGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("gameIcon", new TableInfo.Column("gameIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("gameBgIcon", new TableInfo.Column("gameBgIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("gameDesc", new TableInfo.Column("gameDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("gameTag", new TableInfo.Column("gameTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("downloadType", new TableInfo.Column("downloadType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("fileSize", new TableInfo.Column("fileSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("switchId", new TableInfo.Column("switchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("emulatorId", new TableInfo.Column("emulatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("emulatorName", new TableInfo.Column("emulatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("romPath", new TableInfo.Column("romPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("hasDownloaded", new TableInfo.Column("hasDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("emulatorKernelId", new TableInfo.Column("emulatorKernelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("lastOperatingTime", new TableInfo.Column("lastOperatingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarterGame.put("isAddFromLocal", new TableInfo.Column("isAddFromLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so empty sets are compared; an extra index
        // added to StarterGame by hand would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStarterGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStarterGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStarterGame = new TableInfo("StarterGame", _columnsStarterGame, _foreignKeysStarterGame, _indicesStarterGame);
        // Reads the live table description from SQLite's table, foreign-key and index metadata so
        // it can be compared with the expected one.
        final TableInfo _existingStarterGame = TableInfo.read(_db, "StarterGame");
        // TableInfo equality covers the table name, columns, foreign keys and indices. A changed
        // nullability, type or default in any one column is enough to fail.
        if (! _infoStarterGame.equals(_existingStarterGame)) {
          // The message names the table and the entity class mapped to it, then prints both
          // descriptions so the differing column can be found.
          return new RoomOpenHelper.ValidationResult(false, "StarterGame(com.xj.common.data.model.StarterGame).\n"
                  + " Expected:\n" + _infoStarterGame + "\n"
                  + " Found:\n" + _existingStarterGame);
        }
        // The Emulator check follows the same pattern: nine columns, only id and startMode
        // non-null, and no indices.
        final HashMap<String, TableInfo.Column> _columnsEmulator = new HashMap<String, TableInfo.Column>(9);
        _columnsEmulator.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmulator.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmulator.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmulator.put("sicon", new TableInfo.Column("sicon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmulator.put("startMode", new TableInfo.Column("startMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmulator.put("agreement", new TableInfo.Column("agreement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmulator.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmulator.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmulator.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmulator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmulator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmulator = new TableInfo("Emulator", _columnsEmulator, _foreignKeysEmulator, _indicesEmulator);
        final TableInfo _existingEmulator = TableInfo.read(_db, "Emulator");
        if (! _infoEmulator.equals(_existingEmulator)) {
          return new RoomOpenHelper.ValidationResult(false, "Emulator(com.xj.common.data.model.EmulatorInfo).\n"
                  + " Expected:\n" + _infoEmulator + "\n"
                  + " Found:\n" + _existingEmulator);
        }
        // Kernel's key is kernelId at position 1; emulatorId and addTime are the other non-null
        // columns.
        final HashMap<String, TableInfo.Column> _columnsKernel = new HashMap<String, TableInfo.Column>(10);
        _columnsKernel.put("kernelId", new TableInfo.Column("kernelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("emulatorName", new TableInfo.Column("emulatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("emulatorId", new TableInfo.Column("emulatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("ver", new TableInfo.Column("ver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernel.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKernel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKernel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKernel = new TableInfo("Kernel", _columnsKernel, _foreignKeysKernel, _indicesKernel);
        final TableInfo _existingKernel = TableInfo.read(_db, "Kernel");
        if (! _infoKernel.equals(_existingKernel)) {
          return new RoomOpenHelper.ValidationResult(false, "Kernel(com.xj.common.data.model.KernelInfo).\n"
                  + " Expected:\n" + _infoKernel + "\n"
                  + " Found:\n" + _existingKernel);
        }
        // This table's text key must be non-null at position 1 to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGameMainTag = new HashMap<String, TableInfo.Column>(4);
        _columnsGameMainTag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMainTag.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMainTag.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMainTag.put("sIcon", new TableInfo.Column("sIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameMainTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameMainTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameMainTag = new TableInfo("GameMainTag", _columnsGameMainTag, _foreignKeysGameMainTag, _indicesGameMainTag);
        final TableInfo _existingGameMainTag = TableInfo.read(_db, "GameMainTag");
        if (! _infoGameMainTag.equals(_existingGameMainTag)) {
          return new RoomOpenHelper.ValidationResult(false, "GameMainTag(com.xj.common.data.model.GameMainTagEntity).\n"
                  + " Expected:\n" + _infoGameMainTag + "\n"
                  + " Found:\n" + _existingGameMainTag);
        }
        // ScreenCaptures expects id, uriString, isShow and uid to be non-null.
        final HashMap<String, TableInfo.Column> _columnsScreenCaptures = new HashMap<String, TableInfo.Column>(5);
        _columnsScreenCaptures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenCaptures.put("uriString", new TableInfo.Column("uriString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenCaptures.put("absPath", new TableInfo.Column("absPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenCaptures.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenCaptures.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenCaptures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenCaptures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenCaptures = new TableInfo("ScreenCaptures", _columnsScreenCaptures, _foreignKeysScreenCaptures, _indicesScreenCaptures);
        final TableInfo _existingScreenCaptures = TableInfo.read(_db, "ScreenCaptures");
        if (! _infoScreenCaptures.equals(_existingScreenCaptures)) {
          return new RoomOpenHelper.ValidationResult(false, "ScreenCaptures(com.xj.common.data.model.ScreenCaptureEntity).\n"
                  + " Expected:\n" + _infoScreenCaptures + "\n"
                  + " Found:\n" + _existingScreenCaptures);
        }
        // ScreenRecords expects absPath to be non-null and coverPath and ext to be nullable,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsScreenRecords = new HashMap<String, TableInfo.Column>(9);
        _columnsScreenRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecords.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecords.put("absPath", new TableInfo.Column("absPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecords.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecords.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecords.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecords.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecords.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecords.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenRecords = new TableInfo("ScreenRecords", _columnsScreenRecords, _foreignKeysScreenRecords, _indicesScreenRecords);
        final TableInfo _existingScreenRecords = TableInfo.read(_db, "ScreenRecords");
        if (! _infoScreenRecords.equals(_existingScreenRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "ScreenRecords(com.xj.common.data.model.ScreenRecordEntity).\n"
                  + " Expected:\n" + _infoScreenRecords + "\n"
                  + " Found:\n" + _existingScreenRecords);
        }
        // The key positions are what tie this to PRIMARY KEY(`package_name`, `launch_type`,
        // `user_id`): package_name is 1, launch_type is 2, user_id is 3. Declaring the key in a
        // different order in either place would fail validation even with identical columns.
        final HashMap<String, TableInfo.Column> _columnsGameLibraryTable = new HashMap<String, TableInfo.Column>(7);
        // The default is written as the SQL literal '' (quotes included), because it is compared
        // with the DEFAULT clause text rather than with a Java empty string.
        _columnsGameLibraryTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 3, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGameLibraryTable.put("launch_type", new TableInfo.Column("launch_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameLibraryTable.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGameLibraryTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // date is the only nullable column in this table, and it has no default.
        _columnsGameLibraryTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameLibraryTable.put("is_last_launched", new TableInfo.Column("is_last_launched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" mirrors DEFAULT 0 in the CREATE statement; dropping it on one side only
        // fails validation.
        _columnsGameLibraryTable.put("game_type", new TableInfo.Column("game_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameLibraryTable = new HashSet<TableInfo.ForeignKey>(0);
        // This table is the only one that expects an index, so its set is sized for one entry.
        final HashSet<TableInfo.Index> _indicesGameLibraryTable = new HashSet<TableInfo.Index>(1);
        // The true marks the index as unique. Both lists have one entry per column in key order,
        // and each direction is ascending.
        _indicesGameLibraryTable.add(new TableInfo.Index("index_game_library_table_package_name_launch_type_user_id", true, Arrays.asList("package_name","launch_type","user_id"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoGameLibraryTable = new TableInfo("game_library_table", _columnsGameLibraryTable, _foreignKeysGameLibraryTable, _indicesGameLibraryTable);
        final TableInfo _existingGameLibraryTable = TableInfo.read(_db, "game_library_table");
        if (! _infoGameLibraryTable.equals(_existingGameLibraryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "game_library_table(com.xj.common.data.table.GameLibraryTable).\n"
                  + " Expected:\n" + _infoGameLibraryTable + "\n"
                  + " Found:\n" + _existingGameLibraryTable);
        }
        // This table expects eighteen columns, all non-null; only name carries a default.
        final HashMap<String, TableInfo.Column> _columnsPrilefenFileOpRecord = new HashMap<String, TableInfo.Column>(18);
        _columnsPrilefenFileOpRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("file_id", new TableInfo.Column("file_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default '' applies when an insert leaves name out; every other non-null column here
        // has no fallback.
        _columnsPrilefenFileOpRecord.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("file_type", new TableInfo.Column("file_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("dir", new TableInfo.Column("dir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("in_c_name", new TableInfo.Column("in_c_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("in_c_path", new TableInfo.Column("in_c_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("in_wine_path", new TableInfo.Column("in_wine_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("component_type", new TableInfo.Column("component_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("w_path_in_sdk", new TableInfo.Column("w_path_in_sdk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("w_version_in_sdk", new TableInfo.Column("w_version_in_sdk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("extend", new TableInfo.Column("extend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrilefenFileOpRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrilefenFileOpRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrilefenFileOpRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrilefenFileOpRecord = new TableInfo("prilefen_file_op_record", _columnsPrilefenFileOpRecord, _foreignKeysPrilefenFileOpRecord, _indicesPrilefenFileOpRecord);
        final TableInfo _existingPrilefenFileOpRecord = TableInfo.read(_db, "prilefen_file_op_record");
        if (! _infoPrilefenFileOpRecord.equals(_existingPrilefenFileOpRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "prilefen_file_op_record(com.xj.common.data.table.PrileFenFileOpRecord).\n"
                  + " Expected:\n" + _infoPrilefenFileOpRecord + "\n"
                  + " Found:\n" + _existingPrilefenFileOpRecord);
        }
        // The steam_account check lists each text column except account_name as nullable with an
        // empty-string default, and is_current_user as non-null with default 0.
        final HashMap<String, TableInfo.Column> _columnsSteamAccount = new HashMap<String, TableInfo.Column>(9);
        // id is expected to be nullable while still at key position 1, matching the CREATE
        // statement that omits NOT NULL for this table.
        _columnsSteamAccount.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamAccount.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamAccount.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamAccount.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamAccount.put("new_guard_data", new TableInfo.Column("new_guard_data", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamAccount.put("personal_name", new TableInfo.Column("personal_name", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamAccount.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamAccount.put("is_current_user", new TableInfo.Column("is_current_user", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamAccount.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSteamAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSteamAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSteamAccount = new TableInfo("steam_account", _columnsSteamAccount, _foreignKeysSteamAccount, _indicesSteamAccount);
        final TableInfo _existingSteamAccount = TableInfo.read(_db, "steam_account");
        if (! _infoSteamAccount.equals(_existingSteamAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "steam_account(com.xj.common.data.model.SteamAccountTable).\n"
                  + " Expected:\n" + _infoSteamAccount + "\n"
                  + " Found:\n" + _existingSteamAccount);
        }
        // The download table expects thirteen columns, all non-null, with no defaults and no
        // indices.
        final HashMap<String, TableInfo.Column> _columnsSteamDownloadEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsSteamDownloadEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("steam_account", new TableInfo.Column("steam_account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("steam_appid", new TableInfo.Column("steam_appid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("icon_hash", new TableInfo.Column("icon_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("download_size", new TableInfo.Column("download_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("progress_size", new TableInfo.Column("progress_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("last_modify_time", new TableInfo.Column("last_modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteamDownloadEntity.put("extend", new TableInfo.Column("extend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSteamDownloadEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSteamDownloadEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSteamDownloadEntity = new TableInfo("steam_download_entity", _columnsSteamDownloadEntity, _foreignKeysSteamDownloadEntity, _indicesSteamDownloadEntity);
        final TableInfo _existingSteamDownloadEntity = TableInfo.read(_db, "steam_download_entity");
        if (! _infoSteamDownloadEntity.equals(_existingSteamDownloadEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "steam_download_entity(com.xj.common.data.model.SteamDownloadEntity).\n"
                  + " Expected:\n" + _infoSteamDownloadEntity + "\n"
                  + " Found:\n" + _existingSteamDownloadEntity);
        }
        // Reached only when all ten tables match; the null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "262321a1ab9160149dccd4c49b83bbf4", "edac6c164ac48a7409250b35a34b1fd4");
    // The file name and the callback come from the builder configuration; the name decides which
    // database file the helper opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the helper that actually owns the SQLite
    // connection; this class only supplies its configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the ten tables whose writes notify observers. The maps are empty because the schema
  // has no FTS shadow tables and no views.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names have to match the CREATE statements exactly, since the tracker watches writes to
    // them by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StarterGame","Emulator","Kernel","GameMainTag","ScreenCaptures","ScreenRecords","game_library_table","prilefen_file_op_record","steam_account","steam_download_entity");
  }

  // Deletes every row from all ten tables as one unit and then compacts the file. The table
  // structure and the room_master_table identity are kept.
  @Override
  public void clearAllTables() {
    // Clearing is blocking disk work, so calling it on the main thread is rejected unless the
    // builder allowed main-thread queries.
    assertNotMainThread();
    // The writable connection is taken before the transaction, because the checkpoint and VACUUM
    // below run on it after the transaction has ended.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own transaction methods, rather than the raw connection's, lets the
      // invalidation tracker see the deletes and notify observers.
      beginTransaction();
      _db.execSQL("DELETE FROM `StarterGame`");
      _db.execSQL("DELETE FROM `Emulator`");
      _db.execSQL("DELETE FROM `Kernel`");
      _db.execSQL("DELETE FROM `GameMainTag`");
      _db.execSQL("DELETE FROM `ScreenCaptures`");
      _db.execSQL("DELETE FROM `ScreenRecords`");
      _db.execSQL("DELETE FROM `game_library_table`");
      _db.execSQL("DELETE FROM `prilefen_file_op_record`");
      _db.execSQL("DELETE FROM `steam_account`");
      _db.execSQL("DELETE FROM `steam_download_entity`");
      // If any DELETE throws, the transaction is never marked successful, so endTransaction rolls
      // back and no table is left half-cleared.
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // A full checkpoint moves write-ahead-log contents into the main file so VACUUM can reclaim
      // the freed pages. Only its side effect matters, so the result cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation asks for, so Room can
  // check at build time that every needed converter was supplied.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StarterGameDao.class, StarterGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmulatorDao.class, EmulatorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KernelDao.class, KernelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainTagDao.class, MainTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenCaptureDao.class, ScreenCaptureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenRecordDao.class, ScreenRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameLibraryDao.class, GameLibraryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrileFenOpRecordDao.class, PrileFenOpRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SteamAccountDao.class, SteamAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SteamDownloadDao.class, SteamDownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so reaching version 3 from an older file relies on migrations
  // added through the builder or on the destructive path.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked locking: the fast path reads the volatile field without locking. The
  // locked path checks again so two threads that both saw null build only one instance. Every
  // getter below follows the same pattern.
  @Override
  public StarterGameDao getStarterGameDao() {
    if (_starterGameDao != null) {
      return _starterGameDao;
    } else {
      // Locking on this database object means all seven getters share one lock, so a first call to
      // one getter briefly waits on a first call to another.
      synchronized(this) {
        if(_starterGameDao == null) {
          // The DAO is handed this database, which it then uses to reach the connection and the
          // transaction methods.
          _starterGameDao = new StarterGameDao_Impl(this);
        }
        return _starterGameDao;
      }
    }
  }

  // Builds the Emulator DAO once and reuses it, with the same locking as getStarterGameDao.
  @Override
  public EmulatorDao getEmulatorDao() {
    if (_emulatorDao != null) {
      return _emulatorDao;
    } else {
      synchronized(this) {
        if(_emulatorDao == null) {
          _emulatorDao = new EmulatorDao_Impl(this);
        }
        return _emulatorDao;
      }
    }
  }

  // Builds the screen-capture DAO once and reuses it for every later call on this instance.
  @Override
  public ScreenCaptureDao getScreenCaptureDao() {
    if (_screenCaptureDao != null) {
      return _screenCaptureDao;
    } else {
      synchronized(this) {
        if(_screenCaptureDao == null) {
          _screenCaptureDao = new ScreenCaptureDao_Impl(this);
        }
        return _screenCaptureDao;
      }
    }
  }

  // Builds the screen-record DAO once; the cached field is never reset, so the same object is
  // returned until this database is discarded.
  @Override
  public ScreenRecordDao getScreenRecordDao() {
    if (_screenRecordDao != null) {
      return _screenRecordDao;
    } else {
      synchronized(this) {
        if(_screenRecordDao == null) {
          _screenRecordDao = new ScreenRecordDao_Impl(this);
        }
        return _screenRecordDao;
      }
    }
  }

  // Builds the game-library DAO once and reuses it, with the same locking as getStarterGameDao.
  @Override
  public GameLibraryDao getGameLibraryDao() {
    if (_gameLibraryDao != null) {
      return _gameLibraryDao;
    } else {
      synchronized(this) {
        if(_gameLibraryDao == null) {
          _gameLibraryDao = new GameLibraryDao_Impl(this);
        }
        return _gameLibraryDao;
      }
    }
  }

  // Builds the account DAO once and reuses it, with the same locking as getStarterGameDao.
  @Override
  public SteamAccountDao getSteamAccountDao() {
    if (_steamAccountDao != null) {
      return _steamAccountDao;
    } else {
      synchronized(this) {
        if(_steamAccountDao == null) {
          _steamAccountDao = new SteamAccountDao_Impl(this);
        }
        return _steamAccountDao;
      }
    }
  }

  // Builds the download DAO once and reuses it, with the same locking as getStarterGameDao.
  @Override
  public SteamDownloadDao getSteamDownloadDao() {
    if (_steamDownloadDao != null) {
      return _steamDownloadDao;
    } else {
      synchronized(this) {
        if(_steamDownloadDao == null) {
          _steamDownloadDao = new SteamDownloadDao_Impl(this);
        }
        return _steamDownloadDao;
      }
    }
  }
}
