package com.xj.landscape.launcher.data.model.entity

/** The signed-in user's profile (POST /uc/user/info). */
data class UserInfoEntity(val userinfo: ThirdLoginEntity.UserInfo = ThirdLoginEntity.UserInfo())
