package com.xj.module_pcstream.mode.entity

/** The game to add to the host: the path of its program there and the name to list it under. */
data class AddGameEntity(val path: String, val name: String)

/** The host's answer to adding a game: its status code ("200" on success) and the new app's id. */
data class AddGameResultEntity(val statusCode: String? = null, val id: String? = null)
