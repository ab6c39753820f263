// Stands in for the Steam client library's CDN client (package-renamed JavaSteam; in.dragonbra:javasteam
// 1.2.0 has none): it fetches depot manifests and chunks from Steam's content servers, none of which
// can be reached here. Only the members the app calls.
package `in`.galtano.javasteam.steam.cdn

import `in`.dragonbra.javasteam.steam.steamclient.SteamClient
import okhttp3.OkHttpClient

class Client(val steamClient: SteamClient) {
    private val httpClient = OkHttpClient()

    /** Ends the client's connections. */
    fun close() {
        httpClient.dispatcher.executorService.shutdown()
        httpClient.connectionPool.evictAll()
    }
}
