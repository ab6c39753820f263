package com.zenverex.sdk.entity

import com.zenverex.sdk.constants.ConfigCommand

/**
 * 连接配置
 * @property deviceName String
 * @property connectType Int
 */
data class ConnectCfg(
    var deviceName:String="",
    var connectType:Int=ConfigCommand.CONNECT_TYPE_USB
)
