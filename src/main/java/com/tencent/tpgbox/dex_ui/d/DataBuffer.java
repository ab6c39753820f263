package com.tencent.tpgbox.dex_ui.d;

import java.nio.charset.StandardCharsets;

/**
 * Big-endian reader and writer over buf[start, start + maxLen). Byte arrays and strings (UTF-8)
 * are prefixed by their length as a short. Writes return 0, or -1 when there is no room; reads
 * past the end give 0 or null. position() counts the bytes from start.
 */
public final class DataBuffer {
    private final byte[] buf;
    private final int start;
    private final int limit;
    private int pos;

    public DataBuffer(byte[] buf, int start, int maxLen) {
        this.buf = buf;
        this.start = start;
        this.limit = Math.min(buf.length, start + Math.max(0, maxLen));
        this.pos = start;
    }

    public int position() {
        return pos - start;
    }

    private boolean has(int n) {
        return n >= 0 && pos + n <= limit;
    }

    public int writeShort(int v) {
        if (!has(2)) return -1;
        buf[pos++] = (byte) (v >> 8);
        buf[pos++] = (byte) v;
        return 0;
    }

    public int writeInt(int v) {
        if (!has(4)) return -1;
        for (int shift = 24; shift >= 0; shift -= 8) buf[pos++] = (byte) (v >> shift);
        return 0;
    }

    public int writeBytes(byte[] data) {
        if (data == null || data.length > Short.MAX_VALUE || !has(2 + data.length)) return -1;
        writeShort(data.length);
        System.arraycopy(data, 0, buf, pos, data.length);
        pos += data.length;
        return 0;
    }

    public int writeString(String s) {
        return s == null ? -1 : writeBytes(s.getBytes(StandardCharsets.UTF_8));
    }

    public short readShort() {
        if (!has(2)) return 0;
        int v = ((buf[pos] & 0xff) << 8) | (buf[pos + 1] & 0xff);
        pos += 2;
        return (short) v;
    }

    public int readInt() {
        if (!has(4)) return 0;
        int v = 0;
        for (int i = 0; i < 4; i++) v = (v << 8) | (buf[pos++] & 0xff);
        return v;
    }

    public byte[] readBytes() {
        if (!has(2)) return null;
        int len = ((buf[pos] & 0xff) << 8) | (buf[pos + 1] & 0xff);
        if (!has(2 + len)) return null;
        pos += 2;
        byte[] out = new byte[len];
        System.arraycopy(buf, pos, out, 0, len);
        pos += len;
        return out;
    }

    public String readString() {
        byte[] b = readBytes();
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }
}
