package com.xj.landscape.launcher.ui.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drake.channel._channel
import com.drake.channel.ChannelScope
import com.xj.landscape.launcher.event.SendJumpToUserPage
import kotlinx.coroutines.CoroutineScope

/**
 * tags is vararg, so callers can pass owner and coroutineScope only by name.
 */
suspend fun CoroutineScope.receiveJumpToUserPageEvents(
  vararg tags: String,
  owner: LifecycleOwner,
  coroutineScope: ChannelScope,
  block: suspend CoroutineScope.(Any?) -> Unit
) {
  for (event in _channel.openSubscription()) {
    if (event.event is SendJumpToUserPage && (tags.isEmpty() || tags.contains(event.tag))) {
      // Hand the event to the owner's lifecycle through a one-shot LiveData
      val liveData = MutableLiveData<Any>()
      liveData.observe(owner, JumpToUserPageObserver(coroutineScope, block))
      // setValue must be called on the main thread; the observer runs only while owner is at least
      // started.
      liveData.value = event.event
    }
  }
}
