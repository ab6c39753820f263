package com.tencent.tpgbox.dex_ui.c;

import com.tencent.tpgbox.dex_ui.a.ChannelPacket;
import com.tencent.tpgbox.dex_ui.a.Header;
import com.tencent.tpgbox.dex_ui.a.PacketCodec;
import com.tencent.tpgbox.dex_ui.d.FrameReader;

import java.net.Socket;

// 等待服务器消息，进行解析。
public final class ReadLoop implements Runnable {
    public Socket socket;
    public int connectionId;
    public ConnectionListener listener;

    public ReadLoop(Socket sock, int connId, ConnectionListener listener) {
        socket = sock;
        connectionId = connId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Loops until a read or header decode fails. Frames of types other than 4 are skipped.
        FrameReader r = new FrameReader(socket);
        byte[] tmp = new byte[4096];
        while (true) {
            int frameLength = r.read(tmp, tmp.length);
            if (frameLength <= 0) break;
            int parsedLength;
            Header hdr = new Header();
            parsedLength = hdr.decode(tmp, frameLength);
            if (parsedLength <= 0) break;

            if (hdr.type == 4) {
                ChannelPacket pkt = new ChannelPacket();
                parsedLength = PacketCodec.read(tmp, frameLength, hdr, pkt);
                // A channel frame ends the loop if its body does not fill the frame exactly or it
                // names another channel.
                if (parsedLength != frameLength) break;
                if (pkt.getChannelId() != connectionId) break;

                // 这里做数据的处理
                listener.onData(pkt.getPayload());
            }
        }
        // Called once, however the loop ends.
        listener.onClosed();
    }
}
