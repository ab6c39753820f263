package com.xj.module_steam.utils

import com.xj.common.data.model.LaunchInfo
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSProductInfo

fun PICSProductInfo?.toLaunchInfoList(): List<LaunchInfo> {
    if (this == null) return emptyList()
    // Each child of config/launch becomes one entry. Backslashes in paths become forward slashes,
    // missing keys become empty strings, and osArch is read from the nested config/osarch.
    return keyValues["config"]["launch"].children.map {
        LaunchInfo(
            executable = it["executable"].value?.replace('\\', '/') ?: "",
            workingDir = it["workingdir"].value?.replace('\\', '/') ?: "",
            description = it["description"].value ?: "",
            type = it["type"].value ?: "",
            arguments = it["arguments"].value ?: "",
            osList = it["oslist"].value ?: "",
            osArch = it["config"]["osarch"].value ?: ""
        )
    }
}

fun PICSProductInfo?.getLanguages(): List<String> {
    if (this == null) return emptyList()
    // Keeps only languages whose value parses to 1, and returns their key names, not their values.
    return keyValues["common"]?.run {
        get("languages")?.children?.filter { it.asInteger() == 1 }?.map { it.name }
    } ?: emptyList()
}

val PICSProductInfo?.isFreeApp: Boolean
    get() {
        // True only when extended/isfreeapp is exactly "1". A null product gives false.
        return this != null && keyValues["extended"]["isfreeapp"]?.value == "1"
    }
