/*
 * Holds a parcelable record of a locally imported game and turns it into a GameInfoEntity. The
 * string id is parsed to a number, cover is used as both the icon and the cover image, and
 * description is passed on as the background image.
 */
package com.xj.prilefen.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.xj.common.utils.XjLog
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImportedGameEntity(
    var id: String = "",
    var localGameId: String,
    var name: String = "",
    var filePath: String = "",
    var cover: String = "",
    var description: String = "",
    var size: Long = 0,
    var exeFileBgType: Int = 0,
    var steamGameInfo: SteamGameInfo? = null,
    var steamAppId: String? = ""
) : Parcelable {

    fun toGameInfo(): GameInfoEntity {
        val imgPath = cover
        val bg = description
        // A non-numeric or empty id, for example "abc", makes toLong throw; the failure is logged
        // below and the id becomes 0.
        val result = kotlin.runCatching {
            id.toLong()
        }
        result.onFailure {
            XjLog.d("ParseGameId", "msg =  , err = ${it}")
        }
        return GameInfoEntity(
            localGameIconPath = imgPath,
            back_image = bg,
            id = result.getOrNull() ?: 0,
            localGameId = localGameId,
            coverImage = imgPath,
            name = name,
            description = "",

            filePath = filePath,

        ).apply {
            // launch type used for locally imported games
            launchType = 1403
            parseExeInfoIfNeed()
        }
    }
}
