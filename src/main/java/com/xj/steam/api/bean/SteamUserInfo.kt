/*
 * Steam user id and name, valid only when the id isn't empty.
 */
package com.xj.steam.api.bean

import androidx.annotation.Keep

@Keep
data class SteamUserInfo(
    /**
     * userId是字符串
     */
    val userId: String,
    val userName: String
) {
    fun isValid(): Boolean {
        return userId.length > 0
    }
}
