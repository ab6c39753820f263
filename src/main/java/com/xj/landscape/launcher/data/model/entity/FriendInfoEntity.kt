/*
 * User profile with friend count and played cards. As a plain class it has no structural equality,
 * and its defaults set id and is_friend to -1.
 */
package com.xj.landscape.launcher.data.model.entity

import java.util.ArrayList

class FriendInfoEntity(
    val id: Int = -1, val username: String = "",
    val nickname: String = "", val avatar: String = "", val avatar_colour: String = "", var is_friend: Int = -1, val friend_num: Int = 0,
    var played_list: List<HomeInfoEntity.CardInfo> = ArrayList()
)
