package com.zenverex.sdk.device.config.base

/** Up to three keys bound to one key, with its continue flag and auto-repeat rate. */
class KeyBinding(var originalKeyCode: Int) {
    var isContinue: Boolean = false
    var autoRepeatRate: Int = 0
    val bindingKeyList = mutableListOf<Int>()

    override fun toString(): String =
        "KeyBinding(originalKeyCode=$originalKeyCode, isContinue=$isContinue, autoRepeatRate=$autoRepeatRate, bindingKeyList=$bindingKeyList)"
}
