/*
 * Converts a KeyValue tree into a mirrored tree of plain data objects and renders it as indented
 * JSON through one shared pretty-printing Gson instance.
 */
package com.xj.module_steam

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import `in`.dragonbra.javasteam.types.KeyValue

object KeyValuePrintUtils {
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    fun toPrettyJson(keyValue: KeyValue): String {
        val jsonObj = toJsonObject(keyValue)
        return gson.toJson(jsonObj)
    }

    fun toJsonObject(value: KeyValue): JsonObject {
        // Children are converted depth-first before their parent, so a leaf node yields an empty
        // children list.
        val children = value.children.map { toJsonObject(it) }
        return JsonObject(value.name, value.value, children)
    }

    data class JsonObject(
        val name: String?,
        val value: String?,
        val children: List<JsonObject>
    )
}
