/*
 * Describes one game video; is_like is its only var, so the like state can change in place.
 */
package com.xj.landscape.launcher.data.model.entity

data class GameVideo(
    val cover_img: String,
    val created_time: String,
    val id: Int,
    var is_like: Int,
    val like_nums: Int,
    val title: String,
    val user_nickname: String,
    val video_url: String,
    val game_name:String
)
