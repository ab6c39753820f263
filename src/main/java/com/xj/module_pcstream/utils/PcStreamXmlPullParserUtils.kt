package com.xj.module_pcstream.utils

import android.util.Xml
import com.xj.module_pcstream.mode.entity.AddGameResultEntity
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

object PcStreamXmlPullParserUtils {

    /**
     * Reads a host reply of the form <root status_code="200"><id>12</id></root>: the root's
     * status_code attribute and the text of its id element.
     */
    fun parseAddGameEntity(xml: String): AddGameResultEntity {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        var statusCode: String? = null
        var id: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "root" -> statusCode = parser.getAttributeValue(null, "status_code")
                "id" -> id = parser.nextText().trim()
            }
        }
        return AddGameResultEntity(statusCode, id)
    }
}
