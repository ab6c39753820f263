/*
 * Room record that kotlinx.serialization can encode and that can also pass through Java
 * serialization; every field is mutable and defaults to empty, zero or false.
 */
package com.xj.landscape.launcher.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class OfficialRoomEntity(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var maxusers: Int = 0,
    var channelId: String = "",
    var room_id: String = "",
    var room_avatar: String = "",
    var online_num: Int = 0,
    var isAllRoomItem: Boolean = false
):java.io.Serializable
