/*
 * Subscribes to the shared channel and passes each OpenNotificationEvent that clears the tag
 * filter to block, together with the caller's scope. It keeps receiving for as long as invoke
 * stays suspended.
 */
package com.xj.landscape.launcher.ui

import com.drake.channel._channel
import com.xj.landscape.launcher.event.OpenNotificationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class LandscapeLauncherMainActivityReceiveOpenNotificationEvent(
    private val tags: Array<String>,
    private val block: (suspend (CoroutineScope, OpenNotificationEvent) -> Unit)
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // consumeEach suspends until the subscription closes or the caller is cancelled, then
        // cancels the subscription, so invoke needs its own coroutine.
        _channel.openSubscription().consumeEach { channelEvent ->
            val data = channelEvent.event
            // An empty tags array accepts every OpenNotificationEvent; otherwise channelEvent.tag
            // must match a tag.
            if (data is OpenNotificationEvent && (tags.isEmpty() || tags.contains(
                    channelEvent.tag
                ))
            ) {
                // block runs inline, so a slow handler delays every later notification event.
                block.invoke(scope, data)
            }
        }
    }
}
