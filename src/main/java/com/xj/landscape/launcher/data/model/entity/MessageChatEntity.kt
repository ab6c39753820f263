/*
 * Holds one chat room entry as a mutable data class, with every field defaulted.
 */
package com.xj.landscape.launcher.data.model.entity

import com.xj.common.user.UserInfo

/**
 * Each instance gets its own new empty avatar_list.
 */
data class MessageChatEntity(
    var isOffice: Boolean = false,
    var room_id: String = "",
    var channelId: String = "",
    var name: String = "",
    var room_avatar: String = "",
    var avatar_list: MutableList<UserInfo> = arrayListOf(),
    var unReadCount: Int = 0
)
