package com.xj.module_steam

import com.xj.module_steam.core.SteamAPI

/**
 * Steam state that the download adapter reads: whether the default session is logged on.
 */
class SteamGameService {
    fun isSteamLoggedIn(): Boolean = SteamAPI.getDefaultApi().session.isLoggedOn
}
