package com.tencent.tpgbox.dex_ui.a;

import com.tencent.tpgbox.dex_ui.d.DataBuffer;

public final class ChannelPacket implements ProtoMessage {
    public int channelId;
    public byte[] payload;

    @Override
    public final int read(byte[] buf, int start, int maxLen) {
        // A channel id of 0 counts as invalid, and a null payload also fails with -3.
        DataBuffer dr = new DataBuffer(buf, start, maxLen);
        channelId = dr.readInt();
        if (channelId == 0) return -3;
        payload = dr.readBytes();
        if (payload == null) return -3;

        // The caller adds this to the header size, so it must be the body's byte count.
        return dr.position();
    }

    @Override
    public final int write(byte[] buf, int start, int maxLen) {
        DataBuffer dw = new DataBuffer(buf, start, maxLen);
        if (dw.writeInt(channelId) != 0) return -2;
        if (dw.writeBytes(payload) != 0) return -2;
        return dw.position();
    }

    public final int getChannelId() {
        return channelId;
    }

    public final void setChannelId(int id) {
        channelId = id;
    }

    public final void setPayload(byte[] pl) {
        payload = pl;
    }

    public final byte[] getPayload() {
        return payload;
    }
}
