package com.xj.pcvirtualbtn.inputcontrols

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * One layout of on-screen controls: its name, description, the game it belongs to and its
 * elements (JSON objects with type, text, x and y as fractions of the view, and scale). It is kept
 * as one JSON file in the manager's folder.
 */
class ControlsProfile(private val context: Context, val id: Int) {
    private var name: String = ""
    private var description: String = ""
    private var game: String? = null
    var elements: JSONArray = JSONArray()

    val controlsProfileName: String get() = name
    val controlsProfileDescription: String get() = description
    val gameId: String? get() = game

    fun setControlsProfileName(value: String) {
        name = value
    }

    fun setControlsProfileDescription(value: String) {
        description = value
    }

    fun setGameId(value: String?) {
        game = value
    }

    fun toJSON(): JSONObject = JSONObject()
        .put("id", id)
        .put("name", name)
        .put("description", description)
        .put("gameId", game ?: "")
        .put("elements", elements)

    fun save() {
        getFile(context, id).writeText(toJSON().toString())
    }

    companion object {
        fun getFile(context: Context, id: Int) = File(InputControlsManager.getProfilesDir(context), "controls-$id.icp")

        /** The profile of [json] under [id] (the file's own id when none is given). */
        fun fromJSON(context: Context, json: JSONObject, id: Int = json.getInt("id")): ControlsProfile =
            ControlsProfile(context, id).apply {
                name = json.optString("name")
                description = json.optString("description")
                game = json.optString("gameId").ifEmpty { null }
                elements = json.optJSONArray("elements") ?: JSONArray()
            }
    }
}
