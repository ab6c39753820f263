/*
 * Keeps the user's game library in the database, storing each game as a GameInfoEntity serialized
 * to JSON inside a GameLibraryTable row keyed by package name (the exe path for PC games) and
 * launch type. Adding a game fills in a local id, a background index and, when there is no cover,
 * an icon pulled from the exe, then serializes, inserts and posts an event. Every read decodes the
 * JSON again and copies launchType and time back from the row. Reads may also fall back to the
 * row's packageName when filePath is empty, parse exe info, or regenerate the icon. Updates find
 * their row by scanning every row of one launch type and comparing decoded ids, then rewrite the
 * JSON and sometimes the package name.
 */
package com.xj.prilefen.data.repository

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.utils.withIO
import com.xj.common.data.dao.GameLibraryDao
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.RemoveGameLibraryEvent
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.event.AddPcGameLibraryEvent
import com.xj.common.http.GsonConverter
import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.common.user.UserManager
import com.xj.common.utils.GameLibraryTableHelper
import com.xj.common.utils.LogA
import com.xj.common.utils.XjLog
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.bean.event.UpdatePcGameFilePathEvent
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.PrileFenFilePaths
import com.xj.prilefen.ext.isEmptyOrNull
import com.xj.prilefen.utils.ExeFileUtils
import java.io.File
import java.sql.Date
import java.util.UUID

/**
 * The DAO defaults to the shared database singleton and can be replaced through the constructor.
 */
