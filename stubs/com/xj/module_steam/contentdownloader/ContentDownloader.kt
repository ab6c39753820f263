// Stands in for the app's depot downloader over Steam's content servers (depot keys, CDN server
// pools, manifests and chunks, all fetched from Steam). The session's in-process Steam gives a depot
// key for the apps the logged-on account owns (and refuses the rest). Manifests and chunks come
// through the CDN pool's best server and client (the content stand-ins serve the in-process Steam's
// depots); each file is written to the install folder chunk by chunk, skipping chunks already
// there, with progress reported after each chunk.
package com.xj.module_steam.contentdownloader

import com.xj.module_steam.SteamSession
import com.xj.module_steam.cdn.CDNClientPool
import com.xj.module_steam.content.SteamContent
import com.xj.module_steam.core.InternalDownloadCallback
import `in`.dragonbra.javasteam.enums.EResult
import `in`.dragonbra.javasteam.steam.steamclient.SteamClient
import `in`.dragonbra.javasteam.types.DepotManifest
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ContentDownloader(private val session: SteamSession) {

    /** The depot's key when the logged-on account owns the app. */
    suspend fun getDepotKey(appId: Int, depotId: Int): Pair<EResult, ByteArray?> {
        val owner = SteamSession.Steam.accounts.values.firstOrNull {
            session.isLoggedOn && it.accountId == session.steamID?.accountID
        }
        if (owner == null || appId !in owner.ownedApps) {
            return Pair(EResult.AccessDenied, null)
        }
        return Pair(EResult.OK, MessageDigest.getInstance("SHA-256").digest("$appId/$depotId".toByteArray()))
    }

    fun createCdnClientPool(appId: Int, cdnCacheFile: File, scope: CoroutineScope): CDNClientPool =
        CDNClientPool(SteamClient(), SteamContent(), appId, cdnCacheFile, scope)

    suspend fun downloadManifest(
        parentAppId: Int, appId: Int, depotId: Int, manifestId: Long, branch: String,
        depotKey: ByteArray, pool: CDNClientPool, scope: CoroutineScope
    ): DepotManifest? {
        val server = pool.selectBestCDNServer()
        val token = pool.requestCDNAuthToken(server, depotId)
        return pool.client.downloadManifest(depotId, manifestId, server.host, depotKey, token.token)
    }

    suspend fun downloadDepot(
        parentAppId: Int, appId: Int, localTaskPool: CoroutineDispatcher,
        taskDispatcher: CoroutineDispatcher, pool: CDNClientPool, depotManifest: DepotManifest,
        depotKey: ByteArray, installPath: String, branch: String, maxDownloads: Int,
        maxServers: Int, globalStats: GlobalDownloadStats, depotStats: DepotDownloadStats,
        callback: InternalDownloadCallback, scope: CoroutineScope
    ): Boolean {
        val server = pool.selectBestCDNServer()
        val token = pool.requestCDNAuthToken(server, depotManifest.depotID).token
        for (file in depotManifest.files) {
            val target = File(installPath, file.fileName)
            target.parentFile?.mkdirs()
            RandomAccessFile(target, "rw").use { out ->
                out.setLength(file.totalSize)
                for (chunk in file.chunks) {
                    val data = ByteArray(chunk.uncompressedLength)
                    out.seek(chunk.offset)
                    out.readFully(data)
                    if (MessageDigest.getInstance("SHA-1").digest(data).contentEquals(chunk.chunkID)) continue
                    val started = System.currentTimeMillis()
                    val length = pool.client.downloadDepotChunk(depotManifest.depotID, depotManifest.manifestGID, chunk, server.host, data, depotKey, token)
                    pool.reportServerResponse(server, System.currentTimeMillis() - started, length.toLong())
                    out.seek(chunk.offset)
                    out.write(data, 0, length)
                    globalStats.downloadedBytes.addAndGet(chunk.compressedLength.toLong())
                    globalStats.progressBytes.addAndGet(length.toLong())
                    callback.onDownloadProgress(parentAppId, appId, depotStats)
                }
            }
        }
        return true
    }
}
