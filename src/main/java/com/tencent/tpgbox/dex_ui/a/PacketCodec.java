package com.tencent.tpgbox.dex_ui.a;

public final class PacketCodec {

    // out: buf
    // return: <0 when error
    public static int write(byte[] buf, int maxLen, Header hdr, ProtoMessage msg) {
        // The header is encoded twice: first to learn where the body starts, then again at the end
        // with the final length.
        int pos, msgLen;
        pos = hdr.encode(buf, maxLen);
        if (pos <= 0) return pos;

        msgLen = msg.write(buf, pos, maxLen - pos);
        if (msgLen <= 0) return msgLen;

        int len = pos + msgLen;
        // Length covers header plus body and is stored as a short.
        hdr.length = (short) len;
        // rewrite the header now that the total length is known
        hdr.encode(buf, maxLen);
        return len;
    }

    // out: hdr, msg
    // return: <0 when error
    public static int read(byte[] buf, int maxLen, Header hdr, ProtoMessage msg) {
        int pos, msgLen;
        pos = hdr.decode(buf, maxLen);
        if (pos <= 0) return pos;
        msgLen = msg.read(buf, pos, maxLen - pos);
        if (msgLen <= 0) return msgLen;
        // Total bytes consumed, header plus body.
        return pos + msgLen;
    }
}
