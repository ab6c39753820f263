/*
 * Holds a request to add or delete frames in one lighting set. It serializes the set index, start
 * frame and frame count as one byte each. The adding flag only changes the text description.
 */
package com.zenverex.sdk.gcm.parameters.lighting.frame

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

class ChangeFrameParameters : GcmCmdParameters {
    var setIndex = 0
    var startFrame = 0
    // 添加或者删除的帧数
    var frameCount = 0
    // true->添加帧：false->删除该帧
    var adding = false

    override fun toByteArray(): ByteArray {
        return byteArrayOf(setIndex.toByte(), startFrame.toByte(), frameCount.toByte())
    }

    override fun toString(): String {
        return "第${setIndex + 1}套配置从第${startFrame + 1}帧开始${if (adding) "添加" else "删除"}${frameCount}帧"
    }
}
