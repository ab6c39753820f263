// Stands in for the PC game-streaming client core's launcher shortcuts
// (com.teldalio.utils.ShortcutHelper), which is not in the repo: a removed host's pinned
// shortcut is disabled with the reason given.
package com.teldalio.utils

import android.app.Activity
import androidx.core.content.pm.ShortcutManagerCompat
import com.teldalio.nvstream.http.ComputerDetails

class ShortcutHelper(private val activity: Activity) {
    fun disableComputerShortcut(details: ComputerDetails, reason: CharSequence) {
        val id = details.uuid ?: return
        ShortcutManagerCompat.disableShortcuts(activity, listOf(id), reason)
    }
}
