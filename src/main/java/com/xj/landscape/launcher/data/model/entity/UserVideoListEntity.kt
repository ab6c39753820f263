package com.xj.landscape.launcher.data.model.entity

/**
 * One uploaded highlight video of the user (POST /uc/game/userVideoList). is_reading 1 means it
 * has been seen. isCheck and preSelectPosition are the grid's own state, as in RecordVideoFragmentVo.
 */
data class UserVideoListEntity(
    var id: Int = 0,
    var title: String = "",
    var cover_img: String = "",
    var video_url: String = "",
    var like_nums: Int = 0,
    var is_reading: Int = 0,
    var isCheck: Boolean = false,
    var preSelectPosition: Int = -1
)
