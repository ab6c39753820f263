/*
 * Turns an owned-games protobuf response builder into a list of plain Game values. The constructor
 * reads the builder's games list once into games, copying each protobuf game's fields into a Game
 * in a fixed positional order.
 */
package com.xj.steam.api.bean.player

import `in`.galtano.javasteam.protobufs.steamclient.SteammessagesPlayerSteamclient

class OwnedGame(
    builder: SteammessagesPlayerSteamclient.CPlayer_GetOwnedGames_Response.Builder?
) {
    /**
     * A null builder gives an empty list rather than null, so callers can iterate games without a
     * check.
     */
    val games: List<Game> = builder?.gamesList?.map { game ->
        Game(
            game.appid,
            game.name,
            game.playtime2Weeks,
            game.playtimeForever,
            game.imgIconUrl,
            game.hasCommunityVisibleStats,
            game.playtimeWindowsForever,
            game.playtimeMacForever,
            game.playtimeLinuxForever,
            game.playtimeDeckForever,
            game.rtimeLastPlayed,
            game.capsuleFilename,
            game.sortAs,
            game.hasWorkshop,
            game.hasMarket,
            game.hasDlc,
            game.hasLeaderboards,
            game.contentDescriptoridsList,
            game.playtimeDisconnected
        )
    } ?: emptyList()

    /**
     * Arguments are passed by position, so the mapping above must follow this parameter order;
     * swapping two same-typed fields, such as two playtime Ints, still compiles but mixes up the
     * values.
     */
    data class Game(
        val appid: Int,
        val name: String,
        val playtime2weeks: Int,
        val playtimeForever: Int,
        val imgIconUrl: String,
        val hasCommunityVisibleStats: Boolean,
        val playtimeWindowsForever: Int,
        val playtimeMacForever: Int,
        val playtimeLinuxForever: Int,
        val playtimeDeckForever: Int,
        val rtimeLastPlayed: Int,
        val capsuleFilename: String,
        val sortAs: String,
        val hasWorkshop: Boolean,
        val hasMarket: Boolean,
        val hasDlc: Boolean,
        val hasLeaderboards: Boolean,
        val contentDescriptorids: List<Int>,
        val playtimeDisconnected: Int
    )
}
