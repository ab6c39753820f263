package com.tencent.tpgbox.dex_ui.c;

import com.tencent.tpgbox.dex_ui.a.ChannelPacket;
import com.tencent.tpgbox.dex_ui.a.Header;
import com.tencent.tpgbox.dex_ui.a.OutgoingFrame;
import com.tencent.tpgbox.dex_ui.a.PacketCodec;

import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps queued OutgoingFrames into type 4 channel packets for one connection id. Producers must
 * add to the queue under its monitor and notify it, since run() waits on it.
 */
public final class WriteLoop implements Runnable {
    public Socket socket;
    public int connectionId;
    public List queue;
    public ConnectionListener listener;

    public WriteLoop(Socket sock, int connId, ConnectionListener listener) {
        socket = sock;
        connectionId = connId;
        queue = new ArrayList();
        this.listener = listener;
    }

    @Override
    public final void run() {
        List tmpList = new ArrayList();
        try {
            while (true) {
                synchronized (queue) {
                    // Looping guards against spurious wakeups.
                    while (queue.isEmpty()) {
                        queue.wait();
                    }
                    // Copy, then clear under the lock, so producers wait only briefly. Socket
                    // writes happen outside the lock.
                    for (int i = 0; i < queue.size(); i++) {
                        tmpList.add(queue.get(i));
                    }
                    queue.clear();
                }
                OutputStream out = socket.getOutputStream();
                int n;
                // A payload too large for 4096 bytes makes the write fail, which ends the loop.
                byte[] tmp = new byte[4096];
                for (int i = 0; i < tmpList.size(); i++) {
                    OutgoingFrame f = (OutgoingFrame) tmpList.get(i);
                    Header hdr = new Header();
                    hdr.type = 4;
                    hdr.version = 1;
                    ChannelPacket pkt = new ChannelPacket();
                    pkt.setChannelId(connectionId);
                    pkt.setPayload(f.data);
                    n = PacketCodec.write(tmp, tmp.length, hdr, pkt);
                    if (n <= 0) throw new Exception("TPGBoxProto exception");
                    out.write(tmp, 0, n);
                }
                // One flush per batch.
                out.flush();
                tmpList.clear();
            }
        } catch (Exception e) {
        }
        // Any exception, including interruption or a socket error, ends the loop and reports
        // onClosed.
        listener.onClosed();
    }
}
