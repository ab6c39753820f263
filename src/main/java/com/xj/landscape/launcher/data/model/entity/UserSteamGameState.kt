/*
 * Lists five game states; Normal comes first, so its ordinal is zero.
 */
package com.xj.landscape.launcher.data.model.entity

enum class UserSteamGameState {
    Normal, InDownloadQueue, ImportedByTool, Downloaded, ImportedByUser
}
