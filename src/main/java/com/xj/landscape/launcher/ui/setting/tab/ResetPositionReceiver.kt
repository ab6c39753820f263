package com.xj.landscape.launcher.ui.setting.tab

import com.drake.channel._channel
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 接收 ResetSettingTabItemSelectPositionEvent 事件
 *
 * @param tags 接收事件的tag。如果未设置，那么接收所有tag的事件
 */
class ResetPositionReceiver(private val tags:Array<out String>,private val block: suspend CoroutineScope.(Any)->Unit) {
    suspend  fun CoroutineScope.receive(){
        // Suspends for as long as the subscription stays open.
        for (event in _channel.openSubscription()) {
            if (event.event is ResetSettingTabItemSelectPositionEvent){
                // An empty tag array accepts every tag; events of other types are skipped.
                if (tags.isEmpty() || event.tag in tags)
                    block((event.event))
            }
        }
    }
}
