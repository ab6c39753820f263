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
 * The cloud game screen's requests. The user's play time comes from cloud/game/check_user_timer;
 * the code names no path for the session, start and renew tokens, so they sit beside it
 * (cloud/game/auth_token, session_info, start_token, renew_token).
 */
class LauncherCloudGameViewModel : BaseViewModel() {
    val authTokenData = MutableLiveData<AuthTokenEntity?>()
    val startTokenData = MutableLiveData<StartTokenEntity?>()
    val renewTokenData = MutableLiveData<ReNewTokenEntity?>()
    val userTimeData = MutableLiveData<UserTimeEntity>()

    /**
     * Checks the user's play time, then, with time left, gets the token the session authenticates
     * with. The time is published first: the screen logs the session in on it, before the token
     * is sent. A failure of either request goes to [onError].
     */
    fun fetchAuthToken(onError: () -> Unit = {}) {
        scopeNetLife {
            val time = Post<UserTimeEntity>("cloud/game/check_user_timer") {
                json("token" to UserManager.getToken())
            }.await()
            userTimeData.value = time
            if (time.expire_in > 0) {
                authTokenData.value = Post<AuthTokenEntity>("cloud/game/auth_token") {
                    json("token" to UserManager.getToken())
                }.await()
            }
        }.catch {
            LogA.logInfo(TAG, "auth token failed: ${it.message}")
            onError()
        }
    }

    /** Binds the session to the cloud game; a refusal goes to [onError]. */
    fun fetchSessionInfo(sessionId: String, cloudGameId: String, onError: () -> Unit) {
        scopeNetLife {
            Post<Any>("cloud/game/session_info") {
                json("token" to UserManager.getToken(), "session_id" to sessionId, "cloud_game_id" to cloudGameId)
            }.await()
        }.catch {
            LogA.logInfo(TAG, "session info failed for $sessionId / $cloudGameId: ${it.message}")
            onError()
        }
    }

    fun fetchStartToken(sessionId: String, gameId: String, onError: () -> Unit) {
        scopeNetLife {
            startTokenData.value = Post<StartTokenEntity>("cloud/game/start_token") {
                json("token" to UserManager.getToken(), "session_id" to sessionId, "game_id" to gameId)
            }.await()
        }.catch {
            LogA.logInfo(TAG, "start token failed for $sessionId / $gameId: ${it.message}")
            onError()
        }
    }

    fun fetchRenewToken(deadline: String, sessionId: String, queueId: String) {
        scopeNetLife {
            renewTokenData.value = Post<ReNewTokenEntity>("cloud/game/renew_token") {
                json("token" to UserManager.getToken(), "session_id" to sessionId, "queue_id" to queueId, "deadline" to deadline)
            }.await()
        }.catch {
            LogA.logInfo(TAG, "renew token failed for $sessionId / $queueId ($deadline): ${it.message}")
        }
    }

    companion object {
        private const val TAG = "LauncherCloudGameViewModel"
    }
}
