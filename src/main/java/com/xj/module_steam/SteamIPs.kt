/*
 * Keeps a per-IP timeout count for Steam traffic and picks the IP with the fewest timeouts. The
 * interceptor from getStateInterceptor times each request. On a socket timeout to a store or api
 * Steam host, it adds one to the count of the known IP that appears in the exception message.
 * Construction seeds the default IP at zero and starts an async fetch of a server IP pool, which
 * resets the pool's entries to zero. When even the lowest count exceeds maxFailures, selectBestIp
 * triggers a capped refetch.
 */
package com.xj.module_steam

import com.drake.net.Post
import com.drake.net.utils.scope
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.module_steam.utils.SDL
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Response

class SteamIPs {

    /**
     * Returns the key with the lowest count, or an empty string. Example: {a=2, b=7} gives a. For
     * {a=6, b=9} the minimum 6 is greater than 5, so this call starts a refresh and returns empty.
     */
    fun selectBestIp(): String {
        return if (ipFailures.isNotEmpty()) {
            val mostAvailable = ipFailures.minByOrNull { it.value }
            if (mostAvailable != null) {
                if (mostAvailable.value > maxFailures) {
                    refreshIps()
                    ""
                } else mostAvailable.key
            } else {
                ""
            }
        } else ""
    }

    private val maxFailures: Int = 5

    private val maxRefreshCount = 3

    /**
     * IP 与其超时次数的线程安全 Map
     */
    private val ipFailures: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    var retryCount = 0

    /**
     * Uses the host part of the xj.api.base system property when it is set, and otherwise the
     * literal address.
     */
    private val defaultIp = System.getProperty("xj.api.base")?.let { java.net.URI(it).host } ?: "23.46.197.62"

    private val storeHost = "store.steampowered.com"

    private val apiHost = "api.steampowered.com"

    private val stateInterceptorLazy: Lazy<SteamIpStateInterceptor> = lazy {
        SteamIpStateInterceptor(this)
    }

    class SteamIpStateInterceptor(private val steamIPs: SteamIPs) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val host = request.url?.host ?: ""
            if (SDL.isDebugEnabled()) {
                SDL.logDebugIfEnabled("验证： " + "SteamIpStateInterceptor , host = ${host} ,url = ${request.url}")
            }
            val startTime = System.currentTimeMillis()
            // Only SocketTimeoutException is counted, and it is rethrown so callers still see the
            // failure. The finally block logs the elapsed time on every outcome.
            try {
                return chain.proceed(request)
            } catch (e: SocketTimeoutException) {
                steamIPs.reportTimeout(host, e)
                throw e
            } finally {
                val duration = System.currentTimeMillis() - startTime
                if (SDL.isDebugEnabled()) {
                    SDL.logDebugIfEnabled("验证： " + "SteamIpStateInterceptor , host = $host ，耗时:$duration ms")
                }
            }
        }
    }

    /**
     * This block must stay below the properties it reads, because Kotlin runs initializers and
     * init blocks in source order.
     */
    init {
        ipFailures[defaultIp] = 0
        queryIps()
    }

    fun getStateInterceptor(): SteamIpStateInterceptor {
        return stateInterceptorLazy.value
    }

    fun isSteamHost(host: String?): Boolean {
        if (host.isNullOrEmpty()) return false
        return host.contains(storeHost) || host.contains(apiHost)
    }

    fun queryIps() {
        // The fetch runs asynchronously, so this returns at once. A failed request or parse goes
        // to the catch block and leaves the map untouched.
        scope {
            val ipList = Post<List<String>>("/game/getDnsPool") {
                json("token" to UserManager.getToken())
            }.await()
            LogA.debug("queryIps -> $ipList")
            if (ipList.isNotEmpty()) {
                ipList.forEach {
                    ipFailures[it] = 0
                }
            }
        }.catch {
            LogA.error("queryIps failure : $it")
        }
    }

    fun refreshIps() {
        try {
            // Four refreshes get through: retryCount values 0 to 3 pass and become 1 to 4, and
            // then 4 > 3 blocks later calls. This method never lowers the counter.
            if (retryCount > maxRefreshCount) {
                LogA.error("steam ip 刷新次数超过(${maxRefreshCount})次，不刷了，没意义")
                return
            }
            retryCount += 1
            queryIps()
        } catch (e: Throwable) {
            LogA.error("steam ip 列表刷新失败，$e")
        }
    }

    private fun reportTimeout(host: String?, e: SocketTimeoutException?) {
        if (host.isNullOrEmpty() || e == null) return
        if (!isSteamHost(host)) return
        LogA.debug("steamIp timeout msg = " + e.message)
        // Picks the first known IP that occurs as a substring of the timeout message. If none
        // matches, nothing is counted.
        val ip = ipFailures.keys.firstOrNull { e.message?.contains(it) == true }
        LogA.debug("steamIp Find = $ip")
        if (ip != null) {
            val currentCount = ipFailures.merge(ip, 1) { old, one -> old + one }!! - 1
            LogA.debug("steamIp $host  超时， 超时次数 ： ${currentCount + 1}")
        }
    }

}
