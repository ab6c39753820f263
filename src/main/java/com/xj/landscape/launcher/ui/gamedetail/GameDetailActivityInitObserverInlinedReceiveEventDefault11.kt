package com.xj.landscape.launcher.ui.gamedetail

import com.drake.channel._channel
import com.xj.landscape.launcher.event.SendClearButtonAEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Does not return while the subscription is open. It ends only on cancellation of the caller or
 * channel close.
 */
internal suspend fun CoroutineScope.receiveSendClearButtonAEvent(vararg tags: String, block: suspend CoroutineScope.(SendClearButtonAEvent) -> Unit) {
    // Deliver matching events; no tags means every tag is accepted
    for (channelEvent in _channel.openSubscription()) {
        if (channelEvent.event is SendClearButtonAEvent && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // The block runs on this loop, so following events queue until it finishes.
            block(channelEvent.event as SendClearButtonAEvent)
        }
    }
}
