package com.xj.psplay.ui.mode.entity

/** The sign-in ways the registration offers ("userIdPin" nickname, "userPwdPin" account). */
data class PsConnectTypeEntity(val connect_type: List<String> = emptyList())

/** The console account id (Base64) that a nickname or a sign-in code resolves to. */
data class PsAccountEntity(val encodedId: String = "")
