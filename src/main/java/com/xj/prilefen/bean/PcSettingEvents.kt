package com.xj.prilefen.bean

import androidx.annotation.Keep

// Channel events between the PC-game settings rows, their page and the settings screen. pageId is
// the PcSettingEntity id of the page that should act on the event.

/** The unload row asks the settings screen to remove the game. */
@Keep
data class PcDeleteGameEvent(val gameId: String)

/** Back was pressed on the settings screen: an open second list slides back first. */
@Keep
class PcSettingPageBackPressed

/** The local exe path row asks its page to pick a new exe. */
@Keep
data class PcOpenSelectExePath(val pageId: Int)

/** The second list of a page holds stale rows for [contentType]. */
@Keep
data class UpdateSecondRvEvent(val pageId: Int, val contentType: Int)

/** A row opens the second list of its page with the rows of [contentType]. */
@Keep
data class ShowSecondRvEvent(val pageId: Int, val contentType: Int)

/** Back up ([isBackup]) or restore the game's data. */
@Keep
data class PcBackupOrRecoverGameDataEvent(val pageId: Int, val isBackup: Boolean)

/** The reset row asks its page to confirm and reset the game's data. */
@Keep
data class PcGameDataResetEvent(val pageId: Int)

/** The launch-container row asks its page to open the container's desktop. */
@Keep
data class PCLaunchContainer(val pageId: Int)

/** The controller switch changed: rows that depend on it are drawn again. */
@Keep
class PcSwitchHolderNotifyChangedEvent
