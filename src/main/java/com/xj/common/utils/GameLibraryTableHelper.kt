/*
 * Reads and deletes the current user's game-library rows through GameLibraryDao, matching rows by
 * game ids parsed from each row's JSON data column. Every public function is a suspend function
 * that does its DAO work inside withIO and looks rows up by UserManager.uid as a string. Lookups
 * and removals load all of the user's rows and filter them in memory. Removals then call
 * deleteByPackageNames with the package names of the matched rows.
 */
package com.xj.common.utils

import android.text.TextUtils
import com.drake.net.utils.withIO
import com.xj.common.data.dao.GameLibraryDao
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.user.UserManager
import org.json.JSONObject

object GameLibraryTableHelper {
    /**
     * Kotlin's default lazy is synchronized, so GameSirUxDB.getInstance() runs on first use only
     * and every caller shares one DAO.
     */
    private val daoLazy = lazy { openDao() }

    private val dao: GameLibraryDao
        get() = daoLazy.value

    private fun openDao(): GameLibraryDao {
        return GameSirUxDB.getInstance().gameLibraryDao()
    }

    /**
     * 获取游戏游玩库列表
     * @param unique true 去重
     */
    suspend fun fetchAllGamesFromLibrary(unique: Boolean, isLastLaunchFirst: Boolean = true): List<GameLibraryTable> {
        return withIO {
            // LinkedHashMap keeps the order of the first insertion for each key, so the result
            // follows the DAO's row order.
            val resultMap = linkedMapOf<String, GameLibraryTable>()
            val tables: List<GameLibraryTable>
            XjLog.info("GameLibraryTableHelper", "uid = ${UserManager.uid}")
            // True reads every row for the user; false reads only the rows findGameDataByUserId
            // returns.
            tables = if (!isLastLaunchFirst) {
                dao.findGameDataByUserId(UserManager.uid.toString())
            } else {
                dao.findAllByUserId(UserManager.uid.toString())
            }
            XjLog.info("GameLibraryTableHelper", "tables = $tables")
            for (t in tables) {
                // Rows with empty data are skipped before parsing, and rows whose data is not a
                // JSON object are logged and skipped.
                if (t.data.isEmpty()) continue
                val match = parseGameIds(t.data)
                if (match == null) {
                    XjLog.error("GameLibraryTableHelper", "解析失败 , pkg = ${t.packageName}")
                    continue
                }

                var id = match.first
                var localId = match.second
                var localMobileAppId = match.third

                XjLog.info("GameLibraryTableHelper", "fetchAllGamesFromLibrary , id = $id , localGameId = $localId")
                // A row needs at least one usable id. For example, {"id":0,"localGameId":""} with
                // no localMobileAppId is dropped here.
                if (id <= 0 && localId.isEmpty() && localMobileAppId.isEmpty()) {
                    continue
                }

                // Key: server id if positive, else local game id, else local mobile app id
                val bestId =
                    if (id <= 0) {
                        if (localId.isEmpty()) "" else localId
                    } else {
                        id.toString()
                    }

                val keyId =
                    if (bestId.isEmpty()) {
                        if (localMobileAppId.isEmpty()) "" else localMobileAppId
                    } else {
                        bestId
                    }

                if (keyId.isEmpty()) continue

                // Both branches keep one row per key. If rows A and B both carry {"id":5}, unique
                // returns A, and non-unique returns B at A's position, because overwriting a key
                // does not move it.
                if (unique) {
                    if (!resultMap.containsKey(keyId)) resultMap[keyId] = t
                } else {
                    resultMap[keyId] = t
                }
            }
            if (resultMap.isEmpty()) emptyList() else resultMap.values.toList()
        }
    }

    /**
     * Returns null only when the text is not a JSON object. A missing or unreadable "id" becomes 0
     * and a missing "localGameId" becomes "", so one bad field does not discard the row.
     */
    private fun parseGameIds(raw: String): Triple<Int, String, String>? {
        return try {
            val obj = JSONObject(raw)
            val id = runCatching { obj.getInt("id") }.getOrDefault(0)
            val localId = runCatching { obj.getString("localGameId") }.getOrDefault("")
            val localMobileId = obj.optString("localMobileAppId", "")
            Triple(id, localId, localMobileId)
        } catch (e: Throwable) {
            null
        }
    }

    /** Returns (id, localGameId); (0, "") when the data is empty or not valid JSON. */
    private fun parseGameIdPair(raw: String): Pair<Int, String> {
        if (raw.isEmpty()) return 0 to ""
        val obj = runCatching { JSONObject(raw) }.getOrNull() ?: return 0 to ""
        val id = runCatching { obj.getInt("id") }.getOrDefault(0)
        val localId = runCatching { obj.getString("localGameId") }.getOrDefault("")
        return id to localId
    }

