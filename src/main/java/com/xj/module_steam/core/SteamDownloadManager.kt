/*
 * Runs the single active Steam game download. It turns an app's product info into per-app
 * sub-tasks of depots and keeps each as a SteamDownloadEntity record. It then drives each sub-task
 * through manifest download and depot download on a dedicated IO scope. Records live both in the
 * in-memory downloadEntities map and in the database through dbMgr, and the two are updated
 * together on enqueue, progress, pause, failure, cancel and finish. Only one RunningTask is held
 * at a time, and starting another cancels the previous one. Session logon, logoff and
 * account-change events reload stored records, and progress and failures come back through the
 * InternalDownloadCallback overrides before being forwarded to downloadCallback.
 */
package com.xj.module_steam.core

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEventHandler
import com.drake.net.utils.withIO
import com.therouter.TheRouter
import com.xj.common.data.model.AppDownloadInfo
import com.xj.common.data.model.AppMetadata
import com.xj.common.data.model.DepotInfo
import com.xj.common.data.model.LaunchInfo
import com.xj.common.data.model.SteamDownloadEntity
import com.xj.common.data.model.SteamDownloadExtend
import com.xj.common.utils.XjLog
import com.xj.module_steam.SessionCallback
import com.xj.module_steam.SteamSession
import com.xj.module_steam.contentdownloader.ContentDownloader
import com.xj.module_steam.contentdownloader.DepotDownloadStats
import com.xj.module_steam.contentdownloader.DownloadChecker
import com.xj.module_steam.contentdownloader.GlobalDownloadStats
import com.xj.module_steam.contentdownloader.NotEnoughSpaceException
import com.xj.module_steam.contentdownloader.SteamDownloadConfig
import com.xj.module_steam.core.data.SteamDownloadDBMgr
import com.xj.module_steam.utils.SDL
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.SteamChangeAccountEvent
import `in`.dragonbra.javasteam.enums.EResult
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSProductInfo
import `in`.dragonbra.javasteam.types.DepotManifest
import `in`.dragonbra.javasteam.types.KeyValue
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Passed as the last callback argument to contentDownloader.downloadDepot, so depot progress and
 * failures reach onDownloadProgress and onDownloadFail below.
 */
object SteamDownloadManager : DownloadChecker, InternalDownloadCallback {
    val instance: SteamDownloadManager get() = this


    interface DownloadCallback {
        fun onDownloadFinished(downloadItem: SteamDownloadEntity)
        fun onDownloadStart(downloadItem: SteamDownloadEntity, isResume: Boolean)
        fun onDownloadCancel(downloadItem: SteamDownloadEntity)
        fun onDownloadFailed(downloadItem: SteamDownloadEntity, e: Throwable?)
        fun onDownloadPaused(downloadItem: SteamDownloadEntity)
        fun onDownloadProgress(downloadItem: SteamDownloadEntity)
    }

    /**
     * Gives empty or debug-log-only bodies to the session callbacks, so an implementer overrides
     * only the events it needs; sessionCallback below adds logon and logoff handling.
     */
    interface LoginSessionCallback : SessionCallback {

        override fun onChallengeUrl(personaName: String) {
        }

        override fun onLicenseList(licenses: List<*>) {}

        override fun onLogonFailed(result: EResult) {}

        override fun onDisconnected() {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled("验证： ${" --- onDisconnected --- "}")
            }
        }

