package com.zenverex.sdk.device.config.base

/**
 * What one physical key sends: mappingType 0 maps it to the codes in the list, 1 and 2 are the
 * two special types the device reports (0xFF and 0xFE).
 */
class KeyMapping(var originalKeyCode: Int) {
    var mappingType: Byte = 0
    val mappingKeyCodeList = mutableListOf<Int>()
    private var macroLoop = false

    fun addMappingKeyCode(keyCode: Int) {
        mappingKeyCodeList.add(keyCode)
    }

    fun setMacroLoop(loop: Boolean) {
        macroLoop = loop
    }

    override fun toString(): String =
        "KeyMapping(originalKeyCode=$originalKeyCode, mappingType=$mappingType, mapping=$mappingKeyCodeList, macroLoop=$macroLoop)"
}
