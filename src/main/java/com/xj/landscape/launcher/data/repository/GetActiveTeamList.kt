/*
 * Posts the stored token to social/userActiveTeam off the main thread and hands the returned teams
 * to the callback.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.internal.NetDeferred
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.UserTeamEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getActiveTeamList(
    block: (List<UserTeamEntity>) -> Unit,
) {
    // The async job's parent is a new SupervisorJob, not this scope's job, so a failed request
    // does not cancel the calling scope.
    block(NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postActiveTeamList(
            path = "social/userActiveTeam",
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
