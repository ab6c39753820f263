// Stands in for the PC game-streaming client core's host HTTP client
// (com.teldalio.nvstream.http.NvHTTP), which is not in the repo. Only the parsing of a cached app
// list is here: <root><App><AppTitle>name</AppTitle><ID>id</ID></App>…</root>. A host (a PC
// running the streaming server) cannot be reached here: every request to one fails with
// ConnectException, as for a host that does not answer.
package com.teldalio.nvstream.http

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import com.teldalio.binding.PlatformBinding
import java.io.Reader
import java.net.ConnectException
import java.security.cert.X509Certificate

class NvHTTP(
    private val address: String?,
    private val httpsPort: Int,
    private val uniqueId: String?,
    private val serverCert: X509Certificate?,
    private val cryptoProvider: PlatformBinding.CryptoProvider
) {
    private fun unreachable(): Nothing = throw ConnectException("$address:$httpsPort does not answer")

    fun getServerInfo(likelyOnline: Boolean): String = unreachable()

    fun getPairState(): PairingManager.PairState = unreachable()

    fun getPairingManager(): PairingManager = PairingManager()

    fun unpair(): Unit = unreachable()

    fun addGame(json: String): String? = unreachable()

    companion object {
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
