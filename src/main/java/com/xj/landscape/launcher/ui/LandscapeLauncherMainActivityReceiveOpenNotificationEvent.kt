package com.xj.landscape.launcher.ui

import com.drake.channel.ChannelKt
import com.xj.landscape.launcher.event.OpenNotificationEvent
import kotlinx.coroutines.CoroutineScope

class LandscapeLauncherMainActivityReceiveOpenNotificationEvent(
    private val tags: Array<String>,
    private val block: (suspend (CoroutineScope, OpenNotificationEvent) -> Unit)
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Events of any other type are skipped, and the loop keeps going.
        for (channelEvent in ChannelKt.a().k()) {
            val data = channelEvent.a()
            // An empty tags array accepts every OpenNotificationEvent; otherwise channelEvent.b()
            // must match a tag.
            if (data is OpenNotificationEvent && (tags.isEmpty() || tags.contains(
                    channelEvent.b()
                ))
            ) {
                block.invoke(scope, data)
            }
        }
    }
}
