// Stands in for the app's depot downloader over Steam's content servers (depot keys, CDN server
// pools, manifests and chunks, all fetched from Steam). No Steam server can be reached here, so
// depot keys are refused and no CDN server pool can be made. The app's cdn/CDNClientPool is not in
// the build yet, so the pool is typed Any here.
package com.xj.module_steam.contentdownloader

import com.xj.module_steam.core.InternalDownloadCallback
import `in`.dragonbra.javasteam.enums.EResult
import `in`.galtano.javasteam.types.DepotManifest
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ContentDownloader {

    suspend fun getDepotKey(appId: Int, depotId: Int): Pair<EResult, ByteArray?> =
        Pair(EResult.Fail, null)

    fun createCdnClientPool(appId: Int, cdnCacheFile: File, scope: CoroutineScope): Any =
        throw IllegalStateException("No Steam content server can be reached for app $appId")

    suspend fun downloadManifest(
        parentAppId: Int, appId: Int, depotId: Int, manifestId: Long, branch: String,
        depotKey: ByteArray, pool: Any, scope: CoroutineScope
    ): DepotManifest? = null

    suspend fun downloadDepot(
        parentAppId: Int, appId: Int, localTaskPool: CoroutineDispatcher,
        taskDispatcher: CoroutineDispatcher, pool: Any, depotManifest: DepotManifest,
        depotKey: ByteArray, installPath: String, branch: String, maxDownloads: Int,
        maxServers: Int, globalStats: GlobalDownloadStats, depotStats: DepotDownloadStats,
        callback: InternalDownloadCallback, scope: CoroutineScope
    ): Boolean = false
}
