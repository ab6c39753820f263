package com.xj.landscape.launcher.event

/**
 * Result of the web login: code, message and the login response body (JSON).
 */
class LoginLegionEvent(val code: Int, val msg: String?, val loginResponse: String?)
