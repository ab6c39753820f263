package com.tencent.tpgbox.dex_ui.c;

/**
 * Told by the ReadLoop and WriteLoop about received payloads and the end of the connection.
 */
public interface ConnectionListener {
    void onData(byte[] data);

    void onClosed();
}
