package com.xj.ota.set;

/**
 * Byte helpers for the firmware packets: little-endian values, checksums and hex dumps.
 */
public class HexTools {

    /** The low 32 bits of value, least significant byte first. */
    public static byte[] toBytes(long value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** Sum of all bytes taken unsigned, kept to its low byte. */
    public static int checksum(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xFF;
        }
        return sum & 0xFF;
    }

    /** Upper-case hex, two digits a byte, no separators; "" for null. */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
