package com.xj.common.user

/**
 * A friend, contact or recommendation of the social lists. The flags mark the list's own rows: the
 * header, which is the create-team row (isFirst, iscreate), a contact (iscontent), the refresh row.
 */
data class FriendEntity(
    var id: Int = 0,
    var uid: Int = 0,
    var uuid: String? = null,
    var username: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var avatar_colour: String? = null,
    var im_status: String? = null,
    var logintime: String? = null,
    var iscreate: Boolean? = null,
    var iscontent: Boolean = false
) {
    /** The list's first row, which the friend list shows as its create-team row. */
    var isFirst: Boolean
        get() = iscreate == true
        set(value) { iscreate = value }
    var isAdd = false
    var showRefresh = false
}