class GameLibraryRepository(
    private val dao: GameLibraryDao = GameSirUxDB.getInstance().gameLibraryDao()
) : IRepository {

    private val tag = "GameLibraryRepository"

    /**
     * Returns the same entity instance on success, or null only when autoUpdateStrategy is false
     * and a row with the same path and launch type already exists.
     */
    suspend fun addPcGame(entity: GameInfoEntity, autoUpdateStrategy: Boolean = true): GameInfoEntity? {
        // These three steps change the entity before it is serialized, so the stored JSON contains
        // the generated id, the background index and any saved icon path.
        fillLocalGameId(entity)
        fillExeFileBgType(entity)
        saveLocalIconIfNeed(entity)
        // Serialization happens before launchType is set below, so the JSON keeps the entity's
        // earlier launchType; every fetch method copies launchType from the row instead.
        val gameData = GsonConverter.getGson().toJson(entity)
        val uid = UserManager.uid.toString()
        var item = GameLibraryTable(
            userId = uid,
            launchType = 1403,
            packageName = entity.filePath,
            data = gameData,
            time = Date(System.currentTimeMillis())
        )
        entity.launchType = item.launchType
        if (autoUpdateStrategy) {
            dao.insert(item)
        } else {
            // Looks for an existing row with the same path and launch type first; if one exists,
            // the stored game is left untouched.
            val temp = dao.findByPackageName(
                item.packageName,
                item.launchType
            )
            if (temp != null) {
                LogA.debug("已经存在该游戏，且不替换")
                return null
            } else {
                dao.insertIfAbsent(item)
            }
        }

        // Sent only after a row was written; the early null return skips it.
        sendEvent(AddPcGameLibraryEvent())
        return entity
    }

    suspend fun addImportGame(
        params: ImportedGameEntity,
        autoUpdateStrategy: Boolean = true,
        from: String?
    ): GameInfoEntity? {
        // Maps the imported fields onto a fresh entity, using params.cover for both coverImage and
        // logo. A non-numeric id such as "abc" is logged and becomes 0L.
        val entity = GameInfoEntity(
            coverImage = params.cover,
            description = params.description,
            id = runCatching { params.id.toLong() }
                .onFailure { XjLog.e("runFailure", "msg =  , err = $it") }
                .getOrDefault(0L),
            localGameId = params.localGameId,
            logo = params.cover,
            name = params.name,
            filePath = params.filePath,
            exeFileBgType = params.exeFileBgType,
            steam_appid = params.steamAppId
        )
        //按照导入格式的steam信息
        params.steamGameInfo?.let {
            entity.setSteamInfo(it)
        }

        // Tracing happens only when addPcGame returns a non-null entity, so a skipped duplicate is
        // not traced.
        val added = addPcGame(entity, autoUpdateStrategy)
        added?.let {
            PcEmuGameTraceEvent.traceAddGame(it.name, true, from)
        }
        return added
    }

    //更新GameEntity,解析exe文件，主要是图标
    suspend fun fetchPcGames(): List<GameInfoEntity?> {
        // Rows of all three launch types are decoded. A row whose JSON decodes to null stays in
        // the list as null, so the result has one element per row.
        val all = dao.findByLaunchType(
            listOf(
                1403,
                1407,
                1501
            )
        )
        return all.map {
            GsonConverter.getGson().fromJson(it.data, GameInfoEntity::class.java)?.apply {
                this.launchType = it.launchType

                // The packageName fallback only applies to entries that report isPcGame.
                if (this.isPcGame() && isEmptyOrNull(this.filePath)) {
                    this.filePath = it.packageName
                }

                if (this.isPcGame()) {
                    this.parseExeInfoIfNeed(this.filePath)
                }
                this.time = it.time
                // The icon is only regenerated for entries that are both local and PC games, and
                // only on this in-memory entity; the row is not rewritten here.
                if (this.isLocalGame() && this.isPcGame()) {
                    recreateLocalIconIfNeed(this)
                }
            }
        }
    }

    /**
     * Unlike the other fetch methods, entries that fail to decode are dropped instead of kept as
     * nulls, so the list may be shorter than the row count.
     */
    suspend fun fetchAllGames(): List<GameInfoEntity> {
        val results = mutableListOf<GameInfoEntity>()
        val all =
            GameLibraryTableHelper.fetchAllGamesFromLibrary(true, false)
        all.forEach {
            GsonConverter.getGson().fromJson(it.data, GameInfoEntity::class.java)
                ?.also { gameInfoEntity: GameInfoEntity ->
                    gameInfoEntity.launchType = it.launchType
                    if (gameInfoEntity.isPcGame()) {
                        if (isEmptyOrNull(gameInfoEntity.filePath)) {
                            gameInfoEntity.filePath = it.packageName
                        }
                        // Parses from the row's packageName rather than the entity's filePath, so
                        // the row key decides which exe is read.
                        gameInfoEntity.parseExeInfoIfNeed(it.packageName)
                        // Re-takes read access on a local cover URI so it can still be opened.
                        persistUriPermission(gameInfoEntity.coverImage)
                    }
                    if (gameInfoEntity.isLocalGame()) {
                        recreateLocalIconIfNeed(gameInfoEntity)
                    }
                    // Every entry returned here gets size -1, whatever the stored JSON held.
                    gameInfoEntity.size = -1
                    gameInfoEntity.time = it.time
                    results.add(gameInfoEntity)
                }
        }
        return results
    }

    /**
     * Unlike fetchPcGames, there is no packageName fallback and no icon regeneration; exe info is
     * parsed only when the stored filePath is non-empty.
     */
    suspend fun fetchGamesByLaunchTypes(launchTypes: List<Int>): List<GameInfoEntity?> {
        return dao.findByLaunchType(launchTypes).map {
            GsonConverter.getGson().fromJson(it.data, GameInfoEntity::class.java)?.apply {
                launchType = it.launchType
                if (isPcGame()) {
                    val absolutePath = this@apply.filePath
                    if (!absolutePath.isNullOrEmpty()) {
                        this@apply.parseExeInfoIfNeed(absolutePath)
                    }
                }
                time = it.time
            }
        }
    }

    /**
     * Covers launch type 1403 only, and regenerates icons for every local entry without also
     * checking isPcGame.
     */
    suspend fun fetchPcEmuGames(): List<GameInfoEntity?> {
        val all = dao.findByLaunchType(launchType = 1403)
        return all.map {
            GsonConverter.getGson().fromJson(it.data, GameInfoEntity::class.java)?.apply {
                this.launchType = it.launchType

                // Unlike fetchPcGames, the path fallback applies whether or not isPcGame() is set.
                if (isEmptyOrNull(this.filePath)) {
                    this.filePath = it.packageName
                }

                if (this.isPcGame()) {
                    this.parseExeInfoIfNeed(this.filePath)
                }
                this.time = it.time
                if (this.isLocalGame()) {
                    recreateLocalIconIfNeed(this)
                }
            }
        }
    }

    /**
     * Returns the raw row without decoding its JSON.
     */
    suspend fun fetchPcGameTable(pkgName: String): GameLibraryTable? {
        return dao.findByPkgAndLaunchType(pkgName, 1403)
    }

    /**
     * Reads the row on the IO dispatcher and returns null when no row matches. With isParse false
     * the exe is not parsed, which is how isPcGameInstalledByPkg uses it.
     */
    suspend fun getPcGameInfoByPkg(pkgName: String, isParse: Boolean): GameInfoEntity? {
        val item = withIO {
            dao.findByPackageName(pkgName, 1403)
        } ?: return null
        return GsonConverter.getGson().fromJson(item.data, GameInfoEntity::class.java)?.apply {
            launchType = item.launchType
            if (isEmptyOrNull(filePath)) {
                filePath = item.packageName
            }
            if (isPcGame() && isParse) {
                parseExeInfoIfNeed(filePath)
            }
            time = item.time
        }
    }

    suspend fun fetchLocalGameInfo(id: String): GameInfoEntity? {
        return withIO {
            getGameEntityByGameId(id)
        }
    }

    /**
     * The result has the same size and order as the input ids, with null wherever no game matched.
     */
    suspend fun fetchLocalGameInfoList(id: List<String>): List<GameInfoEntity?> {
        return withIO {
            id.map { getGameEntityByGameId(it) }
        }
    }

    /**
     * Scans every row of the current user, of any launch type, and returns the first entity in DAO
     * order whose numeric id as a string or whose localGameId equals gameId. For example, "0"
     * matches the first entity whose id defaulted to 0L. Rows with empty data or unparseable JSON
     * are skipped.
     */
    suspend fun getGameEntityByGameId(gameId: String?): GameInfoEntity? {
        gameId ?: return null
        val all = dao.findAllByUserId(UserManager.uid.toString())
        all.forEach {
            if (isEmptyOrNull(it.data)) {
                return@forEach
            }
            runCatching { GsonUtils.fromJson(it.data, GameInfoEntity::class.java) }.getOrNull()
                ?.also { gameInfoEntity: GameInfoEntity ->
                    if (gameInfoEntity.id.toString() == gameId || gameInfoEntity.localGameId == gameId) {
                        if (isEmptyOrNull(gameInfoEntity.filePath)) {
                            gameInfoEntity.filePath = it.packageName
                        }
                        return gameInfoEntity
                    }
                }
        }
        return null
    }

    suspend fun getPcGameFilePathById(gameId: String): String {
        // Returns "" both when no game matches and when the matched game has no path.
        return getGameEntityByGameId(gameId)?.filePath ?: ""
    }

    /** The folder the PC games of the library unpack into. */
    fun getGamesPath(): String = File(PrileFenFilePaths.getGameDirPath("")).path

    suspend fun isPcGameInstalledById(gameId: String): Boolean {
        return isPcGameInstalled(getGameEntityByGameId(gameId))
    }

    suspend fun isPcGameInstalledByPkg(pkg: String): Boolean {
        return isPcGameInstalled(getPcGameInfoByPkg(pkg, false))
    }

    /**
     * A game counts as installed if the explorer reports it ready by id and name, or if its
     * localGameId is recognised as a local game.
     */
    suspend fun isPcGameInstalled(gameEntity: GameInfoEntity?): Boolean {
        if (gameEntity == null) {
            return false
        }
        return (PrileFenFileExplorer.isGameReady(
            gameEntity.id.toString(),
            gameEntity.name,
            ""
        )) || ExeFileUtils.isLocalGame(gameEntity.localGameId)
    }

    /**
     * Runs the icon extraction and PNG save on the IO dispatcher; the Boolean result is discarded.
     */
    private suspend fun recreateLocalIconIfNeed(gameInfoEntity: GameInfoEntity) {
        withIO {
            saveLocalIconIfNeed(gameInfoEntity)
        }
    }

    private fun fillLocalGameId(entity: GameInfoEntity) {
        // An existing id is kept, so re-adding a decoded entity does not change its identity.
        if (entity.localGameId.isNullOrEmpty()) {
            entity.localGameId = generateLocalGameId()
        }
    }

    private fun fillExeFileBgType(entity: GameInfoEntity) {
        // A value of 0 is treated as unset and replaced with a random index.
        if (entity.exeFileBgType == 0) {
            entity.exeFileBgType = ExeFileUtils.pickRandomIndex()
        }
    }

    /**
     * The "local_" prefix is what updateExePathByGameId checks to flag a local game in its event.
     */
    private fun generateLocalGameId(): String {
        return "local_" + UUID.randomUUID().toString()
    }

    private fun generateSteamLocalGameId(): String {
        return "steam_local" + UUID.randomUUID().toString()
    }

    /**
     * Returns true when the helper removed at least one row; the removal event is posted only when
     * syncDel is also true.
     */
    suspend fun removeGameById(
        anyId: Long,
        pkgName: String?,
        syncDel: Boolean,
        fromChannel: String? = ""
    ): Boolean {
        // The event id prefers a positive anyId and otherwise uses pkgName or "". The helper
        // always receives anyId.toString(), so anyId 0 with pkgName "C:/g.exe" sends "0" to the
        // helper and "C:/g.exe" in the event.
        val id = if (anyId > 0) anyId.toString() else pkgName ?: ""
        val delGameTables = GameLibraryTableHelper.removeFromGameLib(anyId.toString(), pkgName, fromChannel.orEmpty())
        if (delGameTables.isNotEmpty() && syncDel) {
            postRemoveGameLibraryEvent(id, delGameTables, fromChannel)
        }
        return delGameTables.isNotEmpty()
    }

    /**
     * Only launch type 1403 rows are searched, matching on id or localGameId. The first match gets
     * both its packageName and its JSON rewritten to the new path in one DAO call keyed by the old
     * package name.
     */
    suspend fun updateExePathByGameId(gameId: String, newPath: String): Boolean {
        val all = dao.findByLaunchType(launchType = 1403)
        if (all.isEmpty()) {
            return false
        }
        var targetEntity: GameInfoEntity? = null
        var targetTable: GameLibraryTable? = null
        for (table in all) {
            val gameInfoEntity =
                runCatching { GsonUtils.fromJson(table.data, GameInfoEntity::class.java) }
                    .onFailure { XjLog.e("runFailure", "msg =  , err = $it") }
                    .getOrNull()
            if (gameInfoEntity != null &&
                (gameInfoEntity.id.toString() == gameId || gameInfoEntity.localGameId == gameId)
            ) {
                targetEntity = gameInfoEntity
                targetTable = table
                break
            }
        }
        // Both variables are assigned together in the loop, so either being null means no row
        // matched.
        val dbTarget = targetTable ?: return false
        val entity: GameInfoEntity = targetEntity ?: return false
        val oldPkgName = dbTarget.packageName
        entity.filePath = newPath
        // Success means at least one row was changed.
        val updateSuccess = dao.updatePkgNameAndData(
            oldPkgName = oldPkgName,
            newPkgName = newPath,
            data = GsonUtils.toJson(entity)
        ) > 0
        XjLog.i(tag, "updateExePathByGameId ,oldPkgName = $oldPkgName , newPath = $newPath , updateSuccess = $updateSuccess")
        if (updateSuccess) {
            // The third argument marks ids created by generateLocalGameId.
            sendEvent(UpdatePcGameFilePathEvent(gameId, newPath, gameId.startsWith("local_")))
        }
        return updateSuccess
    }

    /**
     * Same lookup as updateExePathByGameId, but only the JSON changes; the package name stays the
     * same and no event is sent.
     */
    suspend fun updateExeIconFilePathByGameId(gameId: String, newIconFilePath: String): Boolean {
        val all = dao.findByLaunchType(launchType = 1403)
        if (all.isEmpty()) {
            return false
        }
        var targetEntity: GameInfoEntity? = null
        var targetTable: GameLibraryTable? = null
        for (table in all) {
            val gameInfoEntity =
                runCatching { GsonUtils.fromJson(table.data, GameInfoEntity::class.java) }
                    .onFailure { XjLog.e("runFailure", "msg =  , err = $it") }
                    .getOrNull()
            if (gameInfoEntity != null &&
                (gameInfoEntity.id.toString() == gameId || gameInfoEntity.localGameId == gameId)
            ) {
                targetEntity = gameInfoEntity
                targetTable = table
                break
            }
        }
        val dbTarget = targetTable ?: return false
        val entity: GameInfoEntity = targetEntity ?: return false
        val oldPkgName = dbTarget.packageName
        entity.localGameIconPath = newIconFilePath
        val updateSuccess = dao.updateGameData(
            pkgName = oldPkgName,
            data = GsonUtils.toJson(entity)
        ) > 0
        XjLog.i(tag, "updateExeIconFilePathByGameId ,gameId = $gameId , newIconFilePath = $newIconFilePath , updateSuccess = $updateSuccess")
        return updateSuccess
    }

    /**
     * Searches rows of the given launchType for a matching steam_appid. The first such row whose
     * steam_game_info is empty, or any such row when isForce is true, gets its package name and
     * JSON rewritten to newFilePath and steamGameInfo.
     */
    suspend fun updateSteamGameInfo(
        steamAppId: String,
        oldFilePath: String,
        newFilePath: String,
        steamGameInfo: String,
        launchType: Int,
        isForce: Boolean
    ): Boolean {
        val all = dao.findByLaunchType(launchType = launchType)
        if (all.isEmpty()) {
            return false
        }
        var targetEntity: GameInfoEntity? = null
        var targetTable: GameLibraryTable? = null
        for (table in all) {
            val gameInfoEntity =
                runCatching { GsonUtils.fromJson(table.data, GameInfoEntity::class.java) }
                    .onFailure { XjLog.e("runFailure", "msg =  , err = $it") }
                    .getOrNull()
            // A matching row that already holds steam info is passed over without breaking, so a
            // later row with the same appid and empty info can still be chosen.
            if (gameInfoEntity != null && gameInfoEntity.steam_appid == steamAppId) {
                if (gameInfoEntity.steam_game_info.isNullOrEmpty() || isForce) {
                    targetEntity = gameInfoEntity
                    targetTable = table
                    break
                }
            }
        }
        val dbTarget = targetTable ?: return false
        val entity: GameInfoEntity = targetEntity ?: return false
        val oldPkgName = dbTarget.packageName
        entity.filePath = newFilePath
        entity.steam_game_info = steamGameInfo
        val updateSuccess = dao.updatePkgNameAndData(
            oldPkgName = oldPkgName,
            newPkgName = newFilePath,
            data = GsonUtils.toJson(entity)
        ) > 0

        return updateSuccess
    }

    /**
     * Skips empty strings and anything starting with "http", returns early if a persisted read
     * grant already covers the URI, and otherwise takes one. takePersistableUriPermission throws
     * SecurityException when the URI was not granted as persistable; runCatching logs that instead
     * of propagating it.
     */
    private fun persistUriPermission(uriString: String?) {
        if (uriString.isNullOrEmpty()) return
        if (uriString.startsWith("http")) return
        runCatching {
            val uri = Uri.parse(uriString) ?: return
            val contentResolver = Utils.getApp().contentResolver ?: return
            contentResolver.persistedUriPermissions.forEach { access ->
                if (access.uri == uri && access.isReadPermission) {
                    return
                }
            }
            contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }.onFailure { XjLog.e("runFailure", "msg =  , err = $it") }
    }

    fun postRemoveGameLibraryEvent(
        id: String,
        delGameTables: List<GameLibraryTable>,
        from: String?
    ) {
        sendEvent(RemoveGameLibraryEvent(id, delGameTables, from))
    }

    /**
     * Does work only when coverImage is empty and the local icon path is empty or points to a
     * missing file. It then extracts the exe icon, saves it as "<icon dir><name>.png", and records
     * that path on the entity. Returns true only when a new file was written; games with the same
     * name write to the same file.
     */
    fun saveLocalIconIfNeed(entity: GameInfoEntity): Boolean {
        val isLogoUrlNeedSet = entity.coverImage.isNullOrEmpty()
        var isLocalIconNeedSet = false
        if (isLogoUrlNeedSet) {
            isLocalIconNeedSet =
                isEmptyOrNull(entity.localGameIconPath) || FileUtils.isFileExists(entity.localGameIconPath)
                    .not()
        }
        LogA.debug("saveIcon2LocalIfNeed ，need2generate = $isLocalIconNeedSet")
        if (isLogoUrlNeedSet && isLocalIconNeedSet) {
            LogA.debug("saveIcon2LocalIfNeed ${entity.filePath}")
            val iconBitmap: Bitmap? =
                try {
                    // Any parse exception turns into a null bitmap, so the method returns false
                    // instead of throwing.
                    ExeFileUtils.parseExeInfo(entity.filePath)?.icon
                } catch (e: Exception) {
                    null
                }
            XjLog.i(tag, "setIcon ，is null = ${iconBitmap == null}")
            iconBitmap?.let { bitmap: Bitmap ->
                val icPath = ExeFileUtils.getLibraryIconDir() + entity.name + ".png"
                val saveBitres =
                    ImageUtils.save(bitmap, File(icPath), Bitmap.CompressFormat.PNG)
                XjLog.i(tag, "saveIcon ，is success = $saveBitres")
                if (saveBitres) {
                    entity.localGameIconPath = icPath
                    return true
                } else {
                    return false
                }
            } ?: kotlin.run {
                return false
            }

        } else {
            return false
        }
    }

    /**同目录的其他exe或者dll文件*/
    fun findOtherExeFiles(exeFilePath: String): List<String> {
        // A missing exe path gives an empty list rather than an error.
        if (FileUtils.isFileExists(exeFilePath).not()) {
            return listOf()
        }
        val parent = File(exeFilePath).parentFile ?: run {
            XjLog.i(tag, "findParentDirOtherExeFile with null parent")
            return listOf()
        }
        val dumpFiles = mutableListOf<String>()
        // listFiles returns null for an unreadable directory, which also yields an empty list.
        parent.listFiles()?.forEach { file ->
            if (ExeFileUtils.isExe(file) || ExeFileUtils.isDll(file)) {
                // kotlin.io's File.endsWith compares whole path components, so this excludes the
                // exe passed in. Only bare file names, not full paths, are collected.
                if (file.endsWith(exeFilePath).not()) {
                    dumpFiles.add(FileUtils.getFileName(file))
                }
            }
        }
        return dumpFiles
    }

    /** [findOtherExeFiles]的串联字符串，*/
    fun joinOtherExeFileNames(exeFilePath: String): String {
        // Joins with "|", e.g. ["a.dll", "b.exe"] gives "a.dll|b.exe"; no siblings gives "".
        val list = findOtherExeFiles(exeFilePath)
        if (list.isEmpty()) {
            return ""
        }
        return list.joinToString("|")
    }

    companion object
}
