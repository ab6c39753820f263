/*
 * Manages one USB controller connection and backs up its settings around a firmware update.
 * Caching is a chain of queries and responses. initForCacheCfg registers four response listeners
 * with GcmProtocol, and cacheCfg sends the first query. Each handler then stores one value into
 * devConfig and sends the next query, until the last trigger value arrives and the whole DevConfig
 * is written as JSON into the "G8_CFG_CACHE" preferences. After an update, onOtaSuccess sets a
 * result flag, and restoreCfgFromOta reloads the JSON and pushes every stored setting back in one
 * coroutine, reporting progress through the single callback field with step codes 300, 301, 302,
 * 310 and 311.
 */
package com.xj.bussiness.devicemanagement.device.set.g8

import android.hardware.usb.UsbDevice
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.zenverex.sdk.callback.DPadCfgCallback
import com.zenverex.sdk.callback.JoystickCfgCallback
import com.zenverex.sdk.callback.TriggerCfgCallback
import com.zenverex.sdk.callback.v2.KeyCfgCallbackV2
import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.bussiness.devicemanagement.device.BaseDeviceConnection
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One instance per attached UsbDevice; devConfig, mappingList and callback belong to the instance,
 * while the restoring flag lives in the companion and is seen by every instance.
 */
class GameSirG8Management(usbDevice: UsbDevice) : BaseDeviceConnection(usbDevice) {
    companion object {
        private val DEVICE_NAME = "GameSir-G8"
        /**
         * Both names are matched case-insensitively by matchesDeviceName; "G8 USB DFU" is also
         * tested on its own by isDfuName and inside connect.
         */
        private val DEVICE_NAMES = arrayListOf(
            DEVICE_NAME,
            "G8 USB DFU"
        )
        /**
         * Process-wide flag shared by every instance: restoreCfgFromOta sets it true, and cacheCfg
         * and the end of restoreCfg set it false.
         */
        private var restoring = false

        /**
         * Example: "gamesir-g8" and "g8 usb dfu" both return true, while an empty string returns
         * false.
         */
        fun matchesDeviceName(deviceName: String): Boolean {
            return DEVICE_NAMES.any { it.equals(deviceName, ignoreCase = true) }
        }

        fun isDfuName(deviceName: String): Boolean {
            return deviceName.equals("G8 USB DFU", ignoreCase = true)
        }

        /**
         * 获取设备名称
         */
        fun getDeviceName(): String {
            return DEVICE_NAME
        }

        /** The model name DeviceCheckUtils.getDeviceType gives this controller. */
        fun getDeviceType(): String = getDeviceName()

        val displayName: String
            /**
             * 当前设备名称
             */
            get() = getDeviceName()

        /**
         * 是否正在恢复配置中
         * @return Boolean true 恢复中，false 不是恢复中
         */
        val isRestoring: Boolean
            get() = restoring

        /**
         * The parameter shadows the companion field, so the assignment names the field through the
         * class.
         */
        fun setRestoring(restoring: Boolean) {
            GameSirG8Management.restoring = restoring
        }
    }

    // 缓存的设备配置
    private var devConfig: DevConfig? = null
    /**
     * Queue of keys still to query during caching, copied from GcmProtocol.keyMappingList; entries
     * are removed as their mappings arrive, and restoreCfg either refills it or sets it to null.
     */
    private var mappingList: MutableList<KeyMapping>? = null

    // 当前查询的按键映射索引
    private var mappingIndex = 0

    // 缓存/恢复配置进度回调
    private var callback: (step: Int) -> Unit = {}

