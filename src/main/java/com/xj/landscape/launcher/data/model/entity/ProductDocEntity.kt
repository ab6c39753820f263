package com.xj.landscape.launcher.data.model.entity

/**
 * One chapter of a device's manual (POST /uc/devices/getProductDocs): its pages are in list.
 */
data class ProductDocEntity(
    val id: Int = 0,
    val name: String = "",
    val list: List<TutorialEntity> = emptyList()
)
