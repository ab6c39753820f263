/*
 * Defines the Room row for one game library entry per package, launch type and user. Each row
 * holds a data string, a launch date, a last-launched flag and a game type.
 */
package com.xj.common.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.TypeConverters
import com.xj.common.data.converter.DateConverter

import java.sql.Date

/**
 * Keys on the package, launch type and user id together, so one package can have a row for each
 * launch type and each user. A row with an existing key collides with the stored one. The unique
 * index covers the same three columns.
 */
@Entity(
    tableName = "game_library_table",
    primaryKeys = ["package_name", "launch_type", "user_id"],
    indices = [Index(value = ["package_name", "launch_type", "user_id"], unique = true)]
)
/**
 * Room stores the java.sql.Date field only through DateConverter's conversions.
 */
@TypeConverters(DateConverter::class)
data class GameLibraryTable(
    @ColumnInfo(name = "user_id", defaultValue = "")
    var userId:String,
    @ColumnInfo(name = "launch_type")
    var launchType:Int,
    @ColumnInfo(name = "package_name", defaultValue = "")
    var packageName:String,
    @ColumnInfo(name = "data", defaultValue = "")
    var data:String,
    @ColumnInfo(name = "date")
    var time: Date? = null,
    @ColumnInfo(name = "is_last_launched")
    var isLastLaunched:Boolean=false,
    @ColumnInfo(name = "game_type", defaultValue = "0")
    var gameType:Int=0,
) {
    /**
     * Outside the constructor and not stored, so equals and copy ignore it; a mark on loaded rows
     * only (see GameLibraryDao.updateLaunchStatesDefault).
     */
    @Ignore
    var id: Int = 0
}
