package com.tencent.tpgbox.dex_ui.a;

import com.tencent.tpgbox.dex_ui.d.DataBuffer;

public final class Header {
    public short length;
    public short version;
    public short flags;
    public short type;
    public int sequence;
    public int timestamp;

    // out: buf
    // return: buf pos when ok else <0
    public final int encode(byte[] buf, int maxLen) {
        // Wire order is length, version, type, flags, sequence, timestamp, which differs from
        // field order, so decode must follow it.
        DataBuffer dw = new DataBuffer(buf, 0, maxLen);
        if (dw.writeShort(length) != 0) return -2;
        if (dw.writeShort(version) != 0) return -2;
        if (dw.writeShort(type) != 0) return -2;
        if (dw.writeShort(flags) != 0) return -2;
        if (dw.writeInt(sequence) != 0) return -2;
        if (dw.writeInt(timestamp) != 0) return -2;
        return dw.position();
    }

    // out: hdr
    // return: buf pos when ok else <0
    public final int decode(byte[] buf, int maxLen) {
        DataBuffer dr = new DataBuffer(buf, 0, maxLen);
        short tmp = dr.readShort();
        // A zero length, or one larger than the available bytes, rejects the frame with -3. The
        // other fields are taken as read.
        if (tmp == 0 || tmp > maxLen) return -3;
        length = tmp;
        version = dr.readShort();
        type = dr.readShort();
        flags = dr.readShort();
        sequence = dr.readInt();
        timestamp = dr.readInt();
        return dr.position();
    }
}
