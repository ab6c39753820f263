// Stands in for the PC game-streaming client core's host HTTP client
// (com.teldalio.nvstream.http.NvHTTP), which is not in the repo. It asks the host over plain HTTP
// at <address>:<port>, the port given by the JVM property xj.pchost.port (47989 without it): server
// info, pair state, pairing (PairingManager), the app list, launching and quitting an app, adding a
// game. The replies are the host's XML, <root status_code="…">…</root>. A host that does not answer
// fails with ConnectException. A cached app list is parsed the same way:
// <root><App><AppTitle>name</AppTitle><ID>id</ID></App>…</root>.
package com.teldalio.nvstream.http

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import com.teldalio.binding.PlatformBinding
import java.io.FileNotFoundException
import java.io.Reader
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.cert.X509Certificate

class NvHTTP(
    private val address: String?,
    private val httpsPort: Int,
    private val uniqueId: String?,
    private val serverCert: X509Certificate?,
    private val cryptoProvider: PlatformBinding.CryptoProvider
) {
    private val port = Integer.getInteger("xj.pchost.port", 47989)

    /** GETs (or POSTs [body] to) the host's [path] and returns its XML; throws when it does not answer. */
    internal fun request(path: String, vararg query: Pair<String, String>, body: String? = null): String {
        val params = (listOf("uniqueid" to (uniqueId ?: "")) + query)
            .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        val conn = URL("http://$address:$port/$path?$params").openConnection() as HttpURLConnection
        conn.connectTimeout = 3000
        conn.readTimeout = 5000
        if (body != null) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        try {
            if (conn.responseCode == 404) throw FileNotFoundException(path)
            if (conn.responseCode != 200) throw java.io.IOException("$path: HTTP ${conn.responseCode}")
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }

    fun getServerInfo(likelyOnline: Boolean): String = request("serverinfo")

    fun getPairState(): PairingManager.PairState =
        if (getXmlString(getServerInfo(true), "PairStatus") == "1") PairingManager.PairState.PAIRED else PairingManager.PairState.NOT_PAIRED

    fun getPairingManager(): PairingManager = PairingManager(this)

    fun unpair() {
        request("unpair")
    }

    fun getAppList(): List<NvApp> = getAppListByReader(StringReader(getAppListRaw()))

    /** The app list as the host sends it, which is also what the cache keeps. */
    fun getAppListRaw(): String = request("applist")

    fun launchApp(appId: Int): Boolean = getXmlString(request("launch", "appid" to appId.toString()), "gamesession") == "1"

    fun quitApp(): Boolean = getXmlString(request("cancel"), "cancel") == "1"

    fun addGame(json: String): String? = request("addgame", body = json)

    companion object {
        /** The text of the first <[tag]> in the XML, or null. */
        @JvmStatic
        fun getXmlString(xml: String, tag: String): String? =
            Regex("<$tag>([^<]*)</$tag>").find(xml)?.groupValues?.get(1)

        /** The apps of the list; parsing stops at the first malformed part. */
        @JvmStatic
        fun getAppListByReader(reader: Reader): List<NvApp> {
            val apps = ArrayList<NvApp>()
            runCatching {
                val parser = Xml.newPullParser()
                parser.setInput(reader)
                var current: NvApp? = null
                var tag = ""
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> {
                            tag = parser.name
                            if (tag == "App") current = NvApp()
                        }
                        XmlPullParser.TEXT -> when (tag) {
                            "AppTitle" -> current?.appName = parser.text.trim()
                            "ID" -> current?.appId = parser.text.trim().toIntOrNull() ?: 0
                        }
                        XmlPullParser.END_TAG -> {
                            if (parser.name == "App") current?.let { apps.add(it) }.also { current = null }
                            tag = ""
                        }
                    }
                }
            }
            return apps
        }
    }
}
