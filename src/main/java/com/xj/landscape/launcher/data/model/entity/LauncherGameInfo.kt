/*
 * Holds one launcher game record as a mutable data class, with a default for every field.
 */
package com.xj.landscape.launcher.data.model.entity

/**
 * An unset id stays -1, and unset text fields stay empty strings.
 */
data class LauncherGameInfo(
    var id: Int = -1,
    var name: String = "",
    var coverImage: String = "",
    var pkg: String = "",
    var downloadUrl: String = "",
    var exePath: String = "",
    var isLocalGame: Boolean = false,
    var localId: String = "",  // 默认为空字符串
    var steamId: String = "",  // 默认为空字符串
    var setUpBg: String = "",  // 默认为空字符串
    var file_md5: String = ""  // 默认为空字符串

)
