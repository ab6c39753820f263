/*
 * Holds one game's record as read from JSON through Gson, plus runtime state declared in the class
 * body: download id and progress, size, launch type, time and an icon bitmap. Steam details are
 * kept as a JSON string in steam_game_info; steamInfo parses that string and setSteamInfo writes
 * it. parseExeInfoIfNeed fills a missing name or icon from a local executable through
 * ExeFileUtils. equals and hashCode cover only the constructor properties, so the body state never
 * affects equality.
 */
package com.xj.prilefen.data.bean

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.xj.common.data.model.GameType
import com.xj.prilefen.ext.doSafe
import com.xj.prilefen.ext.isEmptyText
import com.xj.prilefen.utils.ExeFileUtils
import java.sql.Date

@Keep
data class GameInfoEntity(
    @SerializedName("cover_image")
    var coverImage: String = "",
    var description: String = "",
    var id: Long = -1L,
    var localGameId: String? = "",
    var localMobileAppId: String? = "",
    var logo: String = "",
    var name: String,
    var company: String = "",
    var subStartType: String? = "",

    // 当前本地游戏 路径
    var filePath: String = "",

    // 当前本地游戏 背景图类型
    var exeFileBgType: Int = 0,
    var localGameIconPath: String? = "",
    val game_open_param: List<Any> = emptyList(),
    val game_startup_params: List<Any> = emptyList(),
    val game_video_list: List<Any> = emptyList(),
    val screenshot: List<Any> = emptyList(),
    val game_lang: List<Any> = emptyList(),
    val friend_list: List<Any> = emptyList(),
    val recommend_game: List<Any> = emptyList(),
    val back_image: String = "",
    val other_desc: String = "",
    val package_str: String = "",
    val title_desc: String = "",
    val video_url: String = "",
    val jump_type: Int = 0,
    val jump_url: String = "",  // 跳转url
    val age_rating: String = "",
    val release_date: String = "",
    val game_category: String = "",
    val game_mode: String = "",
    val channel_icon: String = "",
    var share_link: String = "",
    val game_channel_params: List<Any> = mutableListOf(),
    var steam_game_info: String? = "",
    var steam_appid: String? = null,
    var isLocalMobileApp: Boolean = false,
    var isFromSteamLib: Boolean = false,
    var gameType: Int = GameType.DEFAULT.value,
) {
    /**
     * Computed once when the object is built; later changes to the mutable gameType do not update
     * it.
     */
    val isMobileInstallApp = gameType == GameType.MOBILE_INSTALL_APP.value
    var downloadId: Long = -1L
    /**
     * Starts at NOT_COMPUTE (-2), which is kept apart from real sizes such as 0.
     */
    var size: Long = NOT_COMPUTE
    var downloadProgress: Int = 0
    var launchType: Int = 0
    var time: Date? = null
    var iconBitmap: Bitmap? = null

    /**
     * True only while a download id has been assigned and the download is unfinished. For example,
     * id 5 at 40 gives true, id 5 at 100 gives false, and the default id -1 gives false at any
     * progress.
     */
    val showDownloadProgress
        get() = downloadId > 0L && downloadProgress < 100

    val steamInfo: SteamGameInfo?
        get() {
            // A null or empty string returns null without parsing.
            if (steam_game_info.isNullOrEmpty()) return null
            // Parses again on each access, so changes made to the returned object are lost unless
            // they are written back with setSteamInfo. Malformed JSON yields null instead of
            // throwing.
            return runCatching { GsonUtils.fromJson(steam_game_info, SteamGameInfo::class.java) }.getOrNull()
        }

    companion object {
        const val NOT_COMPUTE = -2L
    }

    fun setSteamInfo(info: SteamGameInfo) {
        // If serialization returns null, the previous steam_game_info is left unchanged.
        GsonUtils.toJson(info)?.let {
            steam_game_info = it
        }
    }

    fun isPcGame(): Boolean {
        // launch type of a PC game
        return launchType == 1403
    }

    /**
     * Compares every constructor property but none of the body fields. Two entries for the same
     * game at different download progress, size or bitmap are therefore equal. Any field added to
     * or removed from this method must also change in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameInfoEntity) return false
        if (coverImage != other.coverImage) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (localGameId != other.localGameId) return false
        if (localMobileAppId != other.localMobileAppId) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (company != other.company) return false
        if (subStartType != other.subStartType) return false
        if (filePath != other.filePath) return false
        if (exeFileBgType != other.exeFileBgType) return false
        if (localGameIconPath != other.localGameIconPath) return false
        if (game_open_param != other.game_open_param) return false
        if (game_startup_params != other.game_startup_params) return false
        if (game_video_list != other.game_video_list) return false
        if (screenshot != other.screenshot) return false
        if (game_lang != other.game_lang) return false
        if (friend_list != other.friend_list) return false
        if (recommend_game != other.recommend_game) return false
        if (back_image != other.back_image) return false
        if (other_desc != other.other_desc) return false
        if (package_str != other.package_str) return false
        if (title_desc != other.title_desc) return false
        if (video_url != other.video_url) return false
        if (jump_type != other.jump_type) return false
        if (jump_url != other.jump_url) return false
        if (age_rating != other.age_rating) return false
        if (release_date != other.release_date) return false
        if (game_category != other.game_category) return false
        if (game_mode != other.game_mode) return false
        if (channel_icon != other.channel_icon) return false
        if (share_link != other.share_link) return false
        if (game_channel_params != other.game_channel_params) return false
        if (steam_game_info != other.steam_game_info) return false
        if (steam_appid != other.steam_appid) return false
        if (isLocalMobileApp != other.isLocalMobileApp) return false
        if (isFromSteamLib != other.isFromSteamLib) return false
        if (gameType != other.gameType) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals. A null nullable field counts as 0, and
     * gameType is added as its raw Int value.
     */
    override fun hashCode(): Int {
        var result = coverImage.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (localGameId?.hashCode() ?: 0)
        result = 31 * result + (localMobileAppId?.hashCode() ?: 0)
        result = 31 * result + logo.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + (subStartType?.hashCode() ?: 0)
        result = 31 * result + filePath.hashCode()
        result = 31 * result + exeFileBgType.hashCode()
        result = 31 * result + (localGameIconPath?.hashCode() ?: 0)
        result = 31 * result + game_open_param.hashCode()
        result = 31 * result + game_startup_params.hashCode()
        result = 31 * result + game_video_list.hashCode()
        result = 31 * result + screenshot.hashCode()
        result = 31 * result + game_lang.hashCode()
        result = 31 * result + friend_list.hashCode()
        result = 31 * result + recommend_game.hashCode()
        result = 31 * result + back_image.hashCode()
        result = 31 * result + other_desc.hashCode()
        result = 31 * result + package_str.hashCode()
        result = 31 * result + title_desc.hashCode()
        result = 31 * result + video_url.hashCode()
        result = 31 * result + jump_type.hashCode()
        result = 31 * result + jump_url.hashCode()
        result = 31 * result + age_rating.hashCode()
        result = 31 * result + release_date.hashCode()
        result = 31 * result + game_category.hashCode()
        result = 31 * result + game_mode.hashCode()
        result = 31 * result + channel_icon.hashCode()
        result = 31 * result + share_link.hashCode()
        result = 31 * result + game_channel_params.hashCode()
        result = 31 * result + (steam_game_info?.hashCode() ?: 0)
        result = 31 * result + (steam_appid?.hashCode() ?: 0)
        result = 31 * result + isLocalMobileApp.hashCode()
        result = 31 * result + (isFromSteamLib.hashCode())
        result = 31 * result + gameType
        return result
    }

    /**
     * Matches either the numeric id as a decimal string or the local id. For example, id 42
     * matches "42".
     */
    fun checkIsCurrentGameInfo(id: String): Boolean {
        return this.id.toString() == id || localGameId == id
    }

    /**
     * The default argument is evaluated to the current filePath. Any argument, including null
     * (stored as ""), replaces filePath before the emptiness check.
     */
    fun parseExeInfoIfNeed(parseFilePath: String? = this.filePath, force: Boolean = false) {
        filePath = parseFilePath ?: ""
        if (filePath.isEmptyText()) {
            return
        }
        // Parses the executable only when both the cover image and the local icon are missing,
        // when the name is missing, or when force is set.
        if ((coverImage.isEmptyText() && localGameIconPath.isEmptyText()) || name.isEmptyText() || force) {
            val exeFileInfo = ExeFileUtils.instance.parseExeInfo(filePath)
            // Cleared before each parse so an earlier bitmap does not survive a re-parse.
            iconBitmap = null
            exeFileInfo.doSafe {
                // The parsed icon is used only when there is no cover image. So a forced parse of
                // a game that has a cover leaves iconBitmap null.
                if (coverImage.isEmptyText()) {
                    iconBitmap = icon
                }

                // An existing name is kept even when force is set. Missing info gives an empty
                // name.
                if (name.isEmptyText()) {
                    name = info?.name ?: ""
                }
            }

        }
    }

    /**
     * A positive server id is enough on its own, so id 7 is valid whatever localGameId holds.
     * Otherwise a non-empty local id is needed.
     */
    fun isValidGameInfo(): Boolean {
        return id > 0 || !localGameId.isEmptyText()
    }

    fun isLocalGame(): Boolean {
        // The answer depends entirely on ExeFileUtils for this local id.
        return ExeFileUtils.instance.isLocalGame(localGameId)
    }
}