        override fun onConnected() {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled("验证： ${" --- onConnected --- "}")
            }
        }
    }

    /**
     * Pairs the entity being downloaded with the IO scope running it. isPauseByUser starts true,
     * so checkNeedToResumeTask only auto-resumes after pauseCurrentDownload(false, ...) has
     * cleared it, as logoff and scanDownloadApps do.
     */
    data class RunningTask(
        var runningDownloadScope: CoroutineScope,
        val downloadItem: SteamDownloadEntity,
        var isPauseByUser: Boolean = true
    )

    /**
     * Used as the cancellation cause by cancelScopeAndCall. realDownloadSubTask catches it apart
     * from other exceptions, and onDownloadFail returns on it, so a pause or cancel is never
     * recorded as a failure.
     */
    class PauseOrCancel(val msg: String) : CancellationException(msg);

    /**
     * 计算速度
     */
    private var speed = 0L

    /**
     * 上次计算速度时的字节数
     */
    private var lastBytes = 0L

    /**
     * 当前正在下载的任务，只能有一个
     */
    private var runningTask: RunningTask? = null

    /**
     * 上次计算速度的时间
     */
    private var lastSpeedTime = 0L

    /**
     * 进入后台
     */
    private var isAppEnterBackgroundJustNow = false

    /**
     * 最后更新时间
     */
    private var lastProgressTime = 0L

    /**
     * Fallback for getDefaultLanguage, and the second language isDepotDownloadable accepts for
     * every call.
     */
    private const val defaultLanguage = "english"

    /**
     * On logoff, the current download is first paused as not user-initiated, so it stays eligible
     * for auto-resume, and then the records are reloaded.
     */
    private val sessionCallback = object : LoginSessionCallback {
        override fun onLoggedOn() {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled("验证： ${" --- onLoggedOn --- "}")
            }
            scanDownloadApps()
        }

        override fun onLoggedOff() {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled("验证： ${" --- onLoggedOff --- "}")
            }
            pauseCurrentDownload(false, "onLoggedOff")
            scanDownloadApps()
        }
    }

    /**
     * MainScope supplies a supervisor job on the main dispatcher, so one failing launch does not
     * cancel the others; the handler logs any exception that escapes a launch.
     */
    private val scope = MainScope() + CoroutineName("SteamDownloadManagerScope") +
            CoroutineExceptionHandler { context, e ->
                SDL.logError("下载异常：context = $context : $e")
            }

    private const val gamesDirName = "steam_games"
    private const val cacheDirName = "steam_download_cache"
    /**
     * Handed the manager's scope; every start, progress, failure and finish event below is sent
     * through it.
     */
    val downloadCallback = SteamDownloadCallback(scope)

    /**
     * The manifest cache, the per-app JSON files and the CDN cache all sit under this directory in
     * the app's private files area, with gamesPath as a sibling directory.
     */
    private val cacheDirPath: String =
        Utils.getApp().filesDir.canonicalPath + File.separator + cacheDirName
    private val cacheDir = File(cacheDirPath)

    val gamesPath: String =
        Utils.getApp().filesDir.canonicalPath + File.separator + gamesDirName
    /**
     * Holds one <appId>.json AppDownloadInfo per sub-task app, written in enqueueDownloadApp and
     * deleted by removeDownloadInfo.
     */
    val appDataDir = File(cacheDir, "app_data")
    /**
     * Manifests are cached here under their manifest id, so a resumed sub-task reuses them instead
     * of fetching them again.
     */
    private val manifestDir = File(cacheDir, "manifest")

    // CDN 服务器信息缓存文件
    private val cdnCacheFile = File(cacheDir, "cdn_cache.json")

    /**
     * Shared by all tasks. downloadDepot adds to its counters, onDownloadProgress reads
     * progressBytes and updateDownloadSpeed reads downloadedBytes; only enqueueDownloadApp resets
     * them.
     */
    private val globalDownloadStats: GlobalDownloadStats = GlobalDownloadStats()

    var dbMgr: SteamDownloadDBMgr = SteamDownloadDBMgr()
    private val installGameRepo = SteamInstallGameRepo.getInstance()

    /**
     * 内存中的下载记录
     */
    private val downloadEntities = ConcurrentHashMap<Long, SteamDownloadEntity>()

    /**
     * Read lazily from the session on first use, which is the first realDownloadSubTask; its
     * maxDownloads and maxServers size the two thread pools there.
     */
    val downloadConfig: SteamDownloadConfig by lazy {
        loadDownloadConfig()
    }

    private fun loadDownloadConfig() : SteamDownloadConfig {
        return steamSession().downloadConfig
    }

    /**
     * onBackground only sets a flag. onForeground reads that flag in checkNeedToResumeTask before
     * clearing it, so the resume check acts only on a return from the background.
     */
    private val appStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled("验证： ${"AppStatusChanged onForeground"}")
            }
            checkNeedToResumeTask()
            isAppEnterBackgroundJustNow = false
        }

        override fun onBackground(activity: Activity?) {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled("验证： ${"AppStatusChanged  onBackground"}")
            }
            isAppEnterBackgroundJustNow = true
        }

    }

    /**
     * Runs on first access to the object. The cache directories are created before any manifest or
     * JSON file is written; then the session, account-change and app-status hooks are registered
     * and stored records are loaded.
     */
    init {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        if (!appDataDir.exists()) {
            appDataDir.mkdirs()
        }
        if (!manifestDir.exists()) {
            manifestDir.mkdirs()
        }
        steamSession().addCallback(sessionCallback)
        receiveEventHandler<SteamChangeAccountEvent> {
            scanDownloadApps()
        }
        scanDownloadApps()
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener)
    }

    /**
     * One shared placeholder entity. enqueueDownloadApp overwrites its id, name and icon to
     * announce a start before the real entity exists, so it carries the last announced app.
     */
    val defaultEntity by lazy {
       createDefaultEntity()
    }

    private fun createDefaultEntity() : SteamDownloadEntity {
        val now = System.currentTimeMillis()
        return SteamDownloadEntity(
            steamAccount = "",
            steamAppId = 0,
            name = "",
            iconHash = "",
            status = 0,
            size = 0,
            downloadSize = 0,
            path = "",
            lastModifyTime = now,
            extend = ""
        )
    }

    /**
     * The session is fetched from the default API at each call rather than stored.
     */
    private fun steamSession() : SteamSession{
        return SteamAPI.getDefaultApi().session
    }

    /**
     * Acts only when the app has just returned from the background and the running task was paused
     * without user action. Setting status 3 first matters, because resumeDownloadApp returns early
     * for the running app while its status is 2. Example: a logoff during background pauses app
     * 1000 with isPauseByUser false, and on return to the foreground this restarts it.
     */
    private fun checkNeedToResumeTask() {
        SDL.logDebugIfEnabled("checkNeed2ResumeTask isAppEnterBackgroundJustNow = $isAppEnterBackgroundJustNow")
        if (!isAppEnterBackgroundJustNow) {
            return
        }
        val runningTask = runningTask
        if (runningTask == null) {
            SDL.logDebugIfEnabled("checkNeed2ResumeTask 没有运行中的任务，不需要自动恢复下载")
            return
        }
        val isScopeActive = runningTask.runningDownloadScope.isActive
        val isTaskPauseNotByUser = !runningTask.isPauseByUser
        SDL.logDebugIfEnabled("checkNeed2ResumeTask ,isScopeActive = $isScopeActive,isTaskPauseNotByUser = $isTaskPauseNotByUser")
        if (isTaskPauseNotByUser) {
            runningTask.let{
                it.downloadItem.status = 3
                resumeDownloadApp(it.downloadItem.steamAppId.toInt())
            }
        }
    }

    /**
     * Samples at most once per second. Example: downloadedBytes 5_000_000 with lastBytes 3_000_000
     * gives a speed of 2_000_000, and 5_000_000 becomes the next baseline. The window can be
     * longer than a second, so speed is bytes per window rather than strictly bytes per second.
     */
    private fun updateDownloadSpeed() {
        val now = System.currentTimeMillis()
        if (now - lastSpeedTime < 1000) {
            return
        }
        lastSpeedTime = now
        val bytes = globalDownloadStats.downloadedBytes.get()
        this.speed = bytes - lastBytes
        lastBytes = bytes
    }

    /**
     * Each task gets its own IO scope with a supervisor job. Cancelling it in cancelScopeAndCall
     * stops only that download and leaves the manager's main scope running.
     */
    private fun createDownloadTaskIoScope(appId: Long): CoroutineScope {
        return CoroutineScope(Dispatchers.IO + SupervisorJob()) +
                CoroutineName("SteamDownloadManager_$appId") +
                CoroutineExceptionHandler { _, e ->
                    SDL.logError("download task $appId failed : $e")
                }
    }

    /**
     * Returns true when nothing exists at the path; otherwise it returns the result of
     * deleteRecursively, which is false after a partial delete. The log reads file.exists() after
     * the attempt.
     */
    suspend fun deleteDownloadFile(entity: SteamDownloadEntity) : Boolean {
        val filePath = entity.path
        val file = File(filePath)
        val isExists =
            if (file.exists()) {
                file.deleteRecursively()
            } else {
                true
            }
        SDL.logDebugIfEnabled("cancelDownloadApp , filePath = ${file.absolutePath} , isExists = ${file.exists()},isSuccess = ${isExists}")
        return isExists
    }

    suspend fun enqueueDownloadApp(
        info: PICSProductInfo,
        appId: Int,
        installPath: String,
    ) {

        // These shared counters feed progress and speed for whichever task runs next, so they are
        // zeroed before the new enqueue (with the speed's last sample, or the next speed is negative).
        globalDownloadStats.downloadedBytes.set(0)
        globalDownloadStats.progressBytes.set(0)
        lastBytes = 0

        // runCatching swallows any error in this optional early start notice. The notice fires
        // only when both name and icon are present in the common section, and it uses the shared
        // defaultEntity.
        runCatching {
            val name = info.keyValues["common"]?.get("name")?.value
            val iconHash = info.keyValues["common"]?.get("icon")?.value
            if (!name.isNullOrEmpty() && !iconHash.isNullOrEmpty()) {
                defaultEntity.steamAppId = appId.toLong()
                defaultEntity.name = name
                defaultEntity.iconHash = iconHash
                downloadCallback.onDownloadStart(defaultEntity,true)
            }
        }

        // Throws IllegalStateException out of this method when app info or a depot manifest id is
        // missing, before any record is created.
        val depotMap = queryDownloadDepotMap(appId, "public")
        val appMetadataList = mutableListOf<AppMetadata>()

        if (SDL.isDebugEnabled()) {
            SDL.logDebugIfEnabled("验证： ${"enqueueDownloadApp appInfo = $info,depotMap size = ${depotMap.size}"}")
        }
        // Each key is the app that actually owns a group of depots, and it can differ from appId
        // when depots are taken from another app. Its AppDownloadInfo is written to appDataDir,
        // and sizes are filled in only when that app's info can be fetched.
        depotMap.forEach { (realAppId, pair) ->
            val realAppInfo = steamSession().getAppInfo(realAppId)
            SDL.logInfo("enqueueDownloadApp ($appId) realAppId = $realAppId,name = ${pair.first.name},id= ${pair.first.id},depots = ${pair.second}")
            val appMetadata = pair.first
            val depotManifestIds = pair.second
            val appDownloadInfo = AppDownloadInfo(realAppId, "public", depotManifestIds)
            val jsonFile = File(appDataDir, "${realAppId}.json")
            jsonFile.writeText(GsonUtils.toJson(appDownloadInfo))
            appMetadata.installPath = installPath
            appMetadata.downloadInfo = appDownloadInfo
            realAppInfo?.let { info ->
                updateDownloadDetails(appId, info , appMetadata)
            }
            appMetadataList.add(appMetadata)
        }
        // The parent's own metadata supplies the entity's name, icon, sizes and launch info. If no
        // depot belongs to appId itself, this is null and finishEnqueue reports a failure.
        val curAppMetadata = appMetadataList.find { it.id == appId }
        val downloadExtend = SteamDownloadExtend(curAppMetadata?.launchInfo, appMetadataList)
        var downloadEntity = downloadEntities[appId.toLong()]
        // An existing record is refreshed in place and saved to the database even when
        // curAppMetadata is null.
        if (downloadEntity != null) {
            downloadEntity.lastModifyTime = System.currentTimeMillis()
            downloadEntity.name = curAppMetadata?.name ?: ""
            downloadEntity.iconHash = curAppMetadata?.iconHash ?: ""
            downloadEntity.path = installPath
            downloadEntity.extend = GsonUtils.toJson(downloadExtend)
            downloadEntity.size = curAppMetadata?.size ?: 0
            downloadEntity.downloadSize = curAppMetadata?.downloadSize ?: 0
            // Status 2 is written on both paths before the start callback; isDownloading and
            // resumeDownloadApp read it.
            downloadEntity.status = 2
            dbMgr.updateEntity(downloadEntity)
            finishEnqueue(downloadEntity, curAppMetadata, appId)
        } else {
            // Falls back to "0" when the session has no steamID yet.
            val accountId = (SteamAPI.getDefaultApi().session.steamID?.accountID ?: 0L).toString()
            downloadEntity = SteamDownloadEntity(
                steamAccount = accountId,
                steamAppId = appId.toLong(),
                name = curAppMetadata?.name ?: "",
                iconHash = curAppMetadata?.iconHash ?: "",
                status = 0,
                size = curAppMetadata?.size ?: 0,
                downloadSize = curAppMetadata?.downloadSize ?: 0,
                path = installPath,
                lastModifyTime = System.currentTimeMillis(),
                extend = GsonUtils.toJson(downloadExtend),
            )
            downloadEntity.status = 2
            // 落库
            if (curAppMetadata != null) {
                // A new record reaches the database only when there is something to download.
                // Otherwise it is reported as failed and never stored.
                dbMgr.insertEntity(downloadEntity)
            }

            finishEnqueue(downloadEntity, curAppMetadata, appId)
        }
    }

    private fun finishEnqueue(
        downloadEntity: SteamDownloadEntity,
        curAppMetadata: AppMetadata?,
        appId: Int
    ) {
        // On success the entity is registered in downloadEntities before the download starts,
        // because progress callbacks look it up there by parent app id.
        if (curAppMetadata == null) {
            downloadEntity.status = 6
            downloadCallback.onDownloadFailed(downloadEntity, Throwable("当前游戏没有下载任务"))
        } else {
            downloadEntities[appId.toLong()] = downloadEntity
            downloadCallback.onDownloadStart(downloadEntity,true)
            startDownloadSteamGameItem(downloadEntity)
        }
    }

    suspend fun getAllDownloadEntities(): List<SteamDownloadEntity> {
        return dbMgr.queryAll()
    }

    /**
     * Example: config/installdir "MyGame" yields "MyGame"; with no installdir, an app with id 70
     * yields "70".
     */
    fun getInstallDir(info: PICSProductInfo): String {
        val installDir = info.keyValues["config"]["installdir"]
        if (installDir != KeyValue.INVALID) {
            return installDir.value
        }
        return info.id.toString()
    }

    /**
     * Backslashes become forward slashes. Then the first launch entry wins whose executable ends
     * in .exe (any case) or whose oslist mentions windows. Example: executable "bin\Game.EXE"
     * becomes "bin/Game.EXE" and is picked even with an empty oslist. Returns null when no entry
     * matches.
     */
    private fun parseLaunchInfo(value: KeyValue): LaunchInfo? {
        val launches = value["config"]["launch"].children
        val launchInfos = launches.map {
            LaunchInfo(
                executable = it["executable"].value?.replace('\\', '/') ?: "",
                workingDir = it["workingdir"].value?.replace('\\', '/') ?: "",
                description = it["description"].value ?: "",
                type = it["type"].value ?: "",
                arguments = it["arguments"].value ?: "",
                osList = it["oslist"].value ?: "",
                osArch = it["config"]["osarch"].value ?: "",
            )
        }
        for (linkInfo in launchInfos) {
            if (linkInfo.executable.endsWith(
                    ".exe",
                    ignoreCase = true
                ) || linkInfo.osList.contains("windows")
            ) {
                return linkInfo
            }
        }
        return null
    }

    /**
     * Read from the session on each access rather than cached.
     */
    val contentDownloader: ContentDownloader
        get() =steamSession().contentDownloader

    /**
     * Get the manifest ID of the depot from the app info
     * @param appInfo The app info
     * @param depotId The depot ID
     * @param branch The branch
     * @return The app info, app ID, and manifest ID
     */
    private suspend fun getDepotManifestId(
        appInfo: PICSProductInfo,
        depotId: Int,
        branch: String
    ): Triple<PICSProductInfo, Int, Long> {
        // Long.MAX_VALUE in the result means no manifest was found, and queryDownloadDepotMap
        // checks for it.
        val depot: KeyValue = appInfo.keyValues["depots"][depotId.toString()]
        if (depot == KeyValue.INVALID) return Triple(appInfo, appInfo.id, Long.MAX_VALUE)
        val manifestId = depot["manifests"][branch]
        if (manifestId != KeyValue.INVALID) {
            return Triple(appInfo, appInfo.id, manifestId["gid"].asLong())
        }
        // When the branch has no manifest, the depot may take its content from the app named by
        // depotfromapp, and the search recurses into that app's info. The search stops when the
        // field is absent (read as Int.MAX_VALUE), when it points back to the same app, or when
        // the app info cannot be fetched. The returned app id is the app where the manifest was
        // finally found.
        val belongApp = depot["depotfromapp"].asInteger(Int.MAX_VALUE)
        if (belongApp == appInfo.id || belongApp == Int.MAX_VALUE) {
            return Triple(appInfo, appInfo.id, Long.MAX_VALUE)
        }
        val belongAppInfo = steamSession().getAppInfo(belongApp) ?: return Triple(
            appInfo,
            appInfo.id,
            Long.MAX_VALUE
        )
        return getDepotManifestId(belongAppInfo, depotId, branch)
    }

    /**
     * Uses the language from the routed ISteamService when one is registered and returns non-null,
     * and the fallback otherwise.
     */
    fun getDefaultLanguage(): String {
        val service = TheRouter.get(ISteamService::class.java)
        return service?.getLanguage() ?: defaultLanguage
    }

    /**
     * Returns the live concurrent map itself, so callers see later changes.
     */
    fun getDownloadEntityMap(): Map<Long, SteamDownloadEntity> {
        return downloadEntities
    }

    fun getInstallGameMap() = installGameRepo.getInstallApps()

    /**
     * 根据 appId 获取 entity ，优先查看安装记录
     */
    suspend fun getSteamAppInfo(appId:Int): SteamDownloadEntity? {
        val steamAppId = appId.toLong()
        val installRecord = installGameRepo.getInstalledEntity(steamAppId)
        if (installRecord != null) {
            return installRecord
        }
        return withIO {
            downloadEntities[steamAppId]
        }
    }

    /**
     * 是否正在下载当前任务
     */
    fun isDownloading(): Boolean {
        // True only while the running task's entity has status 2, the value set on enqueue and on
        // every progress update.
        return runningTask?.downloadItem?.status == 2
    }

    /**
     * 是否安装了该游戏
     */
    fun isAppInstalled(appId: Int): Boolean {
       return  installGameRepo.isInstalled(appId)
    }

    /**
     * 判断 depot 是否需要下载：windows、64 位且语言匹配
     */
    private suspend fun isDepotDownloadable(
        depot: KeyValue,
        branch: String,
        language: String = getDefaultLanguage(),
        tertiaryLanguage: String = defaultLanguage
    ) : Boolean {
        // A missing oslist, osarch or language counts as a pass. Example with default language
        // "french": a depot named "1001" with a branch manifest, oslist "windows", an empty osarch
        // and language "german" fails on language. The same depot with language "english" passes
        // through the fallback.
        val isDepot = depot.name.toIntOrNull() != null
        val hasManifestForBranch = depot["manifests"][branch] != KeyValue.INVALID
        val isSharedInstall = depot["sharedinstall"].value == "1"

        val osList = depot["config"]["oslist"].value
        val uselessOsList = osList.isNullOrEmpty() || osList.contains("windows")

        val osArch = depot["config"]["osarch"].value
        val uselessOsArch = osArch.isNullOrEmpty() || osArch == "64"

        val languageInfo = depot["config"]["language"].value
        val uselessLanguage = languageInfo.isNullOrEmpty() || languageInfo == language
                || languageInfo == tertiaryLanguage
        if (SDL.isDebugEnabled()) {
            SDL.logDebugIfEnabled("验证： ${"isDepotDownloadable,languageInfo = $languageInfo "}")
        }
        return (isDepot
                && (hasManifestForBranch || isSharedInstall)
                && depot.name.toIntOrNull() != null
                && uselessOsList
                && uselessOsArch
                && uselessLanguage)
    }

    /**
     * 是否存在当前下载任务
     */
    suspend fun hasDownloadEntityAsync(appId:Int) : Boolean {
        return hasDownloadEntity(appId)
    }

    /**
     * 是否存在安装信息
     */
    fun isInstallRecordPresent(appId:Int) : Boolean {
       return  installGameRepo.isInstalled(appId)
    }

    /**
     * 是否正在运行当前游戏，即 scope 处于活跃状态的游戏
     */
    fun isRunningApp(appId:Int) : Boolean {
        // False when there is no task or its scope has been cancelled, so a paused task still held
        // in runningTask does not count.
        val task = runningTask ?: return false
        if (!task.runningDownloadScope.isActive) {
            return false
        }
        val downloadItem = task.downloadItem
        return downloadItem.steamAppId == appId.toLong()
    }

    /**
     * Throttled to one update per second, and ignored once the task scope is cancelled, so late
     * callbacks from stopped workers do not overwrite a paused or cancelled status. The shown size
     * comes from the shared progressBytes, not depotStats, and is clamped to the entity size:
     * 1_200 progress bytes on a 1_000-byte entity shows 1_000.
     */
    override fun onDownloadProgress(
        parentAppId: Int,
        curDownloadAppId: Int,
        depotStats: DepotDownloadStats
    ) {
        val now = System.currentTimeMillis()
        if (now - lastProgressTime < 1000) {
            return
        }
        if (SDL.isDebugEnabled()) {
            SDL.logDebugIfEnabled("验证： ${"scope  = ${runningTask?.runningDownloadScope?.isActive}"}")
        }
        if (runningTask == null || runningTask?.runningDownloadScope?.isActive == false) {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled("验证： ${"下载协程已被暂停，不处理回调"}")
            }
            return
        }
        SDL.logDebugIfEnabled("onDownloadProgress , parentAppId = $parentAppId curDownloadAppId = $curDownloadAppId")
        lastProgressTime = now
        val downloadItem = downloadEntities[parentAppId.toLong()]
        if (downloadItem != null) {
            downloadItem.status = 2
            var downloadSize = globalDownloadStats.progressBytes.get()
            updateDownloadSpeed()
            if (downloadSize > downloadItem.size) {
                downloadSize = downloadItem.size
            }
            downloadItem.progressSize = downloadSize
            downloadItem.speed = speed
            // The database write is launched on IO so the callback thread does not wait for it.
            scope.launch(Dispatchers.IO) {
                dbMgr.updateEntity(downloadItem)
            }
            downloadCallback.onDownloadProgress(downloadItem)
        } else {
            SDL.logDebugIfEnabled("onDownloadProgress , but find sub task failure")
        }
    }

    /**
     * 是否存在当前下载记录
     */
    suspend fun hasDownloadEntity(appId: Int) : Boolean{
        // Checks only the in-memory map, not the database or install records.
        return downloadEntities[appId.toLong()] != null
    }

    /**
     * 判断当前游戏是否属于当前账号的DLC
     */
    suspend fun isOwnedAppDlc(appId: Int) : Boolean {
       // No token info gives false, and a token whose id is Int.MAX_VALUE is also treated as not
       // owned.
       val tokenInfo = steamSession().getAppTokenInfo(appId)
        if (tokenInfo == null) {
            SDL.logInfo("isOwnedAppDlc : $appId , not find license")
            return false
        } else {
            return tokenInfo.id != Int.MAX_VALUE
        }
    }

    /**
     * Pause and cancel arrive here as PauseOrCancel and are only logged. Any other failure sets
     * status 6 on the entity and cancels its scope. It also sets the same status on the failing
     * sub-task in the extend JSON, saves the record and notifies downloadCallback.
     */
    override fun onDownloadFail(parentAppId: Int, curDownloadAppId: Int, throwable: Throwable) {
        when (throwable) {
            is PauseOrCancel -> {
                XjLog.info(
                    "SteamDownloadManager",
                    "onDownloadFail($parentAppId) by pause by user , not see it's a failure , msg : $throwable"
                )
                return
            }
        }
        val entity = downloadEntities[parentAppId.toLong()]
        if (entity == null) {
            return
        }
        if (entity.status != 6) {
            entity.status = 6
        }
        // Passing status 6 keeps the running entity at the failure status instead of the pause
        // value.
        cancelScopeAndCall(parentAppId,"onDownloadFail : $throwable",entity.status)
        val downloadExtend = entity.downloadExtend
        downloadExtend?.subTask?.firstOrNull { it.id == curDownloadAppId }?.apply {
            this.status = 6
        }
        entity.extend = GsonUtils.toJson(downloadExtend)

        scope.launch {
            dbMgr.updateEntity(entity)
        }

        downloadCallback.onDownloadFailed(entity, throwable)
    }

    /**
     * 暂停当前游戏下载
     * @param isPauseByUser 是否是用户主动触发的
     */
    fun pauseCurrentDownload(isPauseByUser: Boolean, from: String) {
        SDL.logDebugIfEnabled("暂停当前下载：isPauseByUser = $isPauseByUser , from = $from")
        // Does nothing when there is no task or its scope is already cancelled, so a repeated
        // pause keeps the first isPauseByUser value.
        val runningTask = runningTask ?: return
        if (runningTask.runningDownloadScope.isActive == false) {
            return
        }
        runningTask.isPauseByUser = isPauseByUser
        pauseDownloadApp(runningTask.downloadItem.steamAppId.toInt())
    }

    fun pauseDownloadApp(appId: Int) {
        SDL.logDebugIfEnabled("pauseDownloadApp - $appId")
        // Runs on the main scope. The task scope is cancelled with status 3, then the entity is
        // stored with a new modify time so the paused state survives a reload. A different app id
        // is ignored.
        scope.launch {
            val task = runningTask ?: return@launch
            if (task.downloadItem.steamAppId == appId.toLong()) {
                cancelScopeAndCall(appId, "pause", 3)
                updateDownloadEntity(task.downloadItem)
            }
        }
    }

    suspend fun queryDownloadDepotMap(
        appId: Int,
        branch: String
    ): Map<Int, Pair<AppMetadata, MutableList<DepotInfo>>> {
        // Depots that pass isDepotDownloadable are grouped by the app that owns their manifest. A
        // depot whose key cannot be fetched is logged and skipped, but a missing manifest id
        // aborts the whole query.
        val appInfo =
            steamSession().getAppInfo(appId) ?: throw IllegalStateException("Failed to get app info for app $appId")
        val depots = appInfo.keyValues["depots"].children

        val filteredDepots = depots.filter {
            isDepotDownloadable(it, branch)
        }
        val depotMap = mutableMapOf<Int, Pair<AppMetadata, MutableList<DepotInfo>>>()
        for (depot in filteredDepots) {
            val depotId = depot.name.toInt()
            val manifestIdPair = getDepotManifestId(appInfo, depotId, branch)
            val realAppInfo = manifestIdPair.first
            val realAppId: Int = manifestIdPair.second
            val manifestId: Long = manifestIdPair.third

            if (realAppId == Int.MAX_VALUE || manifestId == Long.MAX_VALUE) {
                throw IllegalStateException("Failed to get manifest id for depot ${depot.name}")
            }
            val key = contentDownloader.getDepotKey(realAppId, depotId)
            if (key.first == EResult.OK && key.second != null) {
                val depotKey: ByteArray = key.second!!
                // The owning app must have common/name and common/icon; if either is missing, the
                // non-null assertion throws NullPointerException.
                val appName = realAppInfo.keyValues["common"]["name"].value!!
                val imageHash = realAppInfo.keyValues["common"]["icon"].value!!
                val appMetaData =
                    AppMetadata(realAppId, appName, imageHash, parseLaunchInfo(realAppInfo.keyValues), installPath = "")

                // Depots of the same owning app share one AppMetadata entry, which keeps the
                // metadata built for the first such depot.
                val pair = depotMap.getOrPut(realAppId) {
                    Pair(appMetaData, mutableListOf())
                }
                pair.second.add(DepotInfo(depotId, manifestId, depotKey))
            } else {
                SDL.logError("Failed to get depot key for depot $depotId")
            }
        }
        return depotMap
    }

    /**
     * 下载一个未完成的子任务
     */
    private suspend fun realDownloadSubTask(
        downloadEntity: SteamDownloadEntity,
        downloadExtend : SteamDownloadExtend?,
        scope: CoroutineScope
    ) {

        if (downloadExtend == null) {
            SDL.logError("realDownloadSubTask fail , downloadExtend is null")
            return
        }
        // 取最后一个未完成的子任务
        var lastSubTask: AppMetadata? = null
        // subTaskIndex stays -1 only when every sub-task has status 5; nextSubTask is then null
        // and the method returns early. Example: statuses [5, 0, 0] select index 2 first, and
        // after it completes checkCurrentIsFinished runs this again and index 1 is taken.
        var subTaskIndex = -1
        downloadExtend.subTask.forEachIndexed { index, appMetadata ->
            if (appMetadata.status != 5) {
                subTaskIndex = index
                lastSubTask = appMetadata
            }
        }
        val nextSubTask = lastSubTask
        SDL.logInfo("realDownloadSubTask,appId = ${downloadEntity.steamAppId} ,待下载任务数 ${downloadExtend.subTask.size}")
        if (nextSubTask == null) {
            SDL.logError("realDownloadSubTask fail , no next sub task")
            return
        }
        SDL.logInfo("realDownloadSubTask,appId = ${downloadEntity.steamAppId} ,taskName = ${nextSubTask.name},status = ${nextSubTask.status}")
        val subTaskAppId = nextSubTask.id
        val downloadInfo = nextSubTask.downloadInfo!!
        val depotList: MutableList<DepotManifest> = mutableListOf()
        // One CDN pool serves every depot of this sub-task; it uses cdnCacheFile and is tied to
        // the task scope.
        val pool = contentDownloader.createCdnClientPool(subTaskAppId, cdnCacheFile, scope)
        val downloadCounter = DepotDownloadStats()
        var totalCompressedSize = 0L
        val parentAppId: Int = downloadEntity.steamAppId.toInt()

        downloadCallback.onDownloadStart(downloadEntity,true)

        // 遍历各个库，获取库元数据文件
        for (depotInfo in downloadInfo.depots) {
            // A manifest already on disk under its id is reused, so resuming skips the network
            // fetch.
            val manifestFile = File(manifestDir, "${depotInfo.manifestId}")
            val depotManifest: DepotManifest? = if (manifestFile.exists()) {
                DepotManifest.loadFromFile(manifestFile.path)
            } else {
                val tempInFile = File(manifestDir, "${depotInfo.manifestId}.tmp")
                val downloadedManifest: DepotManifest? = try {
                    contentDownloader.downloadManifest(
                        parentAppId,
                        subTaskAppId,
                        depotInfo.depotId,
                        depotInfo.manifestId,
                        downloadInfo.branch,
                        depotInfo.depotKey,
                        pool,
                        scope
                    )
                } catch (pauseOrCancel: PauseOrCancel) {
                    onDownloadFail(parentAppId, subTaskAppId, pauseOrCancel)
                    return
                } catch (e: Exception) {
                    // A generic exception after the task scope was cancelled ends the method
                    // quietly, like the pause or cancel behind it. Otherwise it becomes a null
                    // manifest and a reported failure.
                    SDL.logDebugIfEnabled("downloadManifest fail : $e , 协程是否获取？${scope.isActive}")
                    if (!scope.isActive) {
                        return
                    }
                    null
                }
                if (downloadedManifest == null) {
                    onDownloadFail(
                        parentAppId,
                        subTaskAppId,
                        IllegalStateException("Failed to download manifest ${depotInfo.manifestId} for depot ${depotInfo.depotId}")
                    )
                    return
                }
                // Saving to a .tmp file and then renaming means the cache name only appears after
                // the whole manifest has been written, so an interrupted save is not loaded on the
                // next run.
                downloadedManifest.saveToFile(tempInFile.path)
                tempInFile.renameTo(manifestFile)
                downloadedManifest
            }
            totalCompressedSize += depotManifest!!.totalCompressedSize
            depotList.add(depotManifest)
        }

        // Both pools are created per sub-task and closed in the finally block, so their threads
        // are released on every return path. The second pool has maxServers * 2 - 1 threads, for
        // example 7 for maxServers 4; newFixedThreadPool rejects a count below 1.
        val localTaskPool = Executors.newFixedThreadPool(downloadConfig.maxDownloads).asCoroutineDispatcher()
        val taskDispatcher = Executors.newFixedThreadPool(downloadConfig.maxServers * 2 - 1).asCoroutineDispatcher()
        try {
            // 下载单个游戏
            for (depotManifest in depotList) {
                val success: Boolean = try {
                    val dependentDepot =
                        downloadInfo.depots.firstOrNull { it.depotId == depotManifest.depotID }
                    contentDownloader.downloadDepot(
                        parentAppId,
                        subTaskAppId,
                        localTaskPool,
                        taskDispatcher,
                        pool,
                        depotManifest,
                        dependentDepot!!.depotKey,
                        nextSubTask.installPath,
                        downloadInfo.branch,
                        downloadConfig.maxDownloads,
                        downloadConfig.maxServers,
                        globalDownloadStats,
                        downloadCounter,
                        this@SteamDownloadManager,
                        scope
                    )
                } catch (pauseOrCancel: PauseOrCancel) {
                    if (SDL.isDebugEnabled()) {
                        SDL.logDebugIfEnabled("验证： ${"PauseOrCancel catch"}")
                    }
                    onDownloadFail(parentAppId, subTaskAppId, pauseOrCancel)
                    return
                } catch (e: Exception) {
                    SDL.logError("app(${parentAppId} , fail id = ${subTaskAppId}) downloadDepot failure , $e ")
                    // Either the thrown type or a fresh free-space check against the entity size
                    // turns the error into a storage failure. Any other error becomes a false
                    // result and the generic depot failure below.
                    if (e is NotEnoughSpaceException || SDL.isNotEnoughSpace(downloadEntity.size)) {
                        onDownloadFail(
                            parentAppId,
                            subTaskAppId,
                            NotEnoughSpaceException("设备存储空间不足")
                        )
                        return
                    }
                    false
                }
                if (!success) {
                    onDownloadFail(
                        parentAppId,
                        subTaskAppId,
                        IllegalStateException("Failed to download depot ${depotManifest.depotID}")
                    )
                    return
                }
            }
        } finally {
            localTaskPool.close()
            taskDispatcher.close()
        }

        // Marks the sub-task done on both the local reference and the list entry, then serialises
        // the extend and writes it to the database before checking for more work.
        if (subTaskIndex != -1) {
            nextSubTask.status = 5
            downloadExtend.subTask[subTaskIndex].status = 5
        }
        downloadEntity.extend = GsonUtils.toJson(downloadExtend)
        downloadEntities[downloadEntity.steamAppId] = downloadEntity
        dbMgr.updateExtend(downloadEntity.steamAppId, downloadEntity.extend)
        checkCurrentIsFinished(downloadEntity, scope)
    }

    /**
     * 删除所有已完成的下载记录
     */
    fun removeAllCompleteDownloadRecord() {
        // Completed records with status 5 are dropped from memory and the database, while the
        // downloaded files stay.
        scope.launch {
            downloadEntities.values.filter { it.status == 5 }.forEach { entity ->
                downloadEntities.remove(entity.steamAppId)
                dbMgr.deleteByAppId(entity.steamAppId)
            }
        }
    }

    /**
     * 删除游戏下载记录
     */
    suspend fun removeDownloadInfo(entity: SteamDownloadEntity) {
        // Only the per-app JSON files are removed here; callers delete the database row and the
        // installed files themselves. Nothing happens when extend is null or empty.
        val extend = entity.extend
        if (extend.isNullOrEmpty()) {
            return
        }
        val downloadExtend = entity.downloadExtend!!
        val size = downloadExtend.subTask.size
        val subDownloads = ArrayList<AppMetadata>(size)
        for (i in 0 until size) {
            subDownloads.add(downloadExtend.subTask[i])
        }
        withIO {
            subDownloads.forEach {
                File(appDataDir, "${it.id}.json").delete()
            }
        }
    }

    /**
     * 继续下载游戏
     */
    fun resumeDownloadApp(appId: Int) {
        // Skipped when this app is the running task and still at status 2, so an active download
        // is not restarted. Otherwise the entry is looked up in downloadEntities and started again
        // on the main scope.
        val task = runningTask
        val runningDownload = task?.downloadItem
        if (runningDownload?.steamAppId == appId.toLong() && runningDownload?.status == 2) {
            SDL.logDebugIfEnabled("resumeDownloadApp cancel ，游戏下载中")
            return
        }
        SDL.logDebugIfEnabled("resumeDownloadApp ${appId}")
        scope.launch {
            val entity = downloadEntities[appId.toLong()] ?: return@launch
            startDownloadSteamGameItem(entity)
        }
    }

    /**
     * 扫描所有的游戏下载任务
     */
    fun scanDownloadApps() {
        // Pausing first, as not user-initiated, stops the current task before records are
        // reloaded. Only unfinished records are copied into the map, and entries already there are
        // overwritten but never removed.
        pauseCurrentDownload(false,"scanDownloadApps")
        scope.launch {
            getAllDownloadEntities().forEach { entity ->
                if (entity.status != 5) {
                    downloadEntities[entity.steamAppId] = entity
                }
            }
        }
    }

    /**
     * 开始下载游戏
     * @param appId 游戏id
     */
    fun startDownload(appId:Int) {
        scope.launch {
            downloadEntities[appId.toLong()]?.let {
                startDownloadSteamGameItem(it)
            }
        }
    }

    /**
     * Any previous task is cancelled with status 3, whatever app it belongs to. The new task's
     * coroutine is launched before runningTask points to it, and its first sub-task continues
     * through checkCurrentIsFinished until all sub-tasks are done.
     */
    fun startDownloadSteamGameItem(entity: SteamDownloadEntity) {
        if (SDL.isDebugEnabled()) {
            SDL.logDebugIfEnabled("验证： ${"startDownloadSteamGameItem " + entity.steamAppId}")
        }
        runningTask?.let {
            cancelScopeAndCall(it.downloadItem.steamAppId.toInt(), "replace", 3)
        }
        val newTask = RunningTask(createDownloadTaskIoScope(entity.steamAppId), entity)
        newTask.runningDownloadScope.launch {
            realDownloadSubTask(entity, entity.downloadExtend, newTask.runningDownloadScope)
        }
        runningTask = newTask
    }

    /**
     * 卸载steam游戏，更新安装记录和下载记录
     */
    suspend fun uninstallSteamGame(appId: Int) : Boolean {
        // The install record is tried first, and download records are used only when there is
        // none. With neither record the result is true, since there was nothing to remove.
        val steamAppId = appId.toLong()
        SDL.logDebugIfEnabled("uninstallSteamGame , $steamAppId")
        var result = uninstallSteamGameFromInstallApp(steamAppId)
        if (!result) {
           result = uninstallSteamGameFromDownloadApps(steamAppId)
        }
        return result
    }

    suspend fun  uninstallSteamGameFromDownloadApps(appId: Long) : Boolean {
        val downloadEntity = downloadEntities[appId]
        if (downloadEntity == null) {
            SDL.logDebugIfEnabled("uninstallSteamGameFromDownloadApps ，没有下载信息")
            return true
        } else {
            // The in-memory entry goes first, then its JSON files, then the database row, and
            // finally the files at the entity path on IO; the result of that file deletion is
            // returned.
            downloadEntities.remove(appId)
            removeDownloadInfo(downloadEntity)
            dbMgr.deleteByAppId(downloadEntity.steamAppId)
            return withIO {
                deleteDownloadFile(downloadEntity)
            }
        }
    }

    suspend fun uninstallSteamGameFromInstallApp(appId: Long) : Boolean {
        // Returns false only when no install record exists, which lets uninstallSteamGame fall
        // back to download records.
        val insItem = installGameRepo.getInstalledEntity(appId)
        if (insItem == null) {
            SDL.logDebugIfEnabled("uninstallSteamGame $appId , but not found install record")
            return false
        }
        downloadEntities.remove(appId)
        //移除内存中的安装信息
        installGameRepo.removeInstalled(insItem.steamAppId)
        removeDownloadInfo(insItem)
        dbMgr.deleteByAppId(insItem.steamAppId)
        return withIO {
            deleteDownloadFile(insItem)
        }
    }

    /**
     * 计算软件大小和下载大小
     */
    suspend fun updateDownloadDetails(
        appId: Int, appInfo: PICSProductInfo,appMetadata : AppMetadata
    ){
        // Needs a depots/branches/public entry; without one the metadata sizes stay untouched.
        // Shared-install depots are left out of both totals. Example: two downloadable depots with
        // public size 800 and 200 and download 500 and 100 give size 1000 and downloadSize 600.
        val depots = appInfo.keyValues["depots"]
        if (depots["branches"]["public"] == KeyValue.INVALID) {
            SDL.logError("updateDownloadDetails branches  public invalid")
            return
        }

        val depotChildren:List<KeyValue> = depots.children

        val filteredDepots = mutableListOf<KeyValue>()
        for (depot in depotChildren) {
            if (isDepotDownloadable(depot,"public")) {
                filteredDepots.add(depot)
            }
        }

        val files: List<KeyValue> = filteredDepots.filter { it["sharedinstall"].value != "1"}
        var size : Long  = 0
        var downloadSize : Long = 0
        files.forEach{
            val public = it["manifests"]["public"]
            size += public["size"].asLong()
            downloadSize += public["download"].asLong()
        }
        SDL.logInfo("updateDownloadDetails ,appId = $appId , appMetadata = $appMetadata,size：$size,downloadSize = $downloadSize")
        appMetadata.size = size
        appMetadata.downloadSize = downloadSize
    }

    /**
     * 保存一件下载记录，在内存中更新，并存入数据库
     */
    suspend fun updateDownloadEntity(
        downloadEntity: SteamDownloadEntity,
        updateTime : Boolean = true
    ) {
        // checkCurrentIsFinished passes false, so finishing does not change the modify time.
        if (updateTime) {
            downloadEntity.lastModifyTime  = System.currentTimeMillis()
        }
        downloadEntities[downloadEntity.steamAppId] = downloadEntity
        withIO {
            dbMgr.updateEntity(downloadEntity)
        }
    }

    /**
     * The callback receives appId after the cleanup has finished on the main scope.
     */
    fun cancelDownloadApp(appId: Int, cancelRunning: Boolean, callback: (Int) -> Unit) {
        SDL.logDebugIfEnabled("cancelDownloadApp , $appId")
        scope.launch {
            cancelDownloadAppTask(appId, appId, cancelRunning, callback)
        }
    }

    private suspend fun cancelDownloadAppTask(
        appId: Int,
        curDownloadAppId: Int,
        cancelRunning: Boolean,
        callback: (Int) -> Unit
    ) {
        // The running scope is cancelled only when asked to and only when this app's scope is
        // still active. The record's files, JSON and database row are then removed, and
        // runningTask is cleared if it still points at this app, so the next start has nothing to
        // replace.
        if (cancelRunning && isRunningApp(appId)) {
            cancelScopeAndCall(curDownloadAppId, "cancel", 3)
        }
        val entity = downloadEntities.remove(appId.toLong())
        if (entity != null) {
            withIO {
                deleteDownloadFile(entity)
            }
            removeDownloadInfo(entity)
            dbMgr.deleteByAppId(entity.steamAppId)
        }
        if (runningTask?.downloadItem?.steamAppId == appId.toLong()) {
            runningTask = null
        }
        callback(appId)
    }

    /**
     * 取消当前协程任务
     * @param msg 提示
     */
    private fun cancelScopeAndCall(appId:Int,msg:String,status:Int) {
        // Acts only when the running task matches appId and its scope is active, so calls for
        // other apps or stopped tasks do nothing. The status is written before cancelling, so
        // later checks see the pause, failure or finish value rather than 2. The session HTTP
        // client's dispatcher is then told to cancel all its calls, and any error is only logged.
        try {
            runningTask?.takeIf { it.downloadItem.steamAppId == appId.toLong() && it.runningDownloadScope.isActive }
                ?.apply {
                    downloadItem.status = status
                    if (SDL.isDebugEnabled()) {
                        SDL.logDebugIfEnabled("验证： ${"cancelScopeAndCall appId = $appId , action = ${msg}"}")
                    }
                    runningDownloadScope.cancel(PauseOrCancel("$msg by User"))
                    val httpClient = steamSession().httpClient
                    httpClient.dispatcher.cancelAll()
                }
        } catch (e: Throwable) {
            SDL.logError("cancelScopeAndCall $appId , action = $msg fail , $e")
        }
    }

    /**
     * If any sub-task is unfinished, the next one is downloaded on the same scope by calling
     * realDownloadSubTask again. Otherwise the entity gets status 5, is added to the install repo
     * and stored, and its own task scope is cancelled with status 5. Only then is runningTask
     * cleared and the finish announced.
     */
    private suspend fun checkCurrentIsFinished(downloadInfo: SteamDownloadEntity,scope : CoroutineScope) {
        val downloadExtend = downloadInfo.downloadExtend
        val nextSubTask = downloadExtend?.subTask?.firstOrNull { it.status != 5 }

        val steamAppId = downloadInfo.steamAppId
        SDL.logInfo("checkCurrentIsFinished($steamAppId) ，findNextSubTask ? ${nextSubTask != null},next = ${nextSubTask?.id}，${nextSubTask?.name}")
        if (nextSubTask != null) {
            //继续下载下一个
            realDownloadSubTask(downloadInfo,downloadExtend,scope)
        } else {
            val appId = downloadInfo.steamAppId.toInt()
            downloadInfo.apply {
                status = 5
                extend = GsonUtils.toJson(downloadExtend)
            }
            installGameRepo.addInstalled(appId,downloadInfo)
            updateDownloadEntity(downloadInfo, false)

            cancelScopeAndCall(appId,"finish cancel",5)

            runningTask = null
            downloadCallback.onDownloadFinished(downloadInfo)
        }
    }
}
