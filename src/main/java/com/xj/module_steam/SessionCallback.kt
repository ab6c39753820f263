/*
 * Declares the events a session reports upward: connection, disconnection, logon results,
 * challenge URLs and license lists.
 */
package com.xj.module_steam

import `in`.dragonbra.javasteam.enums.EResult

/**
 * @description: SteamSession对外回调，负责通知上层账号登陆状态。
 */
interface SessionCallback {
    fun onChallengeUrl(string: String)
    fun onDisconnected()
    fun onLogonFailed(result: EResult)
    fun onLoggedOn()
    /**
     * Only this callback has a default empty body, so implementers may leave it out.
     */
    fun onLoggedOff() {}
    fun onConnected()

    fun onLicenseList(licenses: List<*>)
}
