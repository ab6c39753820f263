package com.xj.common.utils

/** URLs of Steam's public image hosts. */
object SteamUrlHelper {
    @JvmField
    val instance: SteamUrlHelper = this

    /** Steam's image hosts, or this machine's backend when `xj.api.base` points there. */
    private val localBase = System.getProperty("xj.api.base")?.trimEnd('/')
    private val cdnHost = localBase ?: "https://cdn.cloudflare.steamstatic.com"
    private val avatarHost = localBase ?: "https://avatars.cloudflare.steamstatic.com"

    /** The icon of an app from its icon hash. */
    fun getIconUrl(appId: Int, iconHash: String?): String =
        "$cdnHost/steamcommunity/public/images/apps/$appId/$iconHash.jpg"

    fun buildIconUrl(appId: Int, iconHash: String?): String = getIconUrl(appId, iconHash)

    /** The full-size avatar from its hash. */
    fun buildAvatarUrl(avatarHash: String?): String =
        "$avatarHost/${avatarHash}_full.jpg"

    fun buildAvatarUrl(avatarHash: ByteArray?): String =
        buildAvatarUrl(avatarHash?.joinToString("") { "%02x".format(it) })
}
