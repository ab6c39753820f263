/*
 * Subscribes to the shared channel and passes each ClearFocusButtonEvent that clears the tag
 * filter to block, together with the caller's scope. The subscription lasts as long as invoke is
 * suspended.
 */
package com.xj.landscape.launcher.ui

import com.drake.channel._channel
import com.xj.landscape.launcher.event.ClearFocusButtonEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class LandscapeLauncherMainActivityReceiveClearFocusEvent(
    private val tags: Array<String>,
    private val block: (suspend (CoroutineScope, ClearFocusButtonEvent) -> Unit)
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // consumeEach suspends until the subscription closes or the caller is cancelled, then
        // cancels the subscription, so invoke needs its own coroutine.
        _channel.openSubscription().consumeEach { channelEvent ->
            val data = channelEvent.event
            // An empty tags array accepts every ClearFocusButtonEvent; otherwise channelEvent.tag
            // must equal one of tags.
            if (data is ClearFocusButtonEvent && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
                // block runs inline, so the next event is not handled until it returns.
                block.invoke(scope, data)
            }
        }
    }
}
