// Stands in for a game controller that speaks the GCM byte protocol (the hardware itself): it
// answers the command frames GcmProtocol writes with the reply frames the SDK parses (basic info
// with version and battery, key mode, key layout and mapping, dead zones, fan mode, battery, PD/slave/DFU versions, UUID),
// keeps the key mappings set on it (each key maps to itself until remapped), acknowledges
// button-macro writes, prints each command it receives (`[controller] …`), and builds the input
// reports its keys and sticks send. The switch command (03 01) sends it to its boot loader, which
// answers only the firmware reports (A0), acknowledging each one.
package stubs.device

class GcmControllerStandIn(
    var name: String,
    /** Firmware version as reported in bytes 12 (major) and 11 (minor) of the basic info. */
    var firmwareMajor: Int = 1,
    var firmwareMinor: Int = 5,
    var gcmMajor: Int = 2,
    var gcmMinor: Int = 0,
    /** Battery level 0–100; bit 7 of the reported byte is the charging flag. */
    var battery: Int = 80,
    var charging: Boolean = false,
    var mainMode: Int = 1,
    var subMode: Int = 1,
    var layoutType: Int = 0,
    var pdVersion: Pair<Int, Int> = 2 to 0,
    var slaveVersion: Pair<Int, Int> = 2 to 0,
    var colorId: Int = 3,
    val mac: ByteArray = byteArrayOf(0x11, 0x22, 0x33, 0x44, 0x55, 0x66),
) {
    /** Firmware written through the HID bootloader (reports A0, offset 3 bytes LE, length, data). */
    val flashed = java.io.ByteArrayOutputStream()

    /** In its boot loader (DFU): set by the switch command 03 01 (the host replugs it), or when plugged in so. */
    @Volatile
    var bootloader = false

    /** Dead zones by the selector of command 0x07 (1–10), as last set. */
    val deadZones = mutableMapOf<Int, Int>()

    /** Fan (radiator) power mode of command 0x26 sub 2: 0 off, 1 mute, 2 overclock, as last set. */
    var fanPower: Int = 0

    /** Every command frame received, in order. */
    val received: MutableList<ByteArray> = java.util.concurrent.CopyOnWriteArrayList()

    /** Key index (command 0x1F byte 2) → the mapped key's HID code and second value, as last set. */
    val keyMappings = mutableMapOf<Int, Pair<Int, Int>>()

    /** The HID code of each remappable key by its index: L4, R4, L5, R5, A, B, X, Y. */
    private val ownKeys = mapOf(1 to 0xCB, 2 to 0xCD, 3 to 0xCE, 4 to 0xCF, 11 to 0xB4, 12 to 0xB5, 13 to 0xB7, 14 to 0xB8)

    /** The reply frame for one command frame, or null when the controller stays silent. */
    fun answer(cmd: ByteArray): ByteArray? {
        if (cmd.isEmpty()) return null
        received.add(cmd.copyOf())
        println("[controller] " + cmd.joinToString(" ") { "%02X".format(it) })
        if (bootloader && (cmd[0].toInt() and 0xFF) != 0xA0) return null
        return when (cmd[0].toInt() and 0xFF) {
            0x03 -> { if (cmd.size > 1 && cmd[1].toInt() == 1) bootloader = true; null }
            0x01 -> basicInfo()
            // The mode save (02 00 04 …) that the app sends on connect is answered with the mode.
            0x09, 0x02 -> byteArrayOf(0x09, mainMode.toByte(), subMode.toByte())
            0x07 -> {
                val selector = cmd[1].toInt()
                if (cmd[3].toInt() == 1) deadZones[selector] = cmd[4].toInt() and 0xFF
                frame(0x07, selector, cmd[3].toInt(), deadZones[selector] ?: 0)
            }
            0x08 -> if (cmd[1].toInt() == 2) {
                if (cmd[3].toInt() == 1 && cmd.size >= 7) {
                    mainMode = cmd[4].toInt() and 0xFF
                    subMode = cmd[5].toInt() and 0xFF
                }
                frame(0x08, 0x02, cmd[3].toInt(), mainMode, subMode)
            } else null
            0x24 -> when (cmd[1].toInt()) {
                1 -> frame(0x24, 0x01, batteryByte())
                4 -> frame(0x24, 0x04, 40, 9)
                else -> null
            }
            // Fan mode: action 0 asks for it, 1 sets it (byte 4); the reply carries the mode in byte 4.
            0x26 -> if (cmd[1].toInt() == 2) {
                if (cmd[3].toInt() == 1 && cmd.size >= 6) fanPower = cmd[4].toInt() and 0xFF
                frame(0x26, 0x02, cmd[3].toInt(), fanPower)
            } else null
            0x1E -> {
                if (cmd[1].toInt() == 0x04) layoutType = if (layoutType == 0) 1 else 0
                byteArrayOf(0x1E, cmd[1], 0).also { it[2] = sum(it) }
            }
            // 0 asks for a key's mapping, 1 maps it (byte 3 the target's HID code, byte 4 0 or FF
            // for a macro), 2 resets it; the reply carries the key's mapping in bytes 3 and 4.
            0x1F -> {
                val index = cmd[2].toInt() and 0xFF
                when (cmd[1].toInt()) {
                    1 -> keyMappings[index] = (cmd[3].toInt() and 0xFF) to (cmd[4].toInt() and 0xFF)
                    2 -> keyMappings.remove(index)
                }
                val (target, second) = keyMappings[index] ?: ((ownKeys[index] ?: 0) to 0)
                byteArrayOf(0x1F, cmd[1], cmd[2], target.toByte(), second.toByte(), 0).also { it[5] = sum(it) }
            }
            0x20 -> byteArrayOf(0x20, 0x9F.toByte(), slaveVersion.first.toByte(), slaveVersion.second.toByte())
            0x8F -> byteArrayOf(0x8F.toByte(), pdVersion.first.toByte(), pdVersion.second.toByte())
            0x50 -> uuid()
            0x53 -> when {
                cmd.size < 5 -> null
                // Macro settings (FD 01 …): acknowledged with status 0 in byte 5.
                (cmd[1].toInt() and 0xFF) == 0xFD -> frame(0x53, 0xFD, cmd[3].toInt(), cmd[4].toInt(), 0)
                // A page of macro events (byte 1 the page): acknowledged with status 0 in byte 4.
                (cmd[1].toInt() and 0xFF) < 0xFB -> frame(0x53, cmd[1].toInt(), cmd[3].toInt(), 0)
                else -> null
            }
            0xA0 -> if (cmd.size < 5) null else { // a short A0 frame (the info fetch, A0 9F) is no image data
                flashed.write(cmd, 5, cmd[4].toInt() and 0xFF)
                byteArrayOf(0xA0.toByte(), 0)
            }
            else -> null
        }
    }

    /**
     * An input report ('C' and the core data): the buttons as a 16-bit mask (A, B, X, Y, L1, R1,
     * L2, R2, Select, Start, L3, R3, Home from bit 0), the hat (0–7 from up clockwise, 8 centred),
     * the sticks 0–255 (128 centred) and the triggers 0–255.
     */
    fun inputReport(buttons: Int = 0, hat: Int = 8, lx: Int = 128, ly: Int = 128, rx: Int = 128, ry: Int = 128, l2: Int = 0, r2: Int = 0): ByteArray =
        byteArrayOf(0x43, buttons.toByte(), (buttons shr 8).toByte(), hat.toByte(), lx.toByte(), ly.toByte(), rx.toByte(), ry.toByte(), l2.toByte(), r2.toByte())

    private fun batteryByte(): Int = (battery and 0x7F) or (if (charging) 0x80 else 0)

    /** 20 bytes: C9, MAC, hardware, BT/USB, firmware, production date, GCM version, battery. */
    private fun basicInfo(): ByteArray {
        val d = ByteArray(20)
        d[0] = 0xC9.toByte()
        mac.copyInto(d, 1)
        d[7] = 0; d[8] = 1
        d[9] = 0; d[10] = 1
        d[11] = firmwareMinor.toByte(); d[12] = firmwareMajor.toByte()
        d[13] = (2024 and 0xFF).toByte(); d[14] = (2024 shr 8).toByte(); d[15] = 6; d[16] = 1
        d[17] = gcmMinor.toByte(); d[18] = gcmMajor.toByte()
        d[19] = batteryByte().toByte()
        return d
    }

    /** 17 bytes: 50, production date (4), chip id (9), device id, colour id, checksum. */
    private fun uuid(): ByteArray {
        val d = ByteArray(17)
        d[0] = 0x50
        d[1] = 20; d[2] = 24; d[3] = 6; d[4] = 1
        for (i in 5..13) d[i] = i.toByte()
        d[14] = 7
        d[15] = colorId.toByte()
        d[16] = sum(d)
        return d
    }

    /** COMMAND, TYPE, LENGTH, ACTION or value, params…, checksum over all but the last byte. */
    private fun frame(command: Int, type: Int, vararg body: Int): ByteArray {
        val d = ByteArray(4 + body.size)
        d[0] = command.toByte(); d[1] = type.toByte(); d[2] = d.size.toByte()
        body.forEachIndexed { i, v -> d[3 + i] = v.toByte() }
        d[d.size - 1] = sum(d)
        return d
    }

    private fun sum(d: ByteArray): Byte {
        var s = 0
        for (i in 0 until d.size - 1) s += d[i]
        return s.toByte()
    }

    /**
     * A core input report as the controller sends it after its 'C' marker: the button mask (A, B,
     * X, Y, L1, R1, L2, R2, Select, Start, L3, R3, Home from bit 0) little-endian, the hat (0–7
     * clockwise from up, 8 centred), LX, LY, RX, RY (128 centred) and L2, R2.
     */
    fun coreReport(buttons: Int = 0, hat: Int = 8, lx: Int = 128, ly: Int = 128, rx: Int = 128, ry: Int = 128, l2: Int = 0, r2: Int = 0): ByteArray =
        byteArrayOf(buttons.toByte(), (buttons shr 8).toByte(), hat.toByte(), lx.toByte(), ly.toByte(), rx.toByte(), ry.toByte(), l2.toByte(), r2.toByte())
}