    /**
     * Receives key layout and key mapping responses; only the two get handlers drive the first
     * stage of the caching chain, and the rest only log or do nothing.
     */
    private val keyCfgCallback = object : KeyCfgCallbackV2 {
        override fun onKeyLayoutChanged(layoutType: Int?) {
            Log.d(
                "GameSirG8Management",
                "onKeyLayoutChanged: isRestore=$isRestoring, " +
                        "keyLayoutType=$layoutType, hashCode=${this@GameSirG8Management.hashCode()}"
            )
            // While a restore is flagged, layout notifications are ignored, so they cannot start a
            // caching chain or write into devConfig.
            if (isRestoring) {
                return
            }
            Log.d("GameSirG8Management", "cacheCfg: 获取按键布局 $layoutType")
            if (layoutType == null) {
                cacheCfgFail()
            } else {
                // devConfig must already exist here, which cacheCfg ensures by creating it before
                // sending the first query.
                devConfig!!.keyCfg.layoutType = layoutType
                // Copies the library list so removals below leave it untouched; mappingIndex is 0
                // after cacheCfg, so the first key is queried, and with no keys the chain jumps to
                // sendFuncEnableQuery(0x01), the same query sent after the last key.
                mappingList = GcmProtocol.keyMappingList.toMutableList().also {
                    if (it.isNotEmpty()) {
                        GcmProtocol.sendKeyFunctionQuery(it[mappingIndex].originalKeyCode)
                    } else {
                        GcmProtocol.sendFuncEnableQuery(0x01)
                    }
                }
            }
        }

        override fun onGetKeyMapping(mapping: KeyMapping?) {
            if (mapping != null) {
                devConfig!!.keyCfg.mappingList.add(mapping)
                // 已获取到的配置按键移除，待获取下一个按键
                for (item in mappingList!!) {
                    if (item.originalKeyCode == mapping.originalKeyCode) {
                        mappingList!!.remove(item)
                        break
                    }
                }

                // Always queries the head of the queue, so keys are fetched in list order; with
                // three keys, the third response empties the queue and the chain moves on with
                // sendFuncEnableQuery(0x01).
                if (mappingList!!.isNotEmpty()) {
                    GcmProtocol.sendKeyFunctionQuery(mappingList!![0].originalKeyCode)
                } else {
                    GcmProtocol.sendFuncEnableQuery(0x01)
                }
            } else {
                // A null mapping aborts the whole cache run with step 301.
                cacheCfgFail()
            }
        }

        override fun onKeyMappingChanged(mapping: KeyMapping?) {}
        override fun onResetKeyMapping(mapping: KeyMapping?) {
            Log.d("GameSirG8Management", "onResetKeyMapping: 重置按键映射 $mapping")
        }

        override fun onSetKeyMapping(mapping: KeyMapping?) {
            Log.d("GameSirG8Management", "onSetKeyMapping: 恢复按键映射 $mapping")
        }
    }
    /**
     * Only onGetDPadObliqueLock takes part in caching; the setDPad methods are empty.
     */
    private val dPadCfgCallback = object : DPadCfgCallback {

        override fun onSetDPadObliqueLock(value: Boolean?) {
            Log.d("GameSirG8Management", "onSetDPadObliqueLock: 十字键斜向锁状态 $value")
        }

        override fun onGetDPadObliqueLock(value: Boolean?) {
            Log.d("GameSirG8Management", "onGetDPadObliqueLock: 十字键斜向锁状态 $value")
            if (value == null) {
                cacheCfgFail()
            } else {
                // Stores the lock state, then continues the chain with sendFuncEnableQuery(0x04).
                devConfig!!.dPadCfg.obliqueLock = value
                GcmProtocol.sendFuncEnableQuery(0x04)
            }
        }

        override fun setDPadMode(value: Int?) {}
        override fun setDPadOffset(value: Int?) {}
        override fun setDPadReversed(value: Boolean?) {}
        override fun setDPadSensitivity(value: Int?) {}
    }
    /**
     * Each onGet handler here follows one pattern: null aborts through cacheCfgFail, otherwise the
     * value goes into devConfig.joystickCfg and the next query is sent; handlers send
     * sendDeadZoneQuery 0x01 to 0x04, then onGetRJsOuterDeadZone hands over with
     * sendQuickModeQuery.
     */
    private val joystickCfgCallback = object : JoystickCfgCallback {
        override fun onSetLJsSwapDPad(value: Boolean?) {
            Log.d("GameSirG8Management", "onSetLJsSwapDPad: 左摇杆与十字键对调状态 $value")
        }

        override fun onGetRJsOuterDeadZone(value: Int?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.joystickCfg.rOuterDeadZone = value
                // Last joystick value; sendQuickModeQuery moves the chain on to
                // triggerCfgCallback.
                GcmProtocol.sendQuickModeQuery()
            }
        }


