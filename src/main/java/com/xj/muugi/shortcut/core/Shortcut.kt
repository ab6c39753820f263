package com.xj.muugi.shortcut.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * Creates and updates pinned launcher shortcuts and reports the outcome to a [ShortcutAction].
 */
class Shortcut private constructor() {

    /**
     * An existing pinned shortcut with the same id is updated when [updateIfExist] is set; else a
     * pin request is submitted. A launcher that refuses pinned shortcuts is reported as denied.
     */
    fun createShortcut(
        context: Context,
        info: ShortcutInfoCompat,
        updateIfExist: Boolean,
        autoCreate: Boolean,
        action: ShortcutAction
    ) {
        val executor = Executor(context, info)
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            action.onPermissionDenied(context, STATUS_DENIED, executor)
            return
        }
        val exists = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
            .any { it.id == info.id }
        if (exists) {
            if (updateIfExist) {
                action.onUpdateResult(ShortcutManagerCompat.updateShortcuts(context, listOf(info)))
            }
            return
        }
        if (!autoCreate) return
        val success = ShortcutManagerCompat.requestPinShortcut(context, info, null)
        action.onRequestSubmitted(success, if (success) STATUS_GRANTED else STATUS_UNKNOWN, executor)
    }

    /** Opens this app's settings page, where the launcher shortcut permission is granted. */
    fun openPermissionSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val STATUS_UNKNOWN = 0
        const val STATUS_GRANTED = 1
        const val STATUS_DENIED = -1

        private val shortcut by lazy { Shortcut() }

        @JvmStatic
        fun getInstance(): Shortcut = shortcut
    }
}

/** The shortcut request a callback belongs to. */
class Executor(val context: Context, val info: ShortcutInfoCompat)

/** Callbacks of [Shortcut.createShortcut]; each does nothing unless overridden. */
abstract class ShortcutAction {
    open fun onRequestSubmitted(success: Boolean, status: Int, executor: Executor) {}
    open fun onUpdateResult(success: Boolean) {}
    open fun onPermissionDenied(context: Context, status: Int, executor: Executor) {}
}

fun ShortcutInfoCompat.Builder.setIconRes(resId: Int, context: Context): ShortcutInfoCompat.Builder =
    setIcon(IconCompat.createWithResource(context, resId))

fun ShortcutInfoCompat.Builder.setActionIntent(intent: Intent, action: String): ShortcutInfoCompat.Builder =
    setIntent(intent.setAction(action))
