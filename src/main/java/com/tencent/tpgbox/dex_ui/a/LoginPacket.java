package com.tencent.tpgbox.dex_ui.a;

import com.tencent.tpgbox.dex_ui.d.DataBuffer;

public final class LoginPacket implements ProtoMessage {
    public String deviceId;
    public String author;
    public String md5;

    @Override
    public final int read(byte[] buf, int start, int maxLen) {
        // Three strings in a fixed order: deviceId, author, md5. Write must keep the same order.
        // Any null string fails the whole read with -3.
        DataBuffer dr = new DataBuffer(buf, start, maxLen);
        deviceId = dr.readString();
        if (deviceId == null) return -3;
        author = dr.readString();
        if (author == null) return -3;
        md5 = dr.readString();
        if (md5 == null) return -3;
        return dr.position();
    }

    @Override
    public final int write(byte[] buf, int start, int maxLen) {
        DataBuffer dw = new DataBuffer(buf, start, maxLen);
        // Stops at the first string that does not fit and returns -2.
        if (dw.writeString(deviceId) != 0) return -2;
        if (dw.writeString(author) != 0) return -2;
        if (dw.writeString(md5) != 0) return -2;
        return dw.position();
    }

    public final void setDeviceId(String s) {
        deviceId = s;
    }

    public final void setAuthor(String s) {
        author = s;
    }

    public final void setMd5(String s) {
        md5 = s;
    }
}
