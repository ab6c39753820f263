package com.xj.landscape.launcher.data.model.entity

/** A card of the top recommendation row. */
data class TopRecommendEntity(
    val id: Int = 0,
    val type: Int = 0,
    val name: String? = "",
    val logo: String? = "",
    val cover_image: String? = "",
    val back_image: String? = "",
    val video_url: String? = "",
    val package_str: String? = "",
    val jump_type: Int = -1,
    val jump_url: String? = ""
)
