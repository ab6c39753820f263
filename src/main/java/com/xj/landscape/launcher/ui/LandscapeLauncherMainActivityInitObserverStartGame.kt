/*
 * When a game start event arrives, sends a STARTGAME trace event with the game name and open type.
 * The coroutine scope parameter is not used.
 */
package com.xj.landscape.launcher.ui

import com.xj.common.trace.TraceEvent
import com.xj.landscape.launcher.event.SendStartGameEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 监听器-监听游戏开始
 */
internal class LandscapeLauncherMainActivityInitObserverStartGame {
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
        event: SendStartGameEvent
    ) {
        // gameName is converted to a string, while openType goes into the map unchanged.
        val traceEvent = hashMapOf<String, Any>(
            "gameName" to event.gameName.toString(), "openType" to event.openType
        )
        TraceEvent.report("STARTGAME", traceEvent)
    }

}
