/*
 * Holds frame-based lighting data: a slot count, the selected slot id and a map from slot id to
 * that slot's frames, brightness and speed. Each Frame is a list of Lighting colors, and equality
 * runs down through these levels, so configs compare by their color bytes rather than by object
 * identity.
 */
package com.zenverex.sdk.device.config.base

import com.zenverex.sdk.gcm.GcmFrameLightingUtil

class FrameLightingCfg {
    var slotCount: Int = 0
    var currentSlotId: Int = 0
    /**
     * Keyed by slot id; toString reads only the entry for currentSlotId and prints null when that
     * slot has no entry.
     */
    var itemSlotConfigList = HashMap<Int, ItemSlotConfig>()

    override fun toString(): String {
        return "slotCount:$slotCount, currentSlotId:$currentSlotId,${itemSlotConfigList[currentSlotId]}"
    }

    class ItemSlotConfig{
        /**
         * Stored separately from frameList.size; nothing here keeps the two in step, and equals
         * compares both.
         */
        var frameCount = 0
        var frameList = ArrayList<Frame>()
        var lightness = 100
        var speed = 0

        override fun toString(): String {
            val sb = StringBuilder()
            frameList.forEach {
                sb.append("\n").append(it)
            }
            return "frameCount:$frameCount, lightness:$lightness, speed:$speed, \nframeList:$sb"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemSlotConfig) return false

            if (frameCount != other.frameCount) return false
            // List equality calls Frame.equals on each pair, which in turn compares Lighting
            // colors by content.
            if (frameList != other.frameList) return false
            if (lightness != other.lightness) return false
            if (speed != other.speed) return false

            return true
        }

        override fun hashCode(): Int {
            var result = frameCount
            result = 31 * result + frameList.hashCode()
            result = 31 * result + lightness
            result = 31 * result + speed
            return result
        }
    }

    class Frame {
        var lightingList = ArrayList<Lighting>()

        override fun toString(): String {
            val builder = StringBuilder()
            lightingList.forEach {
                builder.append(GcmFrameLightingUtil.toColorHex(it.color)).append(" ")
            }
            // Each color is followed by a space, so non-empty output ends with a space.
            return builder.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Frame) return false

            return lightingList == other.lightingList
        }

        override fun hashCode(): Int {
            return lightingList.hashCode()
        }
    }

    class Lighting {
        var color: ByteArray = byteArrayOf(0, 0, 0)

        override fun toString(): String {
            return "LightingColor(color=${color.contentToString()})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lighting) return false

            // contentEquals is needed because ByteArray equals checks identity, and hashCode uses
            // contentHashCode to stay consistent with it.
            return color.contentEquals(other.color)
        }

        override fun hashCode(): Int {
            return color.contentHashCode()
        }
    }
}
