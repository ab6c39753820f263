// Stands in for the Steam client library's CDN client (JavaSteam; in.dragonbra:javasteam 1.2.0 has
// none): it fetches depot manifests and chunks from Steam's content servers. None can be
// reached here, so it serves them itself, made from the in-process Steam's app info (SteamSession.Steam,
// seeded from steam-seed.json): a depot's current manifest (its public gid) lists one file, the app's
// launch program, of the depot's size, starting "MZ", in 16 KB chunks; each chunk comes a quarter of a
// second after it is asked for, so a download can be watched and paused. Only the members the app and
// its content downloader call.
package `in`.dragonbra.javasteam.steam.cdn

import com.xj.module_steam.SteamSession
import `in`.dragonbra.javasteam.steam.steamclient.SteamClient
import `in`.dragonbra.javasteam.types.DepotManifest
import java.io.FileNotFoundException
import java.security.MessageDigest
import java.util.zip.Adler32
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient

class Client(val steamClient: SteamClient) {
    private val httpClient = OkHttpClient()

    /** The depot's manifest; a manifest id that is not the depot's current one is not found. */
    suspend fun downloadManifest(depotId: Int, manifestId: Long, host: String, depotKey: ByteArray?, cdnAuthToken: String?): DepotManifest {
        val (name, data) = depotFile(depotId, manifestId)
        val chunks = (data.indices step CHUNK).map { offset ->
            val piece = data.copyOfRange(offset, minOf(offset + CHUNK, data.size))
            DepotManifest.ChunkData(sha1(piece), Adler32().apply { update(piece) }.value.toInt(), offset.toLong(), piece.size, piece.size)
        }
        return DepotManifest(depotId, manifestId, data.size.toLong(), listOf(DepotManifest.FileData(name, data.size.toLong(), chunks)))
    }

    /** Puts the chunk's data into [destination] and returns its length; a chunk the depot lacks is not found. */
    suspend fun downloadDepotChunk(depotId: Int, manifestId: Long, chunk: DepotManifest.ChunkData, host: String, destination: ByteArray, depotKey: ByteArray?, cdnAuthToken: String?): Int {
        delay(250)
        val data = depotFile(depotId, manifestId).second
        val end = chunk.offset + chunk.uncompressedLength
        if (end > data.size || !sha1(data.copyOfRange(chunk.offset.toInt(), end.toInt())).contentEquals(chunk.chunkID)) {
            throw FileNotFoundException("No chunk ${chunk.offset} in depot $depotId")
        }
        System.arraycopy(data, chunk.offset.toInt(), destination, 0, chunk.uncompressedLength)
        return chunk.uncompressedLength
    }

    /** The depot's one file: its name and its bytes ("MZ", then a line naming the app, depot and manifest, repeated). */
    private fun depotFile(depotId: Int, manifestId: Long): Pair<String, ByteArray> {
        val app = SteamSession.Steam.appOfDepot(depotId)?.keyValues
        val manifest = app?.get("depots")?.get(depotId.toString())?.get("manifests")?.get("public")
        if (app == null || manifest?.get("gid")?.asLong() != manifestId) {
            throw FileNotFoundException("No manifest $manifestId for depot $depotId")
        }
        val name = app["config"]["launch"].children.firstOrNull()?.get("executable")?.value?.replace('\\', '/') ?: "depot_$depotId.bin"
        val line = "${app["common"]["name"].value} depot $depotId manifest $manifestId\n".toByteArray()
        return name to ByteArray(manifest["size"].asLong().toInt()) { i -> if (i < 2) "MZ"[i].code.toByte() else line[(i - 2) % line.size] }
    }

    private fun sha1(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-1").digest(data)

    /** Ends the client's connections. */
    fun close() {
        httpClient.dispatcher.executorService.shutdown()
        httpClient.connectionPool.evictAll()
    }

    private companion object {
        const val CHUNK = 16 * 1024
    }
}
