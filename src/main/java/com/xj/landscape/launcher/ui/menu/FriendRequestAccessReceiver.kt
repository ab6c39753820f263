package com.xj.landscape.launcher.ui.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drake.channel.ChannelKt
import com.drake.channel.ChannelScope
import com.xj.landscape.launcher.event.SendFriendRequestAccess
import kotlinx.coroutines.CoroutineScope

/**
 * # 好友接受成功通知
 */
suspend fun receiveFriendRequestAccess(
    tags: Array<String> = emptyArray(),
    owner: LifecycleOwner,
    channelScope: ChannelScope, block: suspend CoroutineScope.(SendFriendRequestAccess) -> Unit
) {
    val channels = ChannelKt.a().k()
    for (it in channels) {
        val event = it.a()
        if (event is SendFriendRequestAccess) {
            // With no tags every item passes; a non-empty array drops items whose b() is not
            // listed.
            if (tags.isEmpty() || tags.contains(it.b())) {
                // A new LiveData per event means this observer only ever sees that one event.
                val liveData = MutableLiveData<SendFriendRequestAccess>()
                liveData.observe(owner, FriendRequestObserver(channelScope, block))
                liveData.setValue(event)
            }
        }
    }
}
