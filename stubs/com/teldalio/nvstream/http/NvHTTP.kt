// Stands in for the PC game-streaming client core's host HTTP client
// (com.teldalio.nvstream.http.NvHTTP), which is not in the repo. Only the parsing of a cached app
// list is here: <root><App><AppTitle>name</AppTitle><ID>id</ID></App>…</root>.
package com.teldalio.nvstream.http

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.Reader

class NvHTTP {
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
