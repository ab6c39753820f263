package com.zenverex.sdk.device.config.base

/**
 * What one physical key sends: mappingType 0 maps it to the codes in the list, 1 and 2 are the
 * two special types the device reports (0xFF and 0xFE).
 */
class KeyMapping(var originalKeyCode: Int) {
    var mappingType: Byte = 0
    private val mappingKeyCodeList = mutableListOf<Int>()
    private var macroLoop = false

    fun addMappingKeyCode(keyCode: Int) {
        mappingKeyCodeList.add(keyCode)
    }

    fun getMappingKeyCodeList(): List<Int> = mappingKeyCodeList

    fun setMacroLoop(loop: Boolean) {
        macroLoop = loop
    }

    fun isMacroLoop(): Boolean = macroLoop

    override fun toString(): String =
        "KeyMapping(originalKeyCode=$originalKeyCode, mappingType=$mappingType, mapping=$mappingKeyCodeList, macroLoop=$macroLoop)"
}
