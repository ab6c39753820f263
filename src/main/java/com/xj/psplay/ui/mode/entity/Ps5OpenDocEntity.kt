package com.xj.psplay.ui.mode.entity

/**
 * Pages of the console connection guide; each DTO is one banner page with its picture and title.
 */
class Ps5OpenDocEntity {
    data class DTO(
        val pic: String? = null,
        val title: String? = null,
    )
}
