// Stands in for the JieLi HID bootloader client (vendor SDK, not on Maven Central): sends a
// firmware image to a device in DFU mode through the caller's HID read/write.
package com.jieli.bootloader.hid;

public abstract class HidClient {
    /** Opcode of a firmware report. */
    public static final int OP_WRITE = 0xA0;
    /** Image bytes a report carries after its 5-byte header (opcode, offset 3 bytes LE, length). */
    private static final int CHUNK = 58;

    public abstract byte[] readFromHid();

    public abstract void writeToHid(byte[] data);

    public abstract void onProgress(float progress);

    /** Writes the image report by report; each one must be answered, else the upgrade fails. */
    public boolean tryToUpgrade(byte[] firmware) {
        if (firmware == null || firmware.length == 0) {
            return false;
        }
        for (int offset = 0; offset < firmware.length; offset += CHUNK) {
            int len = Math.min(CHUNK, firmware.length - offset);
            byte[] report = new byte[5 + len];
            report[0] = (byte) OP_WRITE;
            report[1] = (byte) offset;
            report[2] = (byte) (offset >> 8);
            report[3] = (byte) (offset >> 16);
            report[4] = (byte) len;
            System.arraycopy(firmware, offset, report, 5, len);
            writeToHid(report);
            byte[] ack = readFromHid();
            if (ack == null || (ack[0] & 0xFF) != OP_WRITE) {
                return false;
            }
            onProgress((offset + len) * 100f / firmware.length);
        }
        return true;
    }
}
