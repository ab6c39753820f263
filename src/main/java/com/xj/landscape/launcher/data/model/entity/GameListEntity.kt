/*
 * Holds one page of game details with paging counts and classify_id.
 */
package com.xj.landscape.launcher.data.model.entity

data class GameListEntity(
    val list: List<GameDetailEntity> = mutableListOf(),
    val total: Int,
    val page: Int,
    val pageSize: Int,
    val classify_id: Int
)
