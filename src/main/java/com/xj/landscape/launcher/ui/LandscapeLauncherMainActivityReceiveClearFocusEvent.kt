package com.xj.landscape.launcher.ui

import com.drake.channel.ChannelKt
import com.xj.landscape.launcher.event.ClearFocusButtonEvent
import kotlinx.coroutines.CoroutineScope

class LandscapeLauncherMainActivityReceiveClearFocusEvent(
    private val tags: Array<String>,
    private val block: (suspend (CoroutineScope, ClearFocusButtonEvent) -> Unit)
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (channelEvent in ChannelKt.a().k()) {
            val data = channelEvent.a()
            // An empty tags array accepts every ClearFocusButtonEvent; otherwise channelEvent.b()
            // must equal one of tags.
            if (data is ClearFocusButtonEvent && (tags.isEmpty() || tags.contains(channelEvent.b()))) {
                block.invoke(scope, data)
            }
        }
    }
}
