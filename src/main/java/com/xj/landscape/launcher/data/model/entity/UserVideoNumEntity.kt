package com.xj.landscape.launcher.data.model.entity

/** Number of videos the user has uploaded (POST /uc/game/userVideoNum). */
data class UserVideoNumEntity(val video_num: Int = 0)
