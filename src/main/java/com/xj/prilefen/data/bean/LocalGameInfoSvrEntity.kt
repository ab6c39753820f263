/*
 * Gson maps JSON game info into this record. SerializedName binds snake_case keys such as game_id
 * and cover_image to the camelCase properties, and unannotated fields use their own names as keys.
 */
package com.xj.prilefen.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocalGameInfoSvrEntity(
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("steam_appid")
    val steamAppid: String,
    val name: String,
    val logo: String,
    @SerializedName("cover_image")
    val coverImage: String,
    @SerializedName("back_image")
    val backImage: String,
    val description: String
)
