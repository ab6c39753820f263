/*
 * Posts the stored token to social/applyFriendList on the IO dispatcher and passes the returned
 * users to the callback once the call completes.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.internal.NetDeferred
import com.xj.common.user.UserInfo
import com.xj.common.user.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getApplyFriendList(
    block: (List<UserInfo>) -> Unit,
) {
     // block is called only once the awaited request returns a list, so a failed request never
     // reaches it.
     block(NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
       postApplyFriendList(
            path = "social/applyFriendList",
            api = {
                json(
                    mapOf(
                        "token" to UserManager.getToken()
                    )
                )
            }
        )
    }).await())
}
