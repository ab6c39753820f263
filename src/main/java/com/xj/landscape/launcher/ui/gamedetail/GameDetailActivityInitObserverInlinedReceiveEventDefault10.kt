package com.xj.landscape.launcher.ui.gamedetail

import com.drake.channel._channel
import com.xj.landscape.launcher.event.ScrollToNewInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps collecting until the caller's coroutine is cancelled or the channel closes, so it should
 * run in its own coroutine.
 */
internal suspend fun CoroutineScope.receiveScrollToNewInfo(vararg tags: String, block: suspend CoroutineScope.(ScrollToNewInfo) -> Unit) {
    // Deliver matching events; no tags means every tag is accepted
    for (channelEvent in _channel.openSubscription()) {
        if (channelEvent.event is ScrollToNewInfo && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // Events are handled one at a time; a slow block delays the next.
            block(channelEvent.event as ScrollToNewInfo)
        }
    }
}
