package com.xj.landscape.launcher.ui.gamedetail

import com.drake.channel._channel
import com.xj.common.data.model.RemoveGameLibraryEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Loops until the calling coroutine is cancelled or the channel closes, so launch it in its own
 * coroutine.
 */
internal suspend fun CoroutineScope.receiveRemoveGameLibraryEvent(vararg tags: String, block: suspend CoroutineScope.(RemoveGameLibraryEvent) -> Unit) {
    // Deliver matching events; no tags means every tag is accepted
    for (channelEvent in _channel.openSubscription()) {
        if (channelEvent.event is RemoveGameLibraryEvent && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // The block runs inline, so later events wait until it returns.
            block(channelEvent.event as RemoveGameLibraryEvent)
        }
    }
}
