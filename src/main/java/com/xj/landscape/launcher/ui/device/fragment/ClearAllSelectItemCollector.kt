package com.xj.landscape.launcher.ui.device.fragment

import com.drake.channel._channel
import com.xj.landscape.launcher.event.ClearAllSelectItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectClearAllSelectItemEvents(
    tags: Array<String>,
    block: suspend (CoroutineScope, Any?) -> Unit,
) {
    for (bus in _channel.openSubscription()) {
        // An empty tags array matches any tag; other event types are skipped.
        if (bus.event is ClearAllSelectItem && (tags.isEmpty() || tags.contains(bus.tag))) {
            block(this, bus.event)
        }
    }
}
