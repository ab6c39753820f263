/*
 * Carries a jump_url and open_type, serializable by kotlinx and by Java.
 */
package com.xj.landscape.launcher.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class GameOpenParam(
    val jump_url: String? = "",
    val open_type: Int
):java.io.Serializable
