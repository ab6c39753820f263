package com.xj.prilefen.ui.gamelibrary.library

import com.drake.channel._channel
import com.xj.common.event.MobileAppListUpdateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

//处理手机app列表更新
suspend fun CoroutineScope.receiveEventHandlerMobileAppListUpdate(vararg tags: String, block: suspend CoroutineScope.(MobileAppListUpdateEvent) -> Unit) {
    _channel.openSubscription().consumeEach { item ->
        if (item.event is MobileAppListUpdateEvent) {
            // An empty tag list accepts every event of this type; otherwise the tag must match one of
            // the tags.
            if (tags.isEmpty() || tags.contains(item.tag)) {
                // block runs inline, so the next event is not handled until it returns.
                this.block(item.event as MobileAppListUpdateEvent)
            }
        }
    }
}
