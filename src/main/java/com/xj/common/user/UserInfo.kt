package com.xj.common.user

/** Another user as the social lists show him (friend requests, room members, chat avatars). */
data class UserInfo(
    var id: Int = 0,
    var uid: Int = 0,
    var uuid: String? = null,
    var username: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var avatar_colour: String? = null,
    /** "online" while the user is signed in on a device. */
    var im_status: String? = null,
    var logintime: String? = null
) {
    fun deviceOnline(): Boolean = im_status == "online"
}
