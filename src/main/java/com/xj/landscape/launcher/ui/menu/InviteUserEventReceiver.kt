package com.xj.landscape.launcher.ui.menu

import com.drake.channel._channel
import com.xj.landscape.launcher.event.SendInviteUserEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveInviteUserEvents(
  vararg tags: String,
  block: suspend CoroutineScope.(Any) -> Unit
) {
  for (event in _channel.openSubscription()) {
    // With no tags, every SendInviteUserEvent passes; otherwise the tag must equal one of the tags.
    if (event.event is SendInviteUserEvent && (tags.isEmpty() || tags.contains(event.tag))) {
      this.block(event.event)
    }
  }
}
