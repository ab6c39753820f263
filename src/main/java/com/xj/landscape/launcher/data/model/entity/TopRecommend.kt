/*
 * Groups a mutable list of TopRecommendEntity items under an integer type, defaulting to empty and
 * zero.
 */
package com.xj.landscape.launcher.data.model.entity

data class TopRecommend(
    var list: MutableList<TopRecommendEntity> = mutableListOf(),
    var type: Int = 0
)
