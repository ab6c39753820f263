package com.zenverex.sdk.gcm.parameters

/**
 * Result object handed to a GCM command callback.
 */
interface GcmCmdCallbackParameters
