// Stands in for the runtime's Wine container (a prefix directory): its settings live in
// <path>/.container as JSON (name, wine path, installed components).
package com.prilefen.core

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class Container(val path: String) {
    class ComponentRecorder(val name: String, val version: String, val broken: Boolean)

    private val configFile get() = File(path, ".container")

    private fun read(): JSONObject =
        if (configFile.exists()) JSONObject(configFile.readText()) else JSONObject()

    private fun write(json: JSONObject) {
        File(path).mkdirs()
        configFile.writeText(json.toString())
    }

    /** Reads the settings file; a broken one throws here rather than later. */
    fun load() {
        read()
    }

    val name: String get() = read().optString("name", File(path).name)

    val winePath: String? get() = read().optString("winePath").ifEmpty { null }

    fun getComponents(): List<ComponentRecorder> {
        val array = read().optJSONArray("components") ?: return emptyList()
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            ComponentRecorder(item.getString("name"), item.optString("version"), item.optBoolean("broken"))
        }
    }

    fun addComponent(name: String, version: String) {
        val json = read()
        val old = json.optJSONArray("components") ?: JSONArray()
        val array = JSONArray()
        for (i in 0 until old.length()) {
            if (old.getJSONObject(i).getString("name") != name) array.put(old.getJSONObject(i))
        }
        array.put(JSONObject().put("name", name).put("version", version).put("broken", false))
        write(json.put("components", array))
    }

    internal fun init(name: String, winePath: String, tag: String) {
        write(read().put("name", name).put("winePath", winePath).put("tag", tag))
    }
}
