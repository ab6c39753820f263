/*
 * Defines Room schema migrations from version 1 to 2 and from 2 to 3, each built once and returned
 * by a getter. Step 1→2 creates the prilefen_file_op_record table. Step 2→3 creates the
 * steam_account and steam_download_entity tables and adds game_type to game_library_table. A
 * database at version 1 needs both steps, in order, to reach version 3.
 */
package com.xj.common.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object GameSirDBMigrations {
    /**
     * Because of IF NOT EXISTS, an existing table is left as it is. Every column is NOT NULL with
     * a default, and the columns must match the entity that Room checks after migrating.
     */
    private val migration1To2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 数据表结构更新
            database.execSQL("CREATE TABLE IF NOT EXISTS `prilefen_file_op_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "`uid` INTEGER NOT NULL DEFAULT 0,"
                    + "`file_id` INTEGER NOT NULL DEFAULT 0,"
                    + "`name` TEXT NOT NULL DEFAULT '',"
                    + "`file_type` INTEGER NOT NULL DEFAULT 0,"
                    + "`dir` TEXT NOT NULL DEFAULT '', "
                    + "`file_path` TEXT NOT NULL DEFAULT '', "
                    + "`version` TEXT NOT NULL DEFAULT '',"
                    + "`version_code` INTEGER NOT NULL DEFAULT 0, "
                    + "`status` INTEGER NOT NULL DEFAULT 0, "
                    + "`in_c_name` TEXT NOT NULL DEFAULT '',"
                    + "`in_c_path` TEXT NOT NULL DEFAULT '',"
                    + "`in_wine_path` TEXT NOT NULL DEFAULT '',"
                    + "`component_type` INTEGER NOT NULL DEFAULT 0,"
                    + "`w_path_in_sdk` TEXT NOT NULL DEFAULT '',"
                    + "`w_version_in_sdk` TEXT NOT NULL DEFAULT '',"
                    + "`extend` TEXT NOT NULL DEFAULT '',"
                    + "`time` INTEGER NOT NULL DEFAULT 0"
                    + ")"
            )
        }
    }

    private val migration2To3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 数据表结构更新
            database.execSQL("CREATE TABLE IF NOT EXISTS `steam_account` (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " account_name TEXT NOT NULL DEFAULT ''," +
                    " refresh_token TEXT DEFAULT ''," +
                    " access_token TEXT DEFAULT ''," +
                    " new_guard_data TEXT DEFAULT ''," +
                    " personal_name TEXT DEFAULT ''," +
                    " avatar_url TEXT DEFAULT ''," +
                    " is_current_user INTEGER NOT NULL DEFAULT 0," +
                    "modify_time INTEGER NOT NULL" +
                    ");")

            database.execSQL("CREATE TABLE IF NOT EXISTS `steam_download_entity` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "`uid` INTEGER NOT NULL DEFAULT 0," +
                "`name` TEXT NOT NULL DEFAULT ''," +
                "`steam_account` TEXT NOT NULL DEFAULT ''," +
                "`steam_appid` INTEGER NOT NULL DEFAULT 0," +
                "`icon_hash` TEXT NOT NULL DEFAULT ''," +
                "`status` INTEGER NOT NULL DEFAULT 0," +
                "`size` INTEGER NOT NULL DEFAULT 0," +
                "`download_size` INTEGER NOT NULL DEFAULT 0," +
                "`progress_size` INTEGER NOT NULL DEFAULT 0, " +
                "`path` TEXT NOT NULL DEFAULT '', " +
                "`extend` TEXT NOT NULL DEFAULT ''," +
                "`last_modify_time` INTEGER NOT NULL DEFAULT 0" +
                ")"
            )

            // SQLite needs a default to add a NOT NULL column, and existing rows get 0. There is
            // no IF NOT EXISTS, so the statement throws if the column already exists.
            database.execSQL("ALTER TABLE game_library_table ADD COLUMN game_type INTEGER DEFAULT 0 NOT NULL")
        }
    }
    /**
     * Both getters return the same instance on every call.
     */
    fun getMigration1To2(): Migration {
        return migration1To2
    }
    fun getMigration2To3(): Migration {
        return migration2To3
    }
}
