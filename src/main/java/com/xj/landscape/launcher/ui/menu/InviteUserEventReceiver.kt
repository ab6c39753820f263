package com.xj.landscape.launcher.ui.menu

import com.drake.channel.ChannelKt
import com.xj.landscape.launcher.event.SendInviteUserEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveInviteUserEvents(
  vararg tags: String,
  block: suspend CoroutineScope.(Any) -> Unit
) {
  for (event in ChannelKt.a().k()) {
    // With no tags, every SendInviteUserEvent passes; otherwise b() must equal one of the tags.
    if (event.a() is SendInviteUserEvent && (tags.isEmpty() || tags.contains(event.b()))) {
      this.block(event.a())
    }
  }
}
