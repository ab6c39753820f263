// Stands in for the PC game-streaming client core's launcher shortcuts
// (com.teldalio.utils.ShortcutHelper), which is not in the repo: a removed host's pinned
// shortcut is disabled with the reason given; an app's shortcut is pinned where the launcher allows it.
package com.teldalio.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.teldalio.nvstream.http.NvApp
import androidx.core.content.pm.ShortcutManagerCompat
import com.teldalio.nvstream.http.ComputerDetails

class ShortcutHelper(private val activity: Activity) {
    fun disableComputerShortcut(details: ComputerDetails, reason: CharSequence) {
        val id = details.uuid ?: return
        ShortcutManagerCompat.disableShortcuts(activity, listOf(id), reason)
    }

    /** Asks the launcher to pin a shortcut to the host's app; false when it does not allow that. */
    fun createAppShortcut(computer: ComputerDetails?, app: NvApp, icon: Bitmap): Boolean {
        if (computer == null || !ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) return false
        val intent = Intent(activity, com.teldalio.AppView::class.java).setAction(Intent.ACTION_VIEW)
            .putExtra("UUID", computer.uuid).putExtra("Name", computer.name)
        val info = ShortcutInfoCompat.Builder(activity, "${computer.uuid}${app.appId}")
            .setShortLabel(app.appName).setIcon(IconCompat.createWithBitmap(icon)).setIntent(intent).build()
        return ShortcutManagerCompat.requestPinShortcut(activity, info, null)
    }
}
