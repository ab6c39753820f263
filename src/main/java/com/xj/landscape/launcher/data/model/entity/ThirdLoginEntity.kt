package com.xj.landscape.launcher.data.model.entity

/**
 * Login answer: the signed-in user with the session token.
 */
data class ThirdLoginEntity(val userinfo: UserInfo = UserInfo()) {
    data class UserInfo(
        val id: Int = 0,
        val uuid: String = "",
        val mobile: String = "",
        val nickname: String = "",
        val username: String = "",
        val token: String = "",
        val avatar: String = "",
        val bio: String = "",
        val email: String = "",
        val third_platform: String? = ""
    )
}
