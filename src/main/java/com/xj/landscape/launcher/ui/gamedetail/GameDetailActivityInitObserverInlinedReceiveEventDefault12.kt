package com.xj.landscape.launcher.ui.gamedetail

import com.drake.channel._channel
import com.xj.landscape.launcher.event.SendClickVideoItemEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the caller's coroutine lives or until the channel closes, so call it
 * from a dedicated coroutine.
 */
internal suspend fun CoroutineScope.receiveSendClickVideoItemEvent(vararg tags: String, block: suspend CoroutineScope.(SendClickVideoItemEvent) -> Unit) {
    // Deliver matching events; no tags means every tag is accepted
    for (channelEvent in _channel.openSubscription()) {
        if (channelEvent.event is SendClickVideoItemEvent && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // Runs in the receiving loop; later events wait for this block to complete.
            block(channelEvent.event as SendClickVideoItemEvent)
        }
    }
}
