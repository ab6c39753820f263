/*
 * Holds a team or group record with identifiers, member avatars, capacity and online counts, plus
 * flags; only is_official, room_avatar and is_invite lack defaults and must be given.
 */
package com.xj.landscape.launcher.data.model.entity

import com.xj.common.user.FriendEntity

data class UserTeamEntity(
    var id: String = "",
    var group_name: String = "",
    var group_id: String = "",
    var channelId: String = "",
    var avatar_list: MutableList<FriendEntity> = mutableListOf(),
    var maxusers: Int = 0,
    var online_num: Int = 0,
    var is_official: Int,
    var room_avatar: String,
    var is_invite:Int
) {
    // is_official and room_avatar are not part of the text form
    override fun toString(): String {
        // The generated equals and hashCode still compare every property, including the two left
        // out of this text.
        return "UserTeamEntity(id='$id', group_name='$group_name', group_id='$group_id', channelId='$channelId', avatar_list=$avatar_list, maxusers=$maxusers, online_num=$online_num, is_invite=$is_invite)"
    }
}
