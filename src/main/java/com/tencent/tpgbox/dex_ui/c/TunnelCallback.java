package com.tencent.tpgbox.dex_ui.c;

/**
 * The TunnelClient's user: payloads from the game box and the tunnel's end.
 */
public interface TunnelCallback {
    void onData(byte[] data);

    void onClosed();
}
