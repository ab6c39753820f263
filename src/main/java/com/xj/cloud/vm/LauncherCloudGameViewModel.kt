package com.xj.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import androidx.lifecycle.scopeNetLife
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.cloud.data.model.entity.AuthTokenEntity
import com.xj.cloud.data.model.entity.ReNewTokenEntity
import com.xj.cloud.data.model.entity.StartTokenEntity
import com.xj.cloud.data.model.entity.UserTimeEntity
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA

/**
 * The cloud game screen's requests. The user's play time comes from cloud/game/check_user_timer.
 * The code names no service for the session, start and renew tokens, so those requests fail
 * (onError) and no token is published.
 */
class LauncherCloudGameViewModel : BaseViewModel() {
    val authTokenData = MutableLiveData<AuthTokenEntity?>()
    val startTokenData = MutableLiveData<StartTokenEntity?>()
    val renewTokenData = MutableLiveData<ReNewTokenEntity?>()
    val userTimeData = MutableLiveData<UserTimeEntity>()

    /** Checks the user's play time before the session logs in. */
    fun fetchAuthToken() {
        scopeNetLife {
            userTimeData.value = Post<UserTimeEntity>("cloud/game/check_user_timer") {
                json("token" to UserManager.getToken())
            }.await()
        }.catch {
            LogA.logInfo(TAG, "check_user_timer failed: ${it.message}")
        }
    }

    fun fetchSessionInfo(sessionId: String, cloudGameId: String, onError: () -> Unit) {
        LogA.logInfo(TAG, "no session service for $sessionId / $cloudGameId")
        onError()
    }

    fun fetchStartToken(sessionId: String, gameId: String, onError: () -> Unit) {
        LogA.logInfo(TAG, "no start-token service for $sessionId / $gameId")
        onError()
    }

    fun fetchRenewToken(deadline: String, sessionId: String, queueId: String) {
        LogA.logInfo(TAG, "no renew-token service for $sessionId / $queueId ($deadline)")
    }

    companion object {
        private const val TAG = "LauncherCloudGameViewModel"
    }
}
