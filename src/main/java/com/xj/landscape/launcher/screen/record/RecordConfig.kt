package com.xj.landscape.launcher.screen.record

/**
 * Screen recording settings: orientation (1 portrait, 2 landscape), bit rate in bit/s, size in
 * pixels and frames per second.
 */
class RecordConfig private constructor(
    val orientation: Int,
    val bitRate: Int,
    val width: Int,
    val height: Int,
    val frameRate: Int
) {
    class Builder(
        private val orientation: Int = 2,
        private val bitRate: Int = 24_000_000,
        private val width: Int = 1920,
        private val height: Int = 1080,
        private val frameRate: Int = 60,
    ) {
        fun build() = RecordConfig(orientation, bitRate, width, height, frameRate)
    }
}
