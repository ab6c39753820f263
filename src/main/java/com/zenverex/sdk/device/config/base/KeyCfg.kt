package com.zenverex.sdk.device.config.base

/** Key layout, key mappings and the macro limits of a device. */
class KeyCfg {
    var layoutType: Int = 0
    var mappingList: MutableList<KeyMapping> = mutableListOf()
    var supportMappingKeyList: MutableList<Int> = mutableListOf()

    /** A device records macros when its config gives it room for macro events. */
    val isSupportMacro: Boolean get() = macroMaxRecordEventCount > 0
    var mappingSupportMacroSetting: Boolean = false
    var mappingSupportMacroLoop: Boolean = false
    var marcoStickTwoDirectionsToDiagonally: Boolean = false

    var macroMaxRecordEventCount: Int = 0
    var macroOnePackageEventCountMax: Int = 0
    var macroTimeUnit: Int = 1
    var macroDurationTimeMin: Long = 0
    var macroDurationTimeMax: Long = 0xFFFF
    var macroIntervalTimeMax: Long = 0xFFFF
    var macroLoopIntervalTimeMin: Long = 0
    var macroLoopIntervalTimeMax: Long = 0xFFFF

    /** One recorded macro step: wait intervalTime, press keyCode for durationTime (ms). */
    class MacroEvent {
        var intervalTime: Long = 0
        var keyCode: Int = 0
        var durationTime: Long = 0

        override fun toString(): String = "MacroEvent(intervalTime=$intervalTime, keyCode=$keyCode, durationTime=$durationTime)"
    }

    class MacroSettings {
        var triggerMode: Int = 0
        var loopEnable: Boolean = false
        var loopIntervalTime: Long = 0
        var sensitivity: Int = 0

        override fun toString(): String =
            "MacroSettings(triggerMode=$triggerMode, loopEnable=$loopEnable, loopIntervalTime=$loopIntervalTime, sensitivity=$sensitivity)"
    }
}
