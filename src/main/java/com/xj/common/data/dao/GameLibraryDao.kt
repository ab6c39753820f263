/*
 * Gives Room access to game_library_table, whose rows are looked up by user id, package name,
 * launch type and game type, with most lookups defaulting the user to UserManager.uid as a string.
 * Annotated queries do the plain reads and writes. The default methods at the end combine them:
 * addIfAbsent and syncGameRecord look a row up before inserting or detaching it, and
 * observeLaunchRecord moves the last-launched flag by rewriting rows through the replacing insert.
 * The Flow helpers are cold, so their queries run only when collected, and each catch rethrows so
 * errors still reach the collector.
 */
package com.xj.common.data.dao

import android.content.Context
import android.content.pm.PackageManager
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.user.UserManager
import java.sql.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Dao
interface GameLibraryDao {
    /**
     * A row clashing on a unique or primary key is replaced by this one, and the returned Long is
     * the row id, which observeScreenRecordInsert checks against zero.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(table: GameLibraryTable): Long

    /**
     * Uses Room's default abort strategy, so a conflicting row makes this throw instead of
     * overwriting; addIfAbsent and syncGameRecord look the row up first.
     */
    @Insert
    suspend fun insertIfAbsent(table: GameLibraryTable): Long

    /**
     * Same abort behaviour as insertIfAbsent, so a conflict in any element makes the call throw.
     */
    @Insert
    suspend fun insertAll(tables: List<GameLibraryTable>)

    @Query("DELETE FROM game_library_table")
    suspend fun deleteAll()

    /**
     * EXISTS yields 1 for a match and 0 otherwise, which observeByPkgAndLaunchTypeDefault turns
     * into a Boolean with > 0.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM game_library_table WHERE package_name = :packageName AND launch_type = :launchType AND user_id = :userId LIMIT 1)")
    suspend fun existsByPkgAndLaunchType(packageName: String, launchType: Int, userId: String): Int

    /**
     * If several rows match, Room returns only the first; null means this user has none.
     */
    @Query("SELECT * FROM game_library_table WHERE package_name = :packageName AND launch_type = :launchType AND user_id = :userId")
    suspend fun findByPkgAndLaunchType(
        packageName: String,
        launchType: Int,
        userId: String = UserManager.uid.toString()
    ): GameLibraryTable?

    @Query("SELECT * FROM game_library_table WHERE user_id = :userId AND package_name = :packageName AND game_type = :gameType LIMIT 1")
    suspend fun findByGameTypeAndPkg(
        packageName: String,
        gameType: Int,
        userId: String = UserManager.uid.toString()
    ): GameLibraryTable?

    @Query("UPDATE game_library_table SET user_id = 0, data = '' WHERE user_id = :userId AND package_name = :packageName AND game_type = :gameType")
    suspend fun removeByGameTypeAndPkg(
        packageName: String,
        gameType: Int,
        userId: String = UserManager.uid.toString()
    )

    /**
     * Filters on package and user only, so a row of any launch type can come back.
     */
    @Query("SELECT * FROM game_library_table WHERE package_name = :packageName AND user_id = :userId")
    suspend fun getCurrentGameLibraryByUserIdAndPackageName(
        packageName: String,
        userId: String = UserManager.uid.toString()
    ): GameLibraryTable?

    @Query("SELECT * FROM game_library_table WHERE package_name = :packageName AND launch_type = :launchType AND user_id = :userId")
    suspend fun getCurrentGameLibraryByUserIdAndPackageNameAndLaunchType(
        packageName: String,
        launchType: String,
        userId: String = UserManager.uid.toString()
    ): GameLibraryTable?

    /**
     * 根据 Launch Type, Launch Type List 获取列表
     */
    @Query("SELECT * FROM game_library_table WHERE launch_type = :launchType AND user_id = :userId")
    suspend fun findByLaunchType(
        launchType: Int,
        userId: String = UserManager.uid.toString()
    ): List<GameLibraryTable>

    /**
     * Room expands the list into one placeholder per element.
     */
    @Query("SELECT * FROM game_library_table WHERE launch_type IN (:launchTypes) AND user_id = :userId")
    suspend fun findByLaunchType(
        launchTypes: List<Int>,
        userId: String = UserManager.uid.toString()
    ): List<GameLibraryTable>

    /**
     * Same filter as findByPkgAndLaunchType; observeLaunchRecord loads the row it marks through
     * this one.
     */
    @Query("SELECT * FROM game_library_table WHERE package_name = :packageName AND launch_type = :launchType AND user_id = :userId")
    suspend fun findByPackageName(
        packageName: String,
        launchType: Int,
        userId: String = UserManager.uid.toString()
    ): GameLibraryTable?

    @Query("SELECT * FROM game_library_table WHERE user_id = :userId AND game_type = :gameType ORDER BY date DESC")
    suspend fun findAllByGameType(
        gameType: Int,
        userId: String = UserManager.uid.toString()
    ): List<GameLibraryTable>

    /**
     * Rows detached by removeByGameTypeAndPkg have data set to '' and are therefore left out.
     */
    @Query("SELECT * FROM game_library_table WHERE user_id = :userId AND data != ''")
    suspend fun findGameDataByUserId(userId: String): List<GameLibraryTable>

