/*
 * Holds an in-memory friend list with a loaded flag and weakly referenced update listeners. It
 * also sends friend requests through the repository and reports the outcome to an optional
 * callback.
 */
package com.xj.landscape.launcher.user

import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.trace.TraceEvent
import com.xj.common.user.FriendEntity
import com.xj.landscape.launcher.data.repository.MainMenuRepository
import java.lang.ref.WeakReference

object FriendManager {
    const val MAX_FRIENDS = 200

    val friends = mutableListOf<FriendEntity>()
    var loaded = false
    /**
     * Weak references mean registering here does not keep a listener alive; entries whose referent
     * has been collected are not removed.
     */
    private val listeners = mutableListOf<WeakReference<FriendListUpdateListener>>()


    fun reset() {
        friends.clear()
        loaded = false
    }

    fun addListener(listener: FriendListUpdateListener) {
        // The duplicate check compares referents, so adding the same listener twice keeps a single
        // entry.
        val existing = listeners.find { it.get() == listener }
        if (existing != null) return
        listeners.add(WeakReference(listener))
    }

    fun sendFriendRequest(uid: String, function: ((Any?, Any?) -> Unit)? = null) {
        TraceEvent.onEvent("SendFriendRequest")
        // A uid that does not parse as an Int returns here without invoking the callback, after
        // the trace event has already been sent. Otherwise the callback gets (true, result) from
        // the success block or (false, message) from catch.
        MainMenuRepository(BaseViewModel()).addApplyFriend(uid.toIntOrNull() ?: return) { function?.invoke(true, it) }
            .catch { function?.invoke(false, it.message) }
    }

    interface FriendListUpdateListener {

    }

}
