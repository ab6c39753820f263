package com.zenverex.sdk.device.config.base

class DevTouchPadInfo {
    var leftResolutionX: Int = 0
    var leftResolutionY: Int = 0
    var rightResolutionX: Int = 0
    var rightResolutionY: Int = 0

    override fun toString(): String =
        "DevTouchPadInfo(left=${leftResolutionX}x$leftResolutionY, right=${rightResolutionX}x$rightResolutionY)"
}