    /**
     * The server id matches only when it is positive. So a target of "0" never matches a row whose
     * id parsed to 0, while a non-empty localGameId can still match on its own.
     */
    private fun matchesIds(target: String, localGameId: String?, parsedId: Int, parsedLocalId: String?): Boolean {
        val idMatch: Boolean = parsedId > 0 && target == parsedId.toString()
        val localMatch: Boolean = !localGameId.isNullOrEmpty() &&
                localGameId == parsedLocalId
        return idMatch || localMatch
    }

    /**
     * Matched rows are deleted by package name and not row by row. The matched rows are returned
     * only when deleteByPackageNames reports more than zero deletions.
     */
    suspend fun removeFromGameLibById(gameId: String, localGameId: String?): List<GameLibraryTable> {
        XjLog.info("GameLibraryTableHelper", "removeFromGameLibById , gameId = $gameId , localGameId = $localGameId")
        return withIO {
            val removedList = mutableListOf<GameLibraryTable>()
            val tables = dao.findAllByUserId(UserManager.uid.toString())
            for (t in tables) {
                if (t.data.isEmpty()) continue
                val match = parseGameIdPair(t.data)

                val id = match.first
                val localId = match.second
                // A row with no positive id and no local id cannot satisfy matchesIds, so it is
                // skipped early.
                if (id <= 0 && localId.isEmpty()) continue
                val isMatch: Boolean = matchesIds(gameId, localGameId, id, localId)

                if (isMatch) removedList.add(t)
            }
            XjLog.info("GameLibraryTableHelper", "removeFromGameLibById ,find size = ${removedList.size}")

            if (removedList.isEmpty()) {
                return@withIO removedList
            }

            val pkgNames = mutableListOf<String>()
            removedList.forEach {
                pkgNames.add(it.packageName)
            }

            val deletedNum = dao.deleteByPackageNames(pkgNames)
            XjLog.info("GameLibraryTableHelper", "removeFromGameLibById ,names = $pkgNames,deletedNum =$deletedNum")
            // Even when rows matched, a delete count of zero or less yields an empty list. Callers
            // can therefore treat a non-empty result as confirmed removal.
            return@withIO if (deletedNum <= 0) emptyList() else removedList
        }
    }

    /**
     * A gameId of "0" or "-1" together with an empty localGameId gives nothing to match on, so
     * rows are chosen by package name instead. Every other case goes to removeFromGameLibById.
     */
    suspend fun removeFromGameLib(gameId: String, localGameId: String?, pkg: String): List<GameLibraryTable> {
        if ((TextUtils.equals("0", gameId) || TextUtils.equals("-1", gameId)) && (localGameId.isNullOrEmpty())) {
            return withIO {
                val removedList = mutableListOf<GameLibraryTable>()
                val tables = dao.findAllByUserId(UserManager.uid.toString())
                for (t in tables) {
                    if (TextUtils.equals(pkg, t.packageName)) removedList.add(t)
                }
                XjLog.info("GameLibraryTableHelper", "removeFromGameLib ,find size = ${removedList.size}")
                if (removedList.isEmpty()) {
                    return@withIO removedList
                }
                val pkgNames = mutableListOf<String>()
                removedList.forEach {
                    pkgNames.add(it.packageName)
                }
                val deletedNum = dao.deleteByPackageNames(pkgNames)
                XjLog.info("GameLibraryTableHelper", "removeFromGameLib ,names = $pkgNames,deletedNum =$deletedNum")
                return@withIO if (deletedNum <= 0) emptyList() else removedList
            }
        }
        return removeFromGameLibById(gameId, localGameId)
    }

    /**
     * Uses the same rule as matchesIds but returns at the first matching row. localGameId is
     * non-null here, so an empty string only fails to match through the isNotEmpty check.
     */
    suspend fun isGameInGameLib(gameId: String, localGameId: String): Boolean {
        return withIO {
            val tables = dao.findAllByUserId(UserManager.uid.toString())
            for (t in tables) {
                if (t.data.isEmpty()) continue
                val match = parseGameIdPair(t.data)
                val id = match.first
                val localId = match.second
                if (id <= 0 && localId.isEmpty()) continue
                val strId = id.toString()
                if (strId == gameId && id > 0) {
                    return@withIO true
                }
                if (localId.isNotEmpty() && localId == localGameId) {
                    return@withIO true
                }
            }
            false
        }

    }

    /**
     * Rows with empty data are skipped even when their package name equals pkg, so only rows that
     * carry data count as present.
     */
    suspend fun isGameInGameLibByPkg(pkg: String): Boolean {
        return withIO {
            val tables = dao.findAllByUserId(UserManager.uid.toString())
            for (t in tables) {
                if (t.data.isEmpty()) continue
                if (TextUtils.equals(pkg, t.packageName)) {
                    return@withIO true
                }
            }
            false
        }
    }

}
