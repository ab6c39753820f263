/*
 * Hands an already loaded friend list to the caller's callback unchanged, never as null.
 */
package com.xj.landscape.launcher.data.repository

import com.xj.common.user.FriendEntity

internal fun deliverFriendList(
    block: (List<FriendEntity>?) -> Unit, friendListEntity: List<FriendEntity>,
) {
    block(friendListEntity)
}
