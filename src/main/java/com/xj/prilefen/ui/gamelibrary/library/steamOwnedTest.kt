/*
 * Fetches Steam game info for id and logs the result. When the chain yields null, it logs one more
 * message and uses false.
 */
package com.xj.prilefen.ui.gamelibrary.library

import com.therouter.TheRouter
import com.xj.common.service.ISteamGameService
import com.xj.common.utils.XjLog

suspend fun steamOwnedTest(id: Int) {
    val flag = TheRouter.get(ISteamGameService::class.java)
	    ?.fetchSteamGameInfo(id)
	    ?: false.also { XjLog.log("GameLibraryFragment", "steam游戏是否在用户steam库列表中 no service") }
    XjLog.log("GameLibraryFragment", "steam游戏是否在用户steam库列表中 ? $flag")
}
