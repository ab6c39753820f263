package com.xj.module_steam.utils

import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.xj.common.utils.LogA
import com.xj.module_steam.contentdownloader.NotEnoughSpaceException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object SDL {

    const val DEBUG: Boolean = false

    // Adler-32 (seeded with 0) over length bytes starting at offset; bytes past EOF count as 0.
    fun adler32File(fs: RandomAccessFile, offset: Long, length: Int): Int {
        val buffer = ByteArray(4096)
        fs.channel.position(offset)
        var low = 0
        var high = 0
        var remaining = length
        while (remaining > 0) {
            buffer.fill(0, 0, buffer.size)
            val min = Math.min(4096, remaining)
            val read = fs.read(buffer, 0, min)
            var index = 0
            while (index < min) {
                // 65521 is the Adler-32 modulus. Bytes at or past the count read, including a -1
                // EOF return, add 0, so exactly length bytes are always summed.
                low = (low + (if (index < read) buffer[index].toInt() and 255 else 0)) % 65521
                high = (high + low) % 65521
                index++
            }
            remaining -= min
        }
        return (high shl 16) or low
    }

    // Adler-32 (seeded with 0) over the remaining bytes of the buffer.
    fun adler32Buffer(input: ByteBuffer): Int {
        var high = 0
        var low = 0
        while (input.hasRemaining()) {
            // The mask maps negative signed bytes to 128..255. For a single byte 0x01, low=1 and
            // high=1, giving 0x00010001.
            low = (low + (255 and input.get().toInt())) % 65521
            high = (high + low) % 65521
        }
        return (high shl 16) or low
    }

    fun toNotEnoughSpaceException(e: IOException?): NotEnoughSpaceException? {
        // Only an IOException whose message mentions ENOSPC maps to NotEnoughSpaceException. Null
        // exceptions, null messages and other errors give null.
        return if (e != null && e.message != null && e.message!!.contains("ENOSPC")) NotEnoughSpaceException("") else null
    }

    fun logDebugIfEnabled(msg: String) {
        // DEBUG is a false constant, so these messages are always dropped. logInfo logs
        // regardless.
        if (!DEBUG)
            return
        LogA.instance.debug("SteamDownload - $msg")
    }

    fun logInfo(msg: String) {
        LogA.instance.debug("SteamDownload - $msg")
    }

    fun logError(msg: String) {
        LogA.instance.error("SteamDownload - $msg")
    }

    fun getAvailableStorage(): Long {
        return FileUtils.getFsAvailableSize(Environment.getExternalStorageDirectory().absolutePath)
    }

    fun isDebugEnabled(): Boolean {
        return DEBUG
    }

    fun isNotEnoughSpace(installSize: Long): Boolean {
        val availableStorage = getAvailableStorage()
        if (isDebugEnabled()) {
            logDebugIfEnabled("验证： " + "isNotEnoughDeviceSpace ,installSize = " + installSize + " , AvailableSize = " + availableStorage)
        }
        // Strictly greater, so a size equal to the free space counts as enough.
        return installSize > availableStorage
    }
}
