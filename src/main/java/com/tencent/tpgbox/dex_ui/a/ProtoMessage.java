package com.tencent.tpgbox.dex_ui.a;

/**
 * A message body after the Header. Both methods return the body's byte count, or a value below 0
 * on error (-2 no room to write, -3 malformed on read).
 */
public interface ProtoMessage {
    int read(byte[] buf, int start, int maxLen);

    int write(byte[] buf, int start, int maxLen);
}
