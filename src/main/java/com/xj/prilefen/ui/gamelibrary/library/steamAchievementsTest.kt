/*
 * Asks the routed Steam service to fetch achievements for id, and logs a fixed message under the
 * fragment's tag when TheRouter finds no service.
 */
package com.xj.prilefen.ui.gamelibrary.library

import com.therouter.TheRouter
import com.xj.common.service.ISteamGameService
import com.xj.common.utils.XjLog

suspend fun steamAchievementsTest(id: Int) {
	val service = TheRouter.get(ISteamGameService::class.java)
	if (service != null) {
		service.fetchSteamGameAchievements(id)
	} else {
		XjLog.log("GameLibraryFragment", "测试Steam免费游戏1172470入库 no service")
	}
}
