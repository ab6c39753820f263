package com.xj.landscape.launcher.data.requestparam

import com.xj.landscape.launcher.enum_.LoginPlatformEnum

/**
 * 三方登录请求参数实体类
 */
class ThirdLoginRequestParam {
    /**
     * 登录平台
     */
    var platform: LoginPlatformEnum? = null

    /**
     * 第三方账号id
     */
    var openId: String = ""

    /**
     * 扩展信息
     */
    var extInfo: ExtInfo = ExtInfo()

    /**
     * 扩展信息
     */
    data class ExtInfo(
        /**
         * 邮箱
         */
        var email: String = "",
        /**
         * 昵称
         */
        var nickname: String = ""
    )
}
