// Stands in for the app's depot downloader over Steam's content servers (depot keys, CDN server
// pools, manifests and chunks, all fetched from Steam). The session's in-process Steam gives a depot
// key for the apps the logged-on account owns (and refuses the rest). No content server can be
// reached, so making the CDN pool fails (its server list cannot be had), no manifest comes back and
// no depot is downloaded.
package com.xj.module_steam.contentdownloader

import com.xj.module_steam.SteamSession
import com.xj.module_steam.cdn.CDNClientPool
import com.xj.module_steam.content.SteamContent
import com.xj.module_steam.core.InternalDownloadCallback
import `in`.dragonbra.javasteam.enums.EResult
import `in`.dragonbra.javasteam.steam.steamclient.SteamClient
import `in`.galtano.javasteam.types.DepotManifest
import java.io.File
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
    ): DepotManifest? = null

    suspend fun downloadDepot(
        parentAppId: Int, appId: Int, localTaskPool: CoroutineDispatcher,
        taskDispatcher: CoroutineDispatcher, pool: CDNClientPool, depotManifest: DepotManifest,
        depotKey: ByteArray, installPath: String, branch: String, maxDownloads: Int,
        maxServers: Int, globalStats: GlobalDownloadStats, depotStats: DepotDownloadStats,
        callback: InternalDownloadCallback, scope: CoroutineScope
    ): Boolean = false
}
