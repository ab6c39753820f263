package com.zenverex.sdk.constants

object ConfigCommand {
    const val CONNECT_TYPE_USB = 0
    const val CONNECT_TYPE_BLE = 1
}
