/*
 * Registers one listener object with FriendManager; the listener is held in this object's field,
 * so it stays reachable despite FriendManager's weak reference.
 */
package com.xj.landscape.launcher.user

import com.xj.common.user.FriendEntity

object UserOnlineNotification {

    private val onlineUsers = mutableMapOf<FriendEntity, Boolean>()

    private val listener = object: FriendManager.FriendListUpdateListener {
    }

    fun registerListener() {
        FriendManager.addListener(listener)
    }
}
