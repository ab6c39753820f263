/*
 * Stores a successful third-party login in UserManager, then notifies the IUmengService provider
 * found through TheRouter that a user has logged in.
 */
package com.xj.landscape.launcher.utils

import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.xj.common.service.IUmengService
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity

object LoginHolder {

    /**
     * 保存登录信息
     *
     * @param thirdLoginEntity 登录成功后的用户信息实体类
     */
    fun saveLoginInfo(thirdLoginEntity: ThirdLoginEntity) {
        // Fields follow updateUserInfo's positional order; a null third_platform becomes an empty
        // string.
        UserManager.updateUserInfo(
            thirdLoginEntity.userinfo.id,
            thirdLoginEntity.userinfo.uuid,
            thirdLoginEntity.userinfo.mobile,
            thirdLoginEntity.userinfo.nickname,
            thirdLoginEntity.userinfo.username,
            thirdLoginEntity.userinfo.token,
            thirdLoginEntity.userinfo.avatar,
            thirdLoginEntity.userinfo.bio,
            thirdLoginEntity.userinfo.email,
            thirdLoginEntity.userinfo.third_platform ?: ""
        )
        // Runs only after the user info is stored; if TheRouter finds no IUmengService, the call
        // is skipped.
        TheRouter.get(IUmengService::class.java)?.onUserLogin(Utils.getApp())
    }
}
