/*
 * Keeps a pool of Steam CDN servers for one app, picks a server for each request and tracks each
 * server's health from the outcomes callers report. Construction blocks until a non-empty filtered
 * server list has been fetched, then starts a coroutine that every ten minutes lifts suspensions
 * that have run out. Callers get a server from selectBestCDNServer and then call
 * reportServerResponse or reportServerFailure. Three failures with no success between them suspend
 * a server. Every change to the list and to server fields made here runs under one mutex, and
 * shutdown stops the recovery loop and closes the shared client.
 */
package com.xj.module_steam.cdn

import com.xj.common.download.CommonDownloadDispatcher
import com.xj.module_steam.content.SteamContent
import com.xj.module_steam.utils.SDL
import `in`.dragonbra.javasteam.steam.cdn.AuthToken
import `in`.dragonbra.javasteam.steam.cdn.Client
import `in`.dragonbra.javasteam.steam.steamclient.SteamClient
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CDNClientPool(
    private val steamClient: SteamClient,
    private val content: SteamContent,
    private val appId: Int,
    private val cdnCacheFile: File,
    scope: CoroutineScope
) {
    /**
     * One client is shared by all users of the pool, and shutdown closes it.
     */
    val client: Client = Client(steamClient)
    /**
     * Hosts in this list are unique because discovery merges by host. Discovery runs only once,
     * from init, so after construction the list is never empty and never shrinks.
     */
    private val servers: LinkedList<CDNServer> = LinkedList()
    private val mutex = Mutex()
    /**
     * Picked from the unfiltered server list, so it can be a server that is not in the pool. It is
     * null when no server is flagged as a primary candidate.
     */
    var primaryServer: CDNServer? = null
        private set
    private val maxFailures = 3
    /**
     * Both the length of a suspension and the interval of the recovery loop. Because the loop only
     * checks every 600,000 ms, a server suspended one minute after a check is due at minute 11 but
     * is only freed at minute 20.
     */
    private val suspendDurationMs: Long = 10 * 60 * 1000L

    private val job: Job

    init {
        // Blocks the constructing thread until discovery finds a usable server, which has no upper
        // bound.
        runBlocking {
            discoverCDNServers()
        }

        // The loop stops when the scope is cancelled or when shutdown cancels this job, because
        // delay is cancellable.
        job = scope.launch {
            // Periodically bring suspended servers back into rotation
            while (scope.isActive) {
                delay(suspendDurationMs)
                recoverSuspendedServers()
            }
        }
    }


    private suspend fun discoverCDNServers() {
        mutex.withLock {
            var copyServers = emptyList<CDNServer>()
            // The filters run inside the loop, so a list with no server matching this app or the
            // allowed types also triggers a retry. The loop has no retry limit; it waits a second
            // between tries.
            while (copyServers.isEmpty()) {
                val cellId = CommonDownloadDispatcher.steamCellId
                // A positive cell id from the dispatcher takes precedence; otherwise the Steam
                // client's own cell is used.
                val steamServerId = if(cellId > 0) cellId else steamClient.cellID
                copyServers = content.getServerList(cellId = steamServerId)
                if (SDL.isDebugEnabled()) {
                    SDL.logDebugIfEnabled(
                        "验证： discoverCDNServers" +
                                " ,cellId = ${steamServerId} cdn 初始列表数：${copyServers.size}"
                    )
                }

                primaryServer = copyServers.find { it.isPrimaryCandidate }
                copyServers = copyServers
                    .filter { it.allowedAppIds.isEmpty() || appId in it.allowedAppIds }
                    .filter { it.type == "SteamCache" || it.type == "CDN" }
                    .sortedBy { it.weightedLoad }
                if (copyServers.isEmpty()) delay(1000L)
            }


            for (server in copyServers) {
                // For a host already known, its health fields are kept and only priority and
                // weightedLoad are refreshed; load and sourceRank keep their old values.
                val existingServer = servers.find { it.host == server.host }
                if (existingServer != null) {
                    // Update existing server
                    existingServer.priority = server.priority
                    existingServer.weightedLoad = server.weightedLoad
                } else {
                    // Add new server
                    SDL.logDebugIfEnabled("Discovered new server: ${server.host}")
                    servers.add(server)
                }
            }

            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled(
                    "验证： discoverCDNServers" +
                            " , cdn 可用列表数：${servers.size}"
                )
            }
        }
    }


    private suspend fun recoverSuspendedServers() {
        mutex.withLock {
            val now = System.currentTimeMillis()
            for (server in servers) {
                // A server whose suspension has not yet expired stays out until a later tick of
                // the loop.
                if (server.isSuspended && server.suspendedUntil <= now) {
                    server.isSuspended = false
                    server.suspendedUntil = 0
                    // A recovered server starts with the worst possible latency, so it scores
                    // lowest on latency until a response is reported for it.
                    server.latencyMs = Long.MAX_VALUE
                    server.throughput = Long.MAX_VALUE
                    server.failureCount = 0
                    SDL.logDebugIfEnabled("Server ${server.host} has recovered.")
                }
            }
        }
    }


    suspend fun reportServerFailure(server: CDNServer, errorCode: Int? = null) {
        mutex.withLock {
            // Latency is set to the worst value so the failing server drops in the ranking even
            // before it is suspended.
            server.failureCount++
            server.latencyMs = Long.MAX_VALUE
            server.throughput = 0
            server.lastFailureTime = System.currentTimeMillis()

            // For example, three failures with no reported success in between give failureCount 3,
            // and the server is excluded until ten minutes from now.
            if (server.failureCount >= maxFailures) {
                server.isSuspended = true
                server.suspendedUntil = System.currentTimeMillis() + suspendDurationMs
                SDL.logError("Server ${server.host} has been suspended.")
            }
        }
    }


    suspend fun reportServerResponse(server: CDNServer, latencyMs: Long, throughputValue: Long) {
        mutex.withLock {
            // A success resets the failure count but does not lift a suspension that is already
            // active.
            server.failureCount = 0
            server.latencyMs = latencyMs

            server.throughput = throughputValue
        }
    }


    suspend fun requestCDNAuthToken(server: CDNServer, depotId: Int): AuthToken {
        // Runs outside the mutex and always asks for a token for this pool's appId.
        return content.getAuthToken(appId, depotId, server.host)
    }


    suspend fun selectBestCDNServer(): CDNServer {
        return mutex.withLock {
            val availableServers = servers.filter { !it.isSuspended }

            // throughput 更大，表现极好，之前的时间可能是 0
            val server = chooseBestServer(availableServers) ?: findFastestServer()
            // Turns the sentinel values of a fresh or recovered server into small finite numbers
            // once that server is chosen.
            if (server.throughput == Long.MAX_VALUE) {
                server.throughput = 1L
            }
            if (server.latencyMs == 0L) {
                server.latencyMs = 1L
            }
            server
        }
    }


    private fun findFastestServer(): CDNServer {
        return servers
            .filter { !it.isSuspended }
            .minByOrNull { it.latencyMs } ?: servers.minBy { it.latencyMs }
    }


    /**
     * Wraps computeBestServer with timing and debug logging only; it returns the same result.
     */
    private fun chooseBestServer(servers: List<CDNServer>): CDNServer? {
        val measureTime = System.currentTimeMillis()
        val bestCDN = computeBestServer(servers)
        if (SDL.isDebugEnabled()) {
            SDL.logDebugIfEnabled(
                "验证： " +
                        "measureComputeBestCDN , 计算耗时：${System.currentTimeMillis() - measureTime}"
            )
        }

        servers.forEach {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled(
                    "验证： " +
                            "measureComputeBestCDN , cdn 耗时 ${it.latencyMs} ms"
                )
            }
        }

        if (bestCDN != null) {
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled(
                    "验证： " +
                            "measureComputeBestCDN ，选择的CDN(${bestCDN.host}) ：latency = ${bestCDN.latencyMs} ms，wLoad = " +
                            "${bestCDN.weightedLoad},laod = ${bestCDN.load},pri = ${bestCDN.priority}"
                )
            }
        }
        return bestCDN
    }


    /**
     * Scores each server by four measures normalized across the given list and returns the highest
     * score. The result is null for an empty list, and ties go to the earlier server.
     */
    private fun computeBestServer(
        servers: List<CDNServer>
    ): CDNServer? {

        var minLatency = Long.MAX_VALUE
        var maxLatency = Long.MIN_VALUE
        var minThroughput = Int.MAX_VALUE
        var minWeightedThroughput = Float.MAX_VALUE
        var maxWeightedThroughput = Float.MIN_VALUE
        var maxThroughput = Int.MIN_VALUE
        var maxSourceRank = Int.MIN_VALUE
        var minSourceRank = Int.MAX_VALUE
        for (server in servers) {
            if (server.latencyMs < minLatency) minLatency = server.latencyMs
            if (server.latencyMs > maxLatency) maxLatency = server.latencyMs
            if (server.load < minThroughput) minThroughput = server.load
            if (server.load > maxThroughput) maxThroughput = server.load
            if (server.weightedLoad < minWeightedThroughput) minWeightedThroughput = server.weightedLoad
            if (server.weightedLoad > maxWeightedThroughput) maxWeightedThroughput = server.weightedLoad
            if (server.sourceRank < minSourceRank) minSourceRank = server.sourceRank
            if (server.sourceRank > maxSourceRank) maxSourceRank = server.sourceRank
        }

        // Scales a value to 0..1 within the observed range. When all servers share a value, it
        // returns 1.0, so that measure adds the same amount to every score and does not change the
        // ranking.
        fun normalize(value: Double, min: Double, max: Double, invert: Boolean = false): Double {
            val range = max - min
            if (range <= 1e-6) return 1.0
            var norm = (value - min) / range
            if (invert) {
                norm = 1.0 - norm
            }
            return norm
        }

        fun score(server: CDNServer): Double {
            val latencyScore = normalize(
                server.latencyMs.toDouble(),
                minLatency.toDouble(),
                maxLatency.toDouble(),
                invert = true
            )

            val throughputScore = normalize(
                server.load.toDouble(),
                minThroughput.toDouble(),
                maxThroughput.toDouble(),
                invert = true
            )

            val weightedThroughputScore = normalize(
                server.weightedLoad.toDouble(),
                minWeightedThroughput.toDouble(),
                maxWeightedThroughput.toDouble(),
                invert = true
            )

            val rawRank: Double = server.sourceRank.toDouble()
            val sourceRankScore = normalize(
                value = rawRank,
                min = minSourceRank.toDouble(),
                max = maxSourceRank.toDouble(),
                invert = false
            )

            // Lower latency, load and weightedLoad score higher, and a higher sourceRank scores
            // higher. For example, A has latency 50, load 10, weightedLoad 20 and rank 1, and B
            // has 150, 30, 40 and 2. A scores 0.5+0.2+0.2+0 = 0.9, B scores 0.1, and A wins.
            return (latencyScore * 0.5) +
                    (throughputScore * 0.2) +
                    (weightedThroughputScore * 0.2) +
                    (sourceRankScore * 0.1)
        }

        return servers.maxByOrNull { score(it) }
    }

    /**
     * Calls made after this still use a closed client.
     */
    fun shutdown() {
        // Cancel the monitoring job
        job.cancel()
        // Close the CDN client
        client.close()
    }

}
