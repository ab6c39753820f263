/*
 * Serializable channel parameters used as a StartupParamsBean; every field has a default, so
 * missing keys still decode.
 */
package com.xj.landscape.launcher.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class GameChannelParams(val channel_id: Int = 0, val channel_name: String = "", val pkg_name: String = "") : StartupParamsBean
