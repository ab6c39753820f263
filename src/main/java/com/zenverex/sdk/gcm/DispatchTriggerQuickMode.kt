package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

/**
 * Sends quick-mode results for the left and right triggers to the trigger callbacks, and byte 1 of
 * the raw response chooses reset, set or query.
 */
internal class DispatchTriggerQuickMode(
    private val resultData: ByteArray
) : (Boolean?, Boolean?) -> Unit {

    override fun invoke(left: Boolean?, right: Boolean?) {
        XjLogUtil.logIfEnabled("GcmProtocol", "triggerQuickMode: $left, $right")

        GcmProtocol.triggerCallbacks.toList().forEach { callback ->
            try {
                // Byte 1 is read as a signed value, so 0xFF arrives as -1 and picks the query
                // branch. Any value other than 0, 1 or -1 calls nothing. A response shorter than
                // two bytes throws inside the try, and that failure is printed for each callback.
                when (resultData[1].toInt()) {
                    0 -> callback.onTriggerQuickModeReset(left, right)
                    1 -> callback.onTriggerQuickModeSet(left, right)
                    -1 -> callback.onTriggerQuickModeQuery(left, right)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
