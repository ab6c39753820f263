/*
 * Waits for the routed Steam service to fetch mods for id, then dismisses the dialog; with no
 * service, it dismisses at once.
 */
package com.xj.prilefen.ui.gamelibrary.library

import android.content.DialogInterface

import com.therouter.TheRouter
import com.xj.common.service.ISteamGameService

suspend fun dismissAfterSteamModsCheck(id: Int, dialog: DialogInterface) {
	TheRouter.get(ISteamGameService::class.java)?.fetchSteamGameMods(id)
	dialog.dismiss()
}
