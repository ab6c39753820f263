package com.tencent.tpgbox.dex_ui.a;

/**
 * One payload queued for the WriteLoop, which sends it as a channel packet.
 */
public final class OutgoingFrame {
    public byte[] data;

    public OutgoingFrame(byte[] data) {
        this.data = data;
    }
}
