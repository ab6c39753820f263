/*
 * Serializable launch details whose defaults let any absent field decode as an empty string.
 */
package com.xj.landscape.launcher.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class StartExt(public val exe_path: String = "", public val start_res: String = "", public val pkg_name: String = "")
