package com.xj.cloud.data.model.entity

import com.google.gson.annotations.SerializedName

/** The token that authenticates the user's cloud session. */
data class AuthTokenEntity(val token: String = "")

/** The token that starts the stream, with the queue it joined and the play time left (s). */
data class StartTokenEntity(val token: String = "", val payload: StartPayload = StartPayload()) {
    data class StartPayload(val queue_id: String = "", val expire_in: Int = 0)
}

/** The token that renews the session, with the play time left (s) and the next deadline. */
data class ReNewTokenEntity(val token: String = "", val payload: RenewPayload = RenewPayload()) {
    data class RenewPayload(val expire_in: Int = 0, val deadline: Int = 0)
}

/** Cloud play time left, in seconds (cloud/game/check_user_timer). */
data class UserTimeEntity(@SerializedName(value = "expire_in", alternate = ["expireIn"]) val expire_in: Int = 0)
