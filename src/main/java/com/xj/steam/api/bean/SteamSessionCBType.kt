package com.xj.steam.api.bean

/** Which Steam session callback a SteamSessionEvent forwards. */
enum class SteamSessionCBType {
    SESSION_CONNECTED,
    SESSION_DISCONNECTED,
    SESSION_LOGGED_ON,
    SESSION_LOGGED_OFF,
    SESSION_ACCOUNT_INFO,
    SESSION_LICENSE_LIST
}
