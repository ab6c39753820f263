package com.xj.pcvirtualbtn.inputcontrols

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.SPUtils
import org.json.JSONObject
import java.io.File

/**
 * The on-screen control layouts: loads, creates, copies, imports, exports and removes them, and
 * keeps per game which layout is in use and whether key mapping is on.
 */
class InputControlsManager(private val context: Context) {

    val profiles: ArrayList<ControlsProfile> = ArrayList()

    /** While on, the controls view edits the layout instead of sending input. */
    var editorMode = false

    var isEnabled = true
        private set

    var showTouchscreenControls = false
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setShowTouchscreenControls(show: Boolean) {
        showTouchscreenControls = show
    }

    /**
     * Reads the built-in layouts (assets/inputcontrols, as a layout is exported) and every layout
     * file of the folder, in id order; files that do not parse are skipped.
     */
    fun loadProfiles(ignoreTemplates: Boolean) {
        val saved = getProfilesDir(context).listFiles { f -> f.name.endsWith(".icp") }.orEmpty()
            .mapNotNull { parse(it::readText) }
        val loaded = (builtInProfiles().filter { b -> saved.none { it.id == b.id } } + saved).sortedBy { it.id }
        profiles.clear()
        profiles.addAll(loaded)
    }

    private fun builtInProfiles(): List<ControlsProfile> = context.assets.list(BUILT_IN_DIR).orEmpty()
        .mapNotNull { name -> parse { context.assets.open("$BUILT_IN_DIR/$name").reader().use { it.readText() } } }

    /** The layout a file's text holds, or null when it cannot be read or does not parse. */
    private fun parse(read: () -> String): ControlsProfile? = runCatching { ControlsProfile.fromJSON(context, JSONObject(read())) }.getOrNull()

    fun getProfile(id: Int): ControlsProfile? = profiles.firstOrNull { it.id == id }
        ?: ControlsProfile.getFile(context, id).takeIf { it.isFile }
            ?.let { parse(it::readText) }
        ?: builtInProfiles().firstOrNull { it.id == id }

    private fun nextId(): Int = maxOf(profiles.maxOfOrNull { it.id } ?: 0, DEFAULT_PROFILE_ID_LIST.max()) + 1

    fun createProfile(name: String, description: String, gameId: String?): ControlsProfile {
        val profile = ControlsProfile(context, nextId())
        profile.setControlsProfileName(name)
        profile.setControlsProfileDescription(description)
        profile.setGameId(gameId)
        profile.save()
        profiles.add(profile)
        return profile
    }

    fun duplicateProfile(source: ControlsProfile, gameId: String?): ControlsProfile {
        val copy = ControlsProfile.fromJSON(context, source.toJSON(), nextId())
        copy.setControlsProfileName(source.controlsProfileName + " (1)")
        copy.setGameId(gameId)
        copy.save()
        profiles.add(copy)
        return copy
    }

    fun removeProfile(profile: ControlsProfile) {
        ControlsProfile.getFile(context, profile.id).delete()
        profiles.removeAll { it.id == profile.id }
    }

    /** Writes the layout to the Downloads folder; null when it cannot be written. */
    fun exportProfile(profile: ControlsProfile): File? = runCatching {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        File(dir, profile.controlsProfileName.replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".icp").apply {
            writeText(profile.toJSON().toString())
        }
    }.getOrNull()

    /** Adds the layout of [json] under a new id; null when it holds no elements. */
    fun importProfile(json: JSONObject): ControlsProfile? {
        if (!json.has("elements")) return null
        val profile = ControlsProfile.fromJSON(context, json, nextId())
        profile.save()
        profiles.add(profile)
        return profile
    }

    companion object {
        /** Built-in layouts (assets/inputcontrols); 100 is the cloud games' layout, 101 the other games'. */
        @JvmField
        val DEFAULT_PROFILE_ID_LIST = listOf(100, 101)

        private const val BUILT_IN_DIR = "inputcontrols"

        private val store get() = SPUtils.getInstance("input_controls")

        fun getProfilesDir(context: Context): File = File(context.filesDir, "profiles").apply { mkdirs() }

        @JvmStatic
        fun getInUseProfileId(gameId: String?): Int = store.getInt("in_use_profile_$gameId", -1)

        @JvmStatic
        fun isProfileInUse(id: Int, gameId: String?): Boolean = getInUseProfileId(gameId) == id

        @JvmStatic
        fun setProfileInUse(id: Int, gameId: String?) = store.put("in_use_profile_$gameId", id)

        /** The layout a game plays with: the one set in use for it. */
        @JvmStatic
        fun getGameProfileId(gameId: String?): Int = getInUseProfileId(gameId)

        @JvmStatic
        fun setControlsMode(mode: Int) = store.put("controls_mode", mode)

        @JvmStatic
        fun getControlsMode(): Int = store.getInt("controls_mode", 1)

        @JvmStatic
        fun setKeyMappingEnabled(enabled: Boolean, gameId: String?) = store.put("key_mapping_$gameId", enabled)

        @JvmStatic
        fun isKeyMappingEnabled(gameId: String?): Boolean = store.getBoolean("key_mapping_$gameId", false)
    }
}
