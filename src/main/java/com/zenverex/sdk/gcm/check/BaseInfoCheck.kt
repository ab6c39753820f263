package com.zenverex.sdk.gcm.check

import com.zenverex.sdk.gcm.GcmDevInfoUtil

/** Basic info replies (19 or 20 bytes, no checksum) are accepted by their shape alone. */
class BaseInfoCheck : CommandCheck {
    override fun verify(cmd: ByteArray, result: ByteArray): Int =
        if (GcmDevInfoUtil.isDevBasicData(result)) 0 else 6
}
