package com.zenverex.sdk.gcm

/**
 * GCM 协议工具类
 */
object GcmUtil {
    /**
     * Compile-time constant, inlined at each use site.
     */
    const val TAG = "GcmUtil"
}
