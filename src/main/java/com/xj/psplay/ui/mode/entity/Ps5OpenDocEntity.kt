package com.xj.psplay.ui.mode.entity

/**
 * Pages of the console guides, one list per guide; each DTO is one banner page with its picture
 * and title.
 */
class Ps5OpenDocEntity(
    val first: List<DTO>? = null,
    val open: List<DTO>? = null,
    val ip: List<DTO>? = null,
    val register: List<DTO>? = null,
    val login: List<DTO>? = null,
) {
    data class DTO(
        val pic: String? = null,
        val title: String? = null,
    )
}
