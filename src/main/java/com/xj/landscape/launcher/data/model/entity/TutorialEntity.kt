/*
 * Pairs a mutable integer id with a name; both must be passed.
 */
package com.xj.landscape.launcher.data.model.entity

data class TutorialEntity(
    var id: Int,
    var name: String
)
