package com.zenverex.sdk.device.config.base

/**
 * Settings of one controller model. GcmProtocol builds the subclass picked by the device name on
 * connect; subclasses change the defaults in the init* hooks, which run once at construction, and
 * adjust them again in updateAfterGotDevInfo when the basic info (firmware version) arrives.
 */
open class DevConfig {
    /** Number of batteries; 0 means the device reports no battery. */
    var hasBatteryCount: Int = 0
    var communicationViaBLE: Boolean = false
    val isCommunicationViaBLE: Boolean
        get() = communicationViaBLE
    /** BLE write type handed to WriteDataInterface.writeBleData. */
    var bleWriteType: Int = 0
    /** Whether BLE replies arrive as notifications. */
    var bleIsNotifyCallback: Boolean = true
    /** Pause (ms) between a BLE write and the following read. */
    var bleWriteAfterReadIntervalTime: Int = 0

    var firmwareVerIsHex: Boolean = true
    var firmwareVerIsTwoByte: Boolean = true
    var firmwareMinVer: Float = 0f

    var supportGetUUID: Boolean = false
    var supportRestoreDefaultsCmd: Boolean = false
    var supportMultipleConfigurations: Boolean = false
    var supportCmdList: MutableList<ByteArray> = mutableListOf()
    var playingWhileRushingEnable: Boolean = false

    var keys: MutableList<Int> = mutableListOf()
    var canUsedForMappingKeys: MutableList<Int> = mutableListOf()

    var keyCfg = KeyCfg()
    var keyModeCfg = KeyModeCfg()
    var joystickCfg = JoystickCfg()
    var triggerCfg = TriggerCfg()
    var dPadCfg = DPadCfg()
    var otherCfg = OtherCfg()
    var vibrationCfg = VibrationCfg()
    var radiatorCfg = RadiatorCfg()
    var gyrosMappingCfg = GyrosMappingCfg()

    /** 1, 2, 3, 5 or 99: which lightingCfgV* object the device uses. */
    var lightingVersion: Int = 1
    var lightingType: Byte = 0
    /** 1 sends colours as HSB bytes, otherwise as RGB. */
    var lightingColorMode: Int = 0
    var lightingCfgV1 = LightingCfgV1()
    var lightingCfgV2 = LightingCfgV2()
    var lightingCfgV3 = LightingCfgV3()
    var lightingCfgV5 = LightingCfgV5()
    var lightingCfgV99 = LightingCfgV99()

    open fun init() {}

    open fun initKeyCfg() {
        keyCfg = KeyCfg()
    }

    open fun initKeyInputCfg() {
        keyModeCfg = KeyModeCfg()
        keyModeCfg.supportMainModeList.add(1)
    }

    open fun initJoystickCfg() {
        joystickCfg = JoystickCfg()
    }

    /** Resets the list to the 16 standard keys: d-pad, A B X Y, L1 R1, Select Start, L2 R2, L3 R3. */
    open fun initCanUsedForMappingKeys() {
        canUsedForMappingKeys = mutableListOf(
            432, 433, 434, 435, 436, 437, 439, 440, 442, 443, 444, 445, 446, 447, 448, 449
        )
    }

    /** Creates a fresh lighting config for the current lightingVersion. */
    open fun initLightingCfg() {
        when (lightingVersion) {
            1 -> lightingCfgV1 = LightingCfgV1()
            2 -> lightingCfgV2 = LightingCfgV2()
            3 -> lightingCfgV3 = LightingCfgV3()
            5 -> lightingCfgV5 = LightingCfgV5()
            99 -> lightingCfgV99 = LightingCfgV99()
        }
    }

    open fun updateAfterGotDevInfo() {}

    fun hasBattery(): Boolean = hasBatteryCount > 0

    init {
        init()
        initKeyCfg()
        initKeyInputCfg()
        initJoystickCfg()
        initCanUsedForMappingKeys()
        initLightingCfg()
    }
}
