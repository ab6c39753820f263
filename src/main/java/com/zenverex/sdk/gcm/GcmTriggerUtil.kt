package com.zenverex.sdk.gcm

object GcmTriggerUtil {

    /* 构建扳机快捷模式命令
     * @param subType: 0=默认, 1=按 l、r 设置
     * @param l: left quick mode
     * @param r: right quick mode
     * @return 命令数据
     */
    fun buildTriggerCommand(subType: Byte, l: Boolean?, r: Boolean?): ByteArray {
        // Layout: [0]=33, [1]=subType, [2]=left, [3]=right; fillChecksum runs before returning.
        val data = ByteArray(5)
        data[0] = 33.toByte()
        data[1] = subType
        // Subtype 0 writes 1 to both sides and ignores l and r.
        if (subType.toInt() == 0) {
            data[2] = 1.toByte()
            data[3] = 1.toByte()
        } else {
            // Encoding is 1 = on, 2 = off, and a null side leaves its byte 0. Example: (1, true,
            // false) gives 33, 1, 1, 2.
            if (l != null) {
                data[2] = (if (l) 1 else 2).toByte()
            }

            if (r != null) {
                data[3] = (if (!r) 2 else 1).toByte()
            }
        }

        // 填充校验
        GcmProtocol.fillChecksum(data)
        return data
    }

    fun buildDefaultTriggerCommand(): ByteArray {
        return buildTriggerCommand(0, null, null)
    }

    fun buildCurrentTriggerCommand(): ByteArray {
        val gcm = GcmProtocol
        return if (gcm.currentDevConfig != null) {
            buildQuickModeCommand(
                gcm.currentDevConfig!!.triggerCfg.lQuickMode,
                gcm.currentDevConfig!!.triggerCfg.rQuickMode
            )
        } else {
            ByteArray(0)
        }
    }

    /* 构建扳机快捷模式命令
     * @param l: left quick mode
     * @param r: right quick mode
     * @return 命令数据
     */
    fun buildQuickModeCommand(l: Boolean, r: Boolean): ByteArray {
        return buildTriggerCommand(1, l, r)
    }

    /* 解析扳机快捷模式配置
     * @param frameData: 命令帧
     * @param resultData: 读取的快捷模式配置
     * @param callback: 回调左、右快捷模式
     */
    fun parseTriggerCfg(
        frameData: ByteArray?,
        resultData: ByteArray?,
        callback: (Boolean?, Boolean?) -> Unit
    ) {
        val data =
            if (frameData != null) GcmProtocol.verifyReadData(
                frameData,
                resultData
            ) else resultData

        if (data == null) {
            callback(null, null)
        } else {
            // Only 1 counts as on, so both 2 and 0 parse as false. Needs at least four bytes.
            val l = data[2] == 1.toByte()
            val r = data[3] == 1.toByte()
            callback(l, r)
        }
    }
}
