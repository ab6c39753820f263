package com.xj.module_steam.cdn

/**
 * A Steam content server as CDNClientPool keeps it: what the server list says of it (host, type,
 * load, the apps it serves) and what the pool has measured (latency, throughput, failures,
 * suspension).
 */
class CDNServer(
    val host: String,
    val type: String,
    var priority: Int = 0,
    var weightedLoad: Float = 0f,
    val load: Int = 0,
    val sourceRank: Int = 0,
    val allowedAppIds: List<Int> = emptyList(),
    val isPrimaryCandidate: Boolean = false
) {
    var latencyMs: Long = Long.MAX_VALUE
    var throughput: Long = Long.MAX_VALUE
    var failureCount: Int = 0
    var lastFailureTime: Long = 0
    var isSuspended: Boolean = false
    var suspendedUntil: Long = 0
}
