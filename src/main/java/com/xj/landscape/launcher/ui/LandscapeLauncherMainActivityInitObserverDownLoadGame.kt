/*
 * When a game download event arrives, sends a DOWNLOADGAME trace event holding the game name as a
 * string. The coroutine scope parameter is not used.
 */
package com.xj.landscape.launcher.ui

import com.xj.common.trace.TraceEvent
import com.xj.landscape.launcher.event.SendDownLoadGameEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 监听器-监听游戏下载
 */
internal class LandscapeLauncherMainActivityInitObserverDownLoadGame {
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
        event: SendDownLoadGameEvent
    ) {
        val traceEvent = hashMapOf<String, Any>(
            "gameName" to event.gameName.toString()
        )
        TraceEvent.report("DOWNLOADGAME", traceEvent)
    }

}
