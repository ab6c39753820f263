package com.tencent.tpgbox.dex_ui.a;

import com.tencent.tpgbox.dex_ui.d.DataBuffer;

public final class SessionPacket implements ProtoMessage {
    public int sessionId;

    @Override
    public final int read(byte[] buf, int start, int maxLen) {
        DataBuffer dr = new DataBuffer(buf, start, maxLen);
        // Unlike the other messages, zero is accepted here. The client checks for a zero session
        // itself.
        sessionId = dr.readInt();
        return dr.position();
    }

    @Override
    public final int write(byte[] buf, int start, int maxLen) {
        DataBuffer dw = new DataBuffer(buf, start, maxLen);
        if (dw.writeInt(sessionId) != 0) return -2;
        return dw.position();
    }

    public final int getSessionId() {
        return sessionId;
    }
}
