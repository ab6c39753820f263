package com.xj.landscape.launcher.data.model.entity

/** Cloud play time left, in seconds (cloud/game/check_user_timer). */
data class UserExpireInEntity(val expireIn: Int = 0)
