package com.xj.steam.api.bean

/** Sent after the current Steam account was switched. */
class SteamChangeAccountEvent
