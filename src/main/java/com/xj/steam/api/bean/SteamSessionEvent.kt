package com.xj.steam.api.bean

/** A Steam session callback sent over the channel, with its payload when it has one. */
class SteamSessionEvent(
    val type: SteamSessionCBType,
    val data: Any? = null
)
