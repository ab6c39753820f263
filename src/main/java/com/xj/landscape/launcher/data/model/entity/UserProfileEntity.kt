package com.xj.landscape.launcher.data.model.entity

/** The signed-in user's profile card (POST /uc/user/info). */
data class UserProfileEntity(val userinfo: UserInfo = UserInfo()) {
    data class UserInfo(
        val id: Int = 0,
        val nickname: String = "",
        val username: String = "",
        val avatar: String = "",
        val avatar_colour: String = "",
        val friend_num: Int = 0
    )
}
