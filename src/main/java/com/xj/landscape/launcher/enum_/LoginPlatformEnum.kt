package com.xj.landscape.launcher.enum_

/** Third-party sign-in platforms. */
enum class LoginPlatformEnum { GOOGLE }
