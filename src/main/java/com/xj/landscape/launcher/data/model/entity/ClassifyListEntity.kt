package com.xj.landscape.launcher.data.model.entity

/** A search category tab; select marks the chosen one, needFouse whether it takes the focus. */
data class ClassifyListEntity(
    val id: Int,
    val name: String = "",
    var select: Boolean = false,
    var needFouse: Boolean = false
)