    /**
     * Deletes the user's rows of these packages and returns how many went.
     */
    @Query("DELETE FROM game_library_table WHERE user_id = :userId AND package_name IN (:packageNames)")
    suspend fun deleteByPackageNames(
        packageNames: List<String>,
        userId: String = UserManager.uid.toString()
    ): Int

    @Query("SELECT * FROM game_library_table WHERE user_id = :userId")
    suspend fun findByUserId(userId: String): List<GameLibraryTable>

    /**
     * Same query as findByUserId; updateLaunchStatesDefault reads through this one.
     */
    @Query("SELECT * FROM game_library_table WHERE user_id = :userId")
    suspend fun findAllByUserId(userId: String): List<GameLibraryTable>

    /**
     * Changes every row of the package for that user, whatever its launch or game type, and
     * returns the count; because userId comes first with a default, callers must name pkgName and
     * data.
     */
    @Query("UPDATE game_library_table SET data = :data WHERE user_id = :userId AND package_name = :pkgName")
    suspend fun updateGameData(
        userId: String = UserManager.uid.toString(),
        pkgName: String, data: String
    ): Int

    /**
     * Renames the package and replaces data in one statement; a result of 0 means the user had no
     * row with oldPkgName.
     */
    @Query("UPDATE game_library_table SET package_name = :newPkgName, data = :data WHERE user_id = :userId AND package_name = :oldPkgName")
    suspend fun updatePkgNameAndData(
        userId: String = UserManager.uid.toString(),
        oldPkgName: String, newPkgName: String, data: String
    ): Int

    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        // Null or empty names count as not installed without asking PackageManager.
        if (packageName.isNullOrEmpty()) return false
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            // NameNotFoundException is the only not-installed signal here; any other exception
            // propagates to the caller.
            false
        }
    }

    /**
     * Returns true only when no row exists for this user, package and game type, and only then
     * inserts; otherwise nothing is written.
     */
    suspend fun addIfAbsent(gameLibraryTable: GameLibraryTable) =
        (findByGameTypeAndPkg(
            gameLibraryTable.packageName,
            gameLibraryTable.gameType
        ) == null).also {
            if (it)
                insertIfAbsent(gameLibraryTable)
        }

    suspend fun syncGameRecord(gRecord: GameLibraryTable) =
        (findByGameTypeAndPkg(
            gRecord.packageName,
            gRecord.gameType
        ) == null).also {
            // Toggles the record: a missing row is inserted and true returned, while an existing
            // one is detached by removeByGameTypeAndPkg, which sets user_id to 0 and clears data
            // rather than deleting, and false is returned.
            if (it) insertIfAbsent(gRecord) else
                removeByGameTypeAndPkg(
                    gRecord.packageName,
                    gRecord.gameType
                )
        }

    // 已安装或云端启动的记录：最近启动的标记为 2，其余标记为 1
    suspend fun updateLaunchStatesDefault(
        context: Context
    ): List<GameLibraryTable> = findAllByUserId(UserManager.uid.toString()).onEach {
        // A row qualifies when its app is installed or its launchType is 1, 2 or 1406; other rows
        // keep their id.
        if (isPackageInstalled(context, it.packageName) ||
            it.launchType == 1 ||
            it.launchType == 2 ||
            it.launchType == 1406
        ) {
            // The ids change only on the returned objects; nothing here writes them back to the
            // table.
            if (it.isLastLaunched) it.id = 2
            else it.id = 1
        }
    }

    fun observeByPkgAndLaunchTypeDefault(
        packageName: String,
        launchType: Int
    ): Flow<Boolean> = flow {
        // The query runs on each collection, so every collector gets a fresh answer.
        emit(
            existsByPkgAndLaunchType(
                packageName, launchType,
                UserManager.uid.toString()
            ) > 0
        )
    }.catch {
        throw it
    }

    // 将该记录标记为最近启动，并清除其他记录的最近启动标记
    suspend fun observeLaunchRecord(packageName: String, launchType: Int): Flow<Boolean> = flow {
        // This body runs when the flow is collected, not when the suspend function returns.
        val currentInfo = findByPackageName(packageName, launchType, UserManager.uid.toString())
        if (currentInfo == null) {
            // With no matching row, false is emitted before any write happens.
            emit(false)
            return@flow
        }
        currentInfo.time = Date(System.currentTimeMillis())
        currentInfo.isLastLaunched = true
        // Each stale flag is cleared and saved through the replacing insert; the list can hold the
        // current row as a separate object.
        findByUserId(UserManager.uid.toString()).onEach {
            if (it.isLastLaunched) {
                it.isLastLaunched = false
                insert(it)
            }
        }
        // Written last so the current row's true flag and new time overwrite any false copy saved
        // in the loop.
        insert(currentInfo)
        emit(true)
    }.catch {
        throw it
    }

    fun observeScreenRecordInsert(screenRecord: GameLibraryTable): Flow<Boolean> = flow {
        // A positive row id from the replacing insert means the row was stored.
        val ret = insert(screenRecord) > 0
        emit(ret)
    }.catch {
        throw it
    }
}
