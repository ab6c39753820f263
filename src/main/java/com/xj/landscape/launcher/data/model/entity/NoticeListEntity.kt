package com.xj.landscape.launcher.data.model.entity

/**
 * A notice: status 1 unread, 2 read, 3 old; type decides what a click opens, associat_id is the
 * user, room or video it points to.
 */
data class NoticeListEntity(
    val id: Int = 0,
    var status: Int = 1,
    val type: Int = 0,
    val associat_id: String = "",
    val content_text: String = "",
    val time_text: String = "",
    val video_url: String = ""
)
