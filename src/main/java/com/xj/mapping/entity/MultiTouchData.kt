package com.xj.mapping.entity

/**
 * The touch points written to the controller in G-Touch mode as one packet: the point count, then
 * per point its action, id and x/y as 16-bit little-endian values.
 */
class MultiTouchData {
    private val points = ArrayList<TouchPointData>()

    fun addPoint(point: TouchPointData) {
        points.add(point)
    }

    fun toBytes(): ByteArray {
        val bytes = ByteArray(1 + points.size * 6)
        bytes[0] = points.size.toByte()
        points.forEachIndexed { i, p ->
            val o = 1 + i * 6
            val x = p.x.toInt().coerceIn(0, 0xFFFF)
            val y = p.y.toInt().coerceIn(0, 0xFFFF)
            bytes[o] = p.action.toByte()
            bytes[o + 1] = p.id.toByte()
            bytes[o + 2] = (x and 0xFF).toByte()
            bytes[o + 3] = (x shr 8).toByte()
            bytes[o + 4] = (y and 0xFF).toByte()
            bytes[o + 5] = (y shr 8).toByte()
        }
        return bytes
    }
}
