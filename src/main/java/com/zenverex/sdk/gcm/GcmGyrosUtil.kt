/*
 * Builds gyroscope-mapping get and set commands through GcmProtocol.buildCommand with command
 * 0x27. They differ only in the third argument: 0x00 reads, and 0x01 writes with a GyrosMappingCfg
 * payload. Replies are parsed back into a GyrosMappingCfg.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.GyrosMappingCfg

object GcmGyrosUtil {

    /**
     * 组GCM协议的陀螺仪获取命令
     */
    fun buildGyrosGetCmd(): ByteArray {
        return GcmProtocol.getInstance().buildCommand(0x27, 0x01, 0x00, null)
    }

    /**
     * 根据当前配置组陀螺仪设置命令，无当前配置时返回空数组
     */
    fun buildGyrosSetCmd(): ByteArray {
        val protocol = GcmProtocol.getInstance()
        return if (protocol.currentDevConfig != null) {
            val config = protocol.currentDevConfig
            buildGyrosSetCmd(config!!.gyrosMappingCfg)
        } else {
            ByteArray(0)
        }
    }

    /**
     * 组GCM协议的陀螺仪设置命令
     *
     * @param cfg 陀螺仪配置
     */
    fun buildGyrosSetCmd(cfg: GyrosMappingCfg): ByteArray {
        return GcmProtocol.getInstance().buildCommand(0x27, 0x01, 0x01, cfg)
    }

    /**
     * 解析陀螺仪配置数据
     *
     * @return 陀螺仪配置, 如果解析失败则返回null
     */
    fun parseGyrosMapping(sentCmd: ByteArray?, readResult: ByteArray?): GyrosMappingCfg? {
        var data = readResult
        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data)
        }
        // The whole verified reply is handed to GyrosMappingCfg.from. A reply rejected by
        // verifyReadData gives null.
        return if (data != null) {
            val cfg = GyrosMappingCfg()
            cfg.from(data)
            cfg
        } else {
            null
        }
    }
}
