/*
 * Builds radiator query and write commands through GcmProtocol.buildCommand and parses a read
 * response into a RadiatorCfg. The write can come from an explicit config or from the current
 * device config.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.RadiatorCfg

object GcmRadiatorUtil {

    // -------------------------
    // 查询散热器命令
    // -------------------------
    fun buildQueryCommand(): ByteArray {
        // The query and write commands differ only in the third argument (0 here, 1 for a write),
        // and the query sends no payload.
        return GcmProtocol.buildCommand(
            38,
            2,
            0,
            null
        )
    }

    // 根据当前配置构造散热器写命令
    fun buildCurrentRadiatorCommand(): ByteArray {
        val gcm = GcmProtocol
        return if (gcm.currentDevConfig != null) {
            buildSetRadiatorCommand(gcm.currentDevConfig!!.radiatorCfg)
        } else {
            // Without a current config the result is an empty array, so callers must check the
            // size before they send it.
            ByteArray(0)
        }
    }

    // 写入散热器设置
    fun buildSetRadiatorCommand(radiatorCfg: RadiatorCfg): ByteArray {
        return GcmProtocol.buildCommand(
            38,
            2,
            1,
            radiatorCfg
        )
    }

    // 解析散热器配置
    fun parseRadiatorCfg(
        frameData: ByteArray?,
        resultData: ByteArray?
    ): RadiatorCfg? {
        // With a frame present, the result is passed through verifyReadData with that frame.
        // Without a frame, resultData is used as it is.
        val radiatorData = if (frameData != null)
            GcmProtocol.verifyReadData(frameData, resultData)
        else resultData

        // A null result, whether from no data or from a failed verification, gives null instead of
        // an empty config.
        return radiatorData?.let {
            val radiatorCfg = RadiatorCfg()
            radiatorCfg.fromByteArray(it)
            radiatorCfg
        }
    }
}
