/*
 * An empty singleton object that declares no members and holds no state.
 */
package com.zenverex.sdk.gcm

object GcmDeviceControlUtil {
}
