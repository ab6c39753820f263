/*
 * Byte-array helpers: one joins any number of arrays into one, and one reads a little-endian
 * unsigned 32-bit value at an index.
 */
package com.zenverex.sdk.utils

object BitConverter {

    /**
     * 将多个字节数组合并为一个字节数组
     * @param byteArrays 可变数量的字节数组
     * @return 合并后的字节数组
     */
    fun concat(vararg byteArrays: ByteArray): ByteArray {
        // 计算所有数组的总长度
        val totalLength = byteArrays.sumOf { it.size }

        // 创建合并后的字节数组
        val result = ByteArray(totalLength)

        // 遍历所有数组，逐个填充到结果数组中
        var offset = 0
        // Arrays are copied in argument order, so each starts where the previous one ended;
        // calling with no arguments returns an empty array.
        byteArrays.forEach { byteArray ->
            byteArray.copyInto(result, offset, 0, byteArray.size)
            offset += byteArray.size
        }

        return result
    }

    /**
     * 从指定位置读取四个字节（小端序）为无符号32位整数
     */
    fun readUInt32(bytes: ByteArray, i: Int): Long {
        // If fewer than four bytes remain from i, the method returns 0 instead of throwing.
        if (bytes.size - 4 < i) return 0
        // Example: bytes 01 00 00 80 give 0x80000001 = 2147483649, and returning a Long keeps this
        // value positive.
        return (bytes[i].toUByte().toLong() or
                (bytes[i + 1].toUByte().toLong() shl 8) or
                (bytes[i + 2].toUByte().toLong() shl 16) or
                (bytes[i + 3].toUByte().toLong() shl 24)) and
                0xFFFFFFFF
    }
}
