package com.xj.landscape.launcher.utils

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.event.BlockNotificationEvent
import com.xj.landscape.launcher.event.FriendNotificationEvent
import com.xj.landscape.launcher.event.HightLightNotificationEvent
import com.xj.landscape.launcher.event.OtherNotificationEvent
import com.xj.landscape.launcher.event.PushNotificationEvent
import kotlinx.coroutines.coroutineScope

/**
 * The notice switches: 1 on, 2 off. Blocking is kept on this device; the others are the user's
 * settings on the server, stored locally once the server took them.
 */
object NotificationUtils {
    private const val KEY_BLOCK_STATE = "notification_block_state"

    fun getBlockState(): Int = SPUtils.getInstance().getInt(KEY_BLOCK_STATE, 2)

    fun updateNotificationSwitch(state: Int) {
        SPUtils.getInstance().put(KEY_BLOCK_STATE, state)
    }

    fun updateBlockNotification(event: BlockNotificationEvent) = updateNotificationSwitch(event.state)

    suspend fun updatePushNotification(event: PushNotificationEvent) =
        updateUserNotice("allow_sms_notice", event.state) { UserManager.allow_sms_notice = it }

    suspend fun updateOtherNotification(event: OtherNotificationEvent) =
        updateUserNotice("allow_other_notice", event.state) { UserManager.allow_other_notice = it }

    suspend fun updateFriendNotification(event: FriendNotificationEvent) =
        updateUserNotice("allow_friend_notice", event.state) { UserManager.allow_friend_notice = it }

    suspend fun updateHightLightNotification(event: HightLightNotificationEvent) =
        updateUserNotice("allow_video_notice", event.state) { UserManager.allow_video_notice = it }

    private suspend fun updateUserNotice(key: String, state: Int, save: (Int) -> Unit) = coroutineScope {
        Post<String>("/uc/user/updateUserNotice") {
            json(key to state.toString(), "token" to UserManager.token)
        }.await()
        save(state)
    }
}
