package com.xj.landscape.launcher.data.model.vo

/**
 * Passed as JSON between the phone/e-mail screens and the code input screen.
 */
data class GuidePhoneValidateVo(
    var isFirstActivityLauncher: Boolean,
    var phone: String,
    var zone: String,
    var type: String?
)
