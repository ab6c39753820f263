/*
 * Plain holder for one news item's images, text, jump target and video; every field defaults to
 * empty or zero, and only share_link can be reassigned.
 */
package com.xj.landscape.launcher.data.model.entity

data class NewsDetailEntity(
    val back_image: String = "",
    val cover_image: String = "",
    val description: String = "",
    val id: Int = 0,
    val logo: String = "",
    val name: String = "",
    val jump_type: String = "",
    val jump_url: String = "",
    var share_link: String = "",
    val video_url: String = ""
)
