package com.xj.steam.api

import `in`.dragonbra.javasteam.enums.EResult

/** Outcome of restoring a Steam session: the result code and, on success, the new refresh token. */
data class AuthResult(
    val result: EResult,
    val refreshToken: String? = null
)
