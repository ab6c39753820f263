/*
 * For each registered device-info callback, taken from a copied list, passes on the basic info
 * when it is present. It then passes on the host battery info when that is present and
 * GcmProtocol.currentDevConfig reports a battery. Every callback call has its own try, so one
 * failing listener does not stop the others from being notified.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.utils.XjLogUtil

/**
 * 下发设备基本信息和电池信息到回调。
 *
 * proto: (basicInfo, hostBatteryInfo) -> Unit
 */
internal object DispatchBasicAndBatteryInfo :
    (DevBasicInfo?, DevHostBatteryInfo?) -> Unit {

    override fun invoke(info: DevBasicInfo?, hostBatteryInfo: DevHostBatteryInfo?) {
        GcmProtocol.devInfoCallbacks.toList().forEach { callback ->
            info?.let {
                XjLogUtil.logIfEnabled("GcmProtocol", "parseDevData: callback》onBasicInfoChanged(info), callback.hashCode=${callback.hashCode()}")
                try {
                    callback.onBasicInfoChanged(info)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This block only writes diagnostics, and nothing it reads is used later, so an
            // exception here is printed and the dispatch continues.
            try {
                val defCfg = GcmProtocol.currentDevConfig
                XjLogUtil.logIfEnabled(
                    "GcmProtocol",
                    "parseDevData: defCfg.notNull=${defCfg != null}, hasBatteryCount=${GcmProtocol.currentDevConfig?.hasBatteryCount}, hasBattery=${GcmProtocol.currentDevConfig?.hasBattery()}"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Battery info is dropped without notice when there is no current config or
            // hasBattery() is false, even if hostBatteryInfo is non-null.
            if (GcmProtocol.currentDevConfig != null && GcmProtocol.currentDevConfig!!.hasBattery()) {
                XjLogUtil.logIfEnabled(
                    "GcmProtocol",
                    "parseDevData: hostBatteryInfo.notNull=${hostBatteryInfo != null}"
                )
                hostBatteryInfo?.let {
                    XjLogUtil.logIfEnabled("GcmProtocol", "parseDevData: callback》onHostBatteryChanged(info), callback.hashCode=${callback.hashCode()}")
                    try {
                        callback.onHostBatteryInfo(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
