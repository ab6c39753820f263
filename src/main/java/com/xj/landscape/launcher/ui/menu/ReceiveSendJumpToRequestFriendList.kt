package com.xj.landscape.launcher.ui.menu

import com.drake.channel._channel
import com.xj.landscape.launcher.event.SendJumpToRequestFriendList
import kotlinx.coroutines.CoroutineScope

/**
 * @param tags Array<out String> 标签匹配,
 * 在有标签信息过来时，过滤匹配标签信息时，进入协程块
 *
 * 当tags为空时，不匹配标签
 *
 * @param block suspend CoroutineScope.(t: T) -> Unit 协程接收块
 *(t:T)取得消息值
 *
 */
internal suspend inline fun CoroutineScope.receiveSendJumpToRequestFriendList(
    vararg tags: String,
    noinline block: (suspend CoroutineScope.(SendJumpToRequestFriendList) -> Unit)
) {
    // Each block call finishes before the next event is taken, so a slow block delays later ones.
    for (event in _channel.openSubscription()) {
        when {
            event.event !is SendJumpToRequestFriendList -> { }
            // With no tags every event passes; otherwise event.tag must equal one tag.
            tags.isEmpty() || event.tag in tags -> block.invoke(this, event.event as SendJumpToRequestFriendList)
        }
    }
}
