package com.tencent.tpgbox.dex_ui.d;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * Reads whole frames from the socket: a frame starts with its total length as a big-endian short
 * (the Header's first field).
 */
public final class FrameReader {
    private final Socket socket;

    public FrameReader(Socket socket) {
        this.socket = socket;
    }

    /**
     * Fills buf with the next frame and returns its length; 0 at the end of the stream, -1 on a
     * read error, -2 when the frame does not fit maxLen.
     */
    public int read(byte[] buf, int maxLen) {
        try {
            InputStream in = socket.getInputStream();
            if (!readFully(in, buf, 0, 2)) return 0;
            int len = ((buf[0] & 0xff) << 8) | (buf[1] & 0xff);
            if (len < 2 || len > maxLen) return -2;
            if (!readFully(in, buf, 2, len - 2)) return 0;
            return len;
        } catch (IOException e) {
            return -1;
        }
    }

    private static boolean readFully(InputStream in, byte[] buf, int off, int n) throws IOException {
        while (n > 0) {
            int r = in.read(buf, off, n);
            if (r < 0) return false;
            off += r;
            n -= r;
        }
        return true;
    }
}
