/*
 * Describes a video tag: nullable id, name, cover image and GameOpenParam entries defaulting to
 * empty.
 */
package com.xj.landscape.launcher.data.model.entity

data class VideoTagListEntity(
    val id: Int?,
    val name: String,
    val cover_image: String,
    val game_open_param: MutableList<GameOpenParam> = mutableListOf()
)
