package com.xj.landscape.launcher.data.model.entity

/**
 * A launch parameter entry of a game: its startup params ([GameStartupParams]) or a channel
 * package ([GameChannelParams]).
 */
interface StartupParamsBean
