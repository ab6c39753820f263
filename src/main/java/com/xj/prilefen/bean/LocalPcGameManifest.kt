package com.xj.prilefen.bean

import androidx.annotation.Keep

/**
 * The appmanifest_<appId>.json a Steam download leaves beside the game: which app and account it
 * belongs to, the install folder, the exe to start with its arguments, and, when [packaged], the
 * archive files the game still has to be extracted from.
 */
@Keep
data class LocalPcGameManifest(
    val appId: Long = 0L,
    val name: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val installDir: String? = null,
    val handleExecutable: String? = null,
    val arguments: String? = null,
    val packaged: Boolean = false,
    val packagedFiles: List<String>? = null,
    val manifestVersion: String? = null
)
