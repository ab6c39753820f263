package com.xj.common.utils

/** URLs of Steam's public image hosts. */
object SteamUrlHelper {
    @JvmField
    val instance: SteamUrlHelper = this

    /** The icon of an app from its icon hash. */
    fun getIconUrl(appId: Int, iconHash: String?): String =
        "https://cdn.cloudflare.steamstatic.com/steamcommunity/public/images/apps/$appId/$iconHash.jpg"

    fun buildIconUrl(appId: Int, iconHash: String?): String = getIconUrl(appId, iconHash)

    /** The full-size avatar from its hash. */
    fun buildAvatarUrl(avatarHash: String?): String =
        "https://avatars.cloudflare.steamstatic.com/${avatarHash}_full.jpg"

    fun buildAvatarUrl(avatarHash: ByteArray?): String =
        buildAvatarUrl(avatarHash?.joinToString("") { "%02x".format(it) })
}
