package com.xj.steam.api.bean

/** Sent after a saved Steam account was removed. */
class SteamRemoveAccountEvent
