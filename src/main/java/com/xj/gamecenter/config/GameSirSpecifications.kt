/*
 * Exposes fixed Bluetooth Low Energy UUIDs through getters: a custom service with its write and
 * notify characteristics, the standard Device Information service with its Firmware Revision
 * characteristic, and the standard Battery service with its Battery Level characteristic. All
 * seven are 16-bit short IDs placed on the Bluetooth base UUID, and each characteristic must be
 * looked up under the service it is paired with here.
 */
package com.xj.gamecenter.config

import java.util.UUID

object GameSirSpecifications {
    private val gameSirServiceUuid: UUID =
        UUID.fromString("00008650-0000-1000-8000-00805f9b34fb") //游戏sir的服务uuid
    private val gameSirWriteUuid: UUID =
        UUID.fromString("0000865f-0000-1000-8000-00805f9b34fb") //游戏sir的写入uuid
    private val gameSirNotifyUuid: UUID =
        UUID.fromString("00008655-0000-1000-8000-00805f9b34fb") //游戏sir的通知uuid
    private val deviceInformationServiceUuid =
        UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb") //设备信息服务
    private val firmwareRevisionUuid: UUID =
        UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb") //固件版本/修订号
    private val batteryServiceUuid =
        UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb") //电池服务
    private val batteryLevelUuid: UUID =
        UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb") //电池电量


    /**
     * Read this under getBatteryServiceUuid(); by the standard, its value is one byte giving a
     * percentage from 0 to 100.
     */
    fun getBatteryLevelUuid(): UUID {
        return batteryLevelUuid
    }

    fun getBatteryServiceUuid(): UUID {
        return batteryServiceUuid
    }

    fun getDeviceInformationServiceUuid(): UUID {
        return deviceInformationServiceUuid
    }

    fun getFirmwareRevisionUuid(): UUID {
        return firmwareRevisionUuid
    }

    fun getGameSirWriteUuid(): UUID {
        return gameSirWriteUuid
    }

    fun getGameSirNotifyUuid(): UUID {
        return gameSirNotifyUuid
    }

    fun getGameSirServiceUuid(): UUID {
        return gameSirServiceUuid
    }

}