        override fun onSetRJsOuterDeadZone(value: Int?) {
            Log.d("GameSirG8Management", "onSetRJsOuterDeadZone: 右摇杆外死区 $value")
        }

        override fun onSetLJsInnerDeadZone(value: Int?) {
            Log.d("GameSirG8Management", "onSetLJsInnerDeadZone: 左摇杆内死区 $value")
        }




        override fun onSetRJsInnerDeadZone(value: Int?) {
            Log.d("GameSirG8Management", "onSetRJsInnerDeadZone: 右摇杆内死区 $value")
        }





        override fun onSetLJsOuterDeadZone(value: Int?) {
            Log.d("GameSirG8Management", "onSetLJsOuterDeadZone: 左摇杆外死区 $value")
        }

        override fun onGetLJsSwapDPad(value: Boolean?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.joystickCfg.lSwapDPad = value
                GcmProtocol.sendDeadZoneQuery(0x01)
            }
        }

        override fun onGetLJsOuterDeadZone(value: Int?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.joystickCfg.lOuterDeadZone = value
                GcmProtocol.sendDeadZoneQuery(0x02)
            }
        }


        override fun onGetLJsInnerDeadZone(value: Int?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.joystickCfg.lInnerDeadZone = value
                GcmProtocol.sendDeadZoneQuery(0x03)
            }
        }

        override fun onGetRJsInnerDeadZone(value: Int?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.joystickCfg.rInnerDeadZone = value
                GcmProtocol.sendDeadZoneQuery(0x04)
            }
        }

    }
    /**
     * Trigger stage: onTriggerQuickModeQuery sends sendDeadZoneQuery(0x05), the other get handlers
     * send 0x06, 0x07 and 0x08, and onGetRtOuterDeadZone finishes the run; the onSet handlers only
     * log.
     */
    private val triggerCfgCallback = object : TriggerCfgCallback {
        override fun onSetRtInnerDeadZone(value: Int?) {
            Log.d("GameSirG8Management", "onSetRTFrontDeadZone: 设置右扳机前段死区 $value")
        }

        override fun onGetLtInnerDeadZone(value: Int?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.triggerCfg.lFrontDeadZone = value
                GcmProtocol.sendDeadZoneQuery(0x07)
            }
        }

        override fun onSetRtOuterDeadZone(value: Int?) {
            Log.d("GameSirG8Management", "onSetRTBackDeadZone: 设置右扳机后段死区 $value")
        }

        override fun onGetRtOuterDeadZone(value: Int?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.triggerCfg.rBackDeadZone = value
                // Serialises and saves on an IO coroutine, so callback(302) runs on an IO thread;
                // unlike the failure path, this success path leaves the listeners registered.
                MainScope().launch(Dispatchers.IO) {
                    // 获取完毕后，保存至缓存
                    val cacheCfg = GsonUtils.toJson(devConfig)
                    Log.d("GameSirG8Management", "onGetRTBackDeadZone cacheCfg: $cacheCfg")
                    // Same preferences file and key that hasCacheCfg reads and clearCacheCfg
                    // removes.
                    SPUtils.getInstance("G8_CFG_CACHE")
                        .put("G8_CFG_CACHE", cacheCfg)
                    callback(302)
                }
            }
        }

        override fun onSetLtOuterDeadZone(value: Int?) {
            Log.d("GameSirG8Management", "onSetLTBackDeadZone: 设置左扳机后段死区 $value")
        }

        override fun onSetLtInnerDeadZone(value: Int?) {
            Log.d("GameSirG8Management", "onSetLTFrontDeadZone: 设置左扳机前段死区 $value")
        }

        override fun onGetRtInnerDeadZone(value: Int?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.triggerCfg.rFrontDeadZone = value
                GcmProtocol.sendDeadZoneQuery(0x08)
            }
        }





        override fun onTriggerQuickModeQuery(left: Boolean?, right: Boolean?) {
            if (left == null || right == null) {
                cacheCfgFail()
            } else {
                // Both sides are stored together; if either one is null, nothing is stored and the
                // run fails.
                devConfig!!.triggerCfg.lQuickMode = left
                devConfig!!.triggerCfg.rQuickMode = right
                GcmProtocol.sendDeadZoneQuery(0x05)
            }
        }

        override fun onGetLtOuterDeadZone(value: Int?) {
            if (value == null) {
                cacheCfgFail()
            } else {
                devConfig!!.triggerCfg.lBackDeadZone = value
                GcmProtocol.sendDeadZoneQuery(0x06)
            }
        }

        override fun onTriggerQuickModeSet(left: Boolean?, right: Boolean?) {
            Log.d("GameSirG8Management", "onSetQuickMode: 设置快速扳机 $left $right")
        }

    }

    override fun connect(listener: UsbPermissionReceiverListener?) {
        // frida is true only for a product/vendor pair that GcmProtocol does not report as DS5
        // mode and whose product name is not the DFU name; it picks 1 or 0 as the
        // requestPermission argument, so a device named "g8 usb dfu" always gets 0.
        val frida = !GcmProtocol.isDs5Mode(usbDevice.productId, usbDevice.vendorId)
                && !usbDevice.productName.equals("G8 USB DFU", ignoreCase = true)
        USBMonitor.getInstance()?.requestPermission(usbDevice, if (frida) 1 else 0,
            object : UsbPermissionReceiverListener {
                override fun onPermissionDenied(reason: String?) {
                    listener?.onPermissionDenied(reason)
                }

                // isOpened() runs before the caller's listener hears of the grant.
                override fun onPermissionGranted() {
                    isOpened()
                    listener?.onPermissionGranted()
                }
            })
    }

    override fun supportsDfu() = false

    /**
     * 开始缓存配置
     */
    fun cacheCfg() {
        // Requires initForCacheCfg first, since the chain only advances through the registered
        // listeners; the outcome arrives later as step 301 or 302.
        Log.d("GameSirG8Management", "cacheCfg: ")
        DeviceManager.endFirmwareUpgrade()
        mappingIndex = 0
        callback(300)
        // Clears the shared flag; otherwise onKeyLayoutChanged would drop the layout response and
        // the chain would never start.
        setRestoring(false)
        // 创建新的 devConfig
        devConfig = DevConfig()
        // 先获取所有按键配置
        GcmProtocol.sendKeyCfgQuery()
    }

    /**
     * 开始恢复配置
     */
    fun restoreCfg() {
        // Needs devConfig loaded, normally by hasCacheCfg inside hasRestorableCfg or by an earlier
        // cacheCfg; a null devConfig makes the !! calls throw inside the coroutine.
        Log.v("GameSirG8Management", "restoreCfg: start")
        // Every setting is sent in sequence on an IO coroutine without waiting for any response.
        MainScope().launch(Dispatchers.IO) {
            // 1、按键布局恢复
            GcmProtocol.sendKeyLayoutSetting(devConfig!!.keyCfg.layoutType)
            // 2、预设按键配置恢复
            if (devConfig!!.keyCfg.mappingList.isEmpty()) {
                // With no stored mappings, every key in the library's current list is sent through
                // sendKeyFunctionSetting instead of a binding.
                mappingList = GcmProtocol.keyMappingList.toMutableList()
                Log.d(
                    "GameSirG8Management",
                    "restoreCfg: 恢复按键映射 恢复默认，一共${mappingList!!.size}个映射按键"
                )
                if (mappingList!!.isNotEmpty()) {
                    for (item in mappingList!!) {
                        GcmProtocol.sendKeyFunctionSetting(item.originalKeyCode)
                    }
                }
            } else {
                mappingList = null
                Log.d(
                    "GameSirG8Management",
                    "restoreCfg: 恢复按键映射 恢复配置，一共${devConfig!!.keyCfg.mappingList.size}个映射按键"
                )
                // Binds each original key to only the first code in its mappingKeyCodeList; keys
                // with an empty list are skipped.
                for (item in devConfig!!.keyCfg.mappingList) {
                    if (item.mappingKeyCodeList.isNotEmpty()) {
                        GcmProtocol.sendKeyBindingSetting(
                            item.originalKeyCode,
                            item.mappingKeyCodeList[0]
                        )
                    }
                }
            }

            // 3、十字键配置恢复
            GcmProtocol.sendFuncEnableSetting(0x01, devConfig!!.dPadCfg.obliqueLock)

            // 4、摇杆配置恢复
            GcmProtocol.sendFuncEnableSetting(0x04, devConfig!!.joystickCfg.lSwapDPad)
            GcmProtocol.sendDeadZoneValues(0x01, devConfig!!.joystickCfg.lInnerDeadZone)
            GcmProtocol.sendDeadZoneValues(0x03, devConfig!!.joystickCfg.lOuterDeadZone)
            GcmProtocol.sendDeadZoneValues(0x02, devConfig!!.joystickCfg.rInnerDeadZone)
            GcmProtocol.sendDeadZoneValues(0x04, devConfig!!.joystickCfg.rOuterDeadZone)

            // 5、扳机配置恢复
            GcmProtocol.sendTriggerSwap(
                devConfig!!.triggerCfg.lQuickMode,
                devConfig!!.triggerCfg.rQuickMode
            )
            GcmProtocol.sendDeadZoneValues(0x05, devConfig!!.triggerCfg.lFrontDeadZone)
            GcmProtocol.sendDeadZoneValues(0x07, devConfig!!.triggerCfg.lBackDeadZone)
            GcmProtocol.sendDeadZoneValues(0x06, devConfig!!.triggerCfg.rFrontDeadZone)
            GcmProtocol.sendDeadZoneValues(0x08, devConfig!!.triggerCfg.rBackDeadZone)

            // 配置恢复成功清除配置缓存
            delay(5000)
            // Runs after the 5000 ms delay, so the cache and the update flag stay in place until
            // the whole send sequence and the wait are over.
            clearCacheCfg()
            // Step 311 must be sent before removeDevCfgCallbacks, which replaces callback with a
            // no-op.
            callback(311)
            removeDevCfgCallbacks()
            Log.v("GameSirG8Management", "restoreCfg: end")
            // The shared flag is cleared last, so layout responses stay ignored for the whole
            // restore.
            setRestoring(false)
        }
    }

    /**
     * 从缓存中恢复配置
     */
    @Synchronized
    fun restoreCfgFromOta(clearCache: Boolean) {
        // Starts only when a device is connected, its name matches and hasRestorableCfg passes;
        // that last call also loads devConfig from the cache. @Synchronized covers only this check
        // and launch, and the restore coroutine runs on after the lock is released.
        if (DeviceManager.isDeviceConnected() && matchesDeviceName(DeviceManager.getDeviceInfo().deviceName) &&
            hasRestorableCfg()
        ) {
            setRestoring(true)
            Log.d("GameSirG8Management", "restoreCfgFromOTACache: clearCache=$clearCache")

            // When clearCache is true, every step report clears the cache; restoreCfg already
            // clears it before step 311, so this adds a clear on each report.
            initForRestoreCfg { step ->
                Log.d("GameSirG8Management", "restoreCfgFromOTACache: $step")
                if (clearCache) {
                    clearCacheCfg()
                }
            }

            // 开始恢复工作
            restoreCfg()
        }
    }

    /**
     * 升级成功
     */
    fun onOtaSuccess() {
        // Sets the flag that hasUpdateSuccess reads; initForCacheCfg and clearCacheCfg remove it.
        SPUtils.getInstance("G8_CFG_CACHE").put("G8_UPDATE_RESULT", true)
        Log.d("GameSirG8Management", "onOTASuccess: 先校正，不恢复配置")
        // Reports 310 first, then drops the listeners and the callback; the restore itself is left
        // to restoreCfgFromOta.
        callback(310)
        removeDevCfgCallbacks()
    }

    /**
     * 清除恢复监听
     */
    fun removeDevCfgCallbacks() {
        Log.d("GameSirG8Management", "removeDevCfgCallbacks: ")
        // 移除监听
        GcmProtocol.removeKeyCfgCallback(keyCfgCallback)
        GcmProtocol.removeDPadCallback(dPadCfgCallback)
        GcmProtocol.removeJoystickCallback(joystickCfgCallback)
        GcmProtocol.removeTriggerCallback(triggerCfgCallback)
        // With callback reset to a no-op, later step reports are silent until initForCacheCfg or
        // initForRestoreCfg sets a new one.
        callback = {}
    }

    /**
     * 缓存配置失败
     */
    private fun cacheCfgFail() {
        Log.d("GameSirG8Management", "cacheCfgFail: ")
        // Step 301 is reported before unregistering, because removeDevCfgCallbacks replaces
        // callback.
        callback(301)
        removeDevCfgCallbacks()
    }

    /**
     * 清除配置缓存
     */
    fun clearCacheCfg() {
        Log.v("GameSirG8Management", "clearCacheCfg: ")
        // Removes both the JSON config and the update flag, so hasRestorableCfg returns false
        // afterwards.
        SPUtils.getInstance("G8_CFG_CACHE").remove("G8_CFG_CACHE")
        SPUtils.getInstance("G8_CFG_CACHE").remove("G8_UPDATE_RESULT")
    }

    /**
     * 是否有缓存配置
     * @return Boolean true 有，false 没有
     */
    fun hasCacheCfg(): Boolean {
        val cfg = SPUtils.getInstance("G8_CFG_CACHE").getString("G8_CFG_CACHE", "")
        Log.d("GameSirG8Management", "hasCacheCfg: $cfg")
        // A null or empty string leaves devConfig null; any other value replaces devConfig with
        // the parsed JSON, which discards a config that cacheCfg is still building.
        devConfig = if (cfg?.isEmpty() != false) null
        else GsonUtils.fromJson(cfg, DevConfig::class.java)
        return devConfig != null
    }

    /**
     * 升级是否有成功
     * @return Boolean true 有，false 没有
     */
    fun hasUpdateSuccess(): Boolean {
        val value = SPUtils.getInstance("G8_CFG_CACHE").getBoolean("G8_UPDATE_RESULT", false)
        Log.d("GameSirG8Management", "hasUpdateSuccess: $value")
        return value
    }

    /**
     * 初始化获取配置
     */
    fun initForCacheCfg(cb: (step: Int) -> Unit) {
        Log.d("GameSirG8Management", "initForCacheCfg: hashCode=${this.hashCode()}")
        callback = cb
        // With the update flag removed, hasRestorableCfg returns false until onOtaSuccess sets it
        // again.
        SPUtils.getInstance("G8_CFG_CACHE").remove("G8_UPDATE_RESULT")
        // 添加监听
        GcmProtocol.addKeyCfgCallback(keyCfgCallback)
        GcmProtocol.addDPadCallback(dPadCfgCallback)
        GcmProtocol.addJoystickCallback(joystickCfgCallback)
        GcmProtocol.addTriggerCallback(triggerCfgCallback)
    }

    /**
     * 初始化恢复配置
     */
    fun initForRestoreCfg(cb: (step: Int) -> Unit) {
        Log.d("GameSirG8Management", "initForRestoreCfg: hashCode=${this.hashCode()}")
        // Only replaces callback and registers no listeners; restoreCfg sends its settings without
        // reading any responses.
        callback = cb
    }

    /**
     * 是否有配置可恢复
     * @return Boolean true 有，false 没有
     */
    fun hasRestorableCfg(): Boolean {
        // hasUpdateSuccess is checked first; when it is false, && skips hasCacheCfg, so devConfig
        // is left unchanged.
        return hasUpdateSuccess() && hasCacheCfg()
    }
}
