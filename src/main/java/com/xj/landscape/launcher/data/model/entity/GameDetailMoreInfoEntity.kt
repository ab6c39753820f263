package com.xj.landscape.launcher.data.model.entity

/** The more-info row of the game detail: its title and the info cards under it. */
data class GameDetailMoreInfoEntity(
    val title: String,
    val modeInfoList: MutableList<MoreInfo> = mutableListOf()
)
