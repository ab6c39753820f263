/*
 * Manages one USB game controller. It requests USB permission with a mode flag, snapshots the
 * controller's settings into a JSON cache before a firmware upgrade, and writes them back
 * afterwards. Caching is a chain: cacheCfg sends the first query, and each registered GcmProtocol
 * handler stores its reply in devConfig and sends the next query, until the last reply is saved to
 * SharedPreferences and reported as 302. A null reply at any step reports 301 and unregisters the
 * handlers. onOtaSuccess stores an upgrade-success flag; restoreCfgFromOtaCache later checks that
 * flag, the cache and the firmware version before restoreCfg sends every stored setting back.
 */
package com.xj.bussiness.devicemanagement.device.set.g7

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
import com.zenverex.sdk.utils.VerCompareUtil
import com.xj.bussiness.devicemanagement.device.BaseDeviceConnection
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameSirG7Management(usbDevice: UsbDevice): BaseDeviceConnection(usbDevice) {
    companion object {
        private val defaultDeviceName = "Legion Gaming Controller G7"
        /**
         * Both the normal name and the DFU name count as this controller, and matchesDeviceName
         * compares against either one ignoring case, so "legion gaming controller g7" also
         * matches.
         */
        private val supportedDeviceNames = arrayListOf("Legion Gaming Controller G7", "Legion Gaming Controller G7 USB DFU")
        /**
         * Kept in the companion, so every instance shares one value. While it is true,
         * onKeyLayoutChanged only logs layout replies instead of treating them as the first step
         * of caching.
         */
        private var restoreInProgress = false

        fun isRestoring(): Boolean = restoreInProgress

        fun setRestoring(value: Boolean) {
            restoreInProgress = value
        }

        fun matchesDeviceName(deviceName: String): Boolean {
            return supportedDeviceNames.any { it.equals(deviceName, ignoreCase = true) }
        }

        /**
         * Only the DFU name returns true; the plain G7 name gives false.
         */
        fun isDfuName(name: String): Boolean {
            return name.equals("Legion Gaming Controller G7 USB DFU", ignoreCase = true)
        }

        fun getDeviceName(): String {
            return defaultDeviceName
        }

        /**
         * Display name and device type both resolve to the same fixed default name.
         */
        fun getDisplayName(): String {
            return getDeviceName()
        }

        fun getDeviceType(): String = getDeviceName()
    }

    /**
     * Receives progress codes: 300 cache started, 301 cache failed, 302 cache saved, 310 upgrade
     * succeeded, 311 restore finished. removeDevCfgCallbacks resets it to a no-op, so codes sent
     * after that are dropped.
     */
    private var resultCallback:(code: Int)->Unit = {}
    /**
     * Key mappings still to query while caching, or to reset while restoring. It is built as a
     * copy of GcmProtocol.keyMappingList and shrinks as replies arrive.
     */
    private var pendingKeyMappings: MutableList<KeyMapping>? = null
    /**
     * Only ever set to 0 and read only for the first mapping query, so that query always targets
     * the first entry of the pending list.
     */
    private var currentMappingIndex = 0

    override fun connect(listener: UsbPermissionReceiverListener?) {
        // Flag passed to requestPermission: 0 when the device is in DS5 mode or reports the DFU
        // product name, otherwise 1. For example, a device not in DS5 mode with the plain G7 name,
        // or with a null productName, gets 1.
        val productId = if (GcmProtocol.isDs5Mode(usbDevice.productId, usbDevice.vendorId)) {
            0
        } else {
            if (usbDevice.productName.equals("Legion Gaming Controller G7 USB DFU", ignoreCase = true)) {
                0
            } else {
                1
            }
        }
        USBMonitor.getInstance()?.requestPermission(usbDevice, productId,object : UsbPermissionReceiverListener {
            override fun onPermissionDenied(msg: String?) {
                listener?.onPermissionDenied(msg)
            }

            override fun onPermissionGranted() {
                isOpened()
                listener?.onPermissionGranted()
            }
        })
    }

    override fun supportsDfu(): Boolean {
        return true
    }

    //配置缓存+带缓存的升级
    private var devConfig: DevConfig? = null

    //开始缓存配置
    fun cacheCfg() {
        Log.d("GameSirG7Management", "cacheCfg: ")
        DeviceManager.endFirmwareUpgrade()
        // Precondition: initForCacheCfg must already have registered the handlers, or the replies
        // that drive the rest of the chain are never processed.
        currentMappingIndex = 0
        resultCallback(300)
        // Clearing the shared restore flag lets onKeyLayoutChanged act on the layout reply that
        // this query triggers.
        setRestoring(false)
        // Every handler writes into this object through devConfig!!, so a fresh, empty config must
        // exist before the first query goes out.
        devConfig = DevConfig()
        // Starts the chain; the layout reply is handled in keyCfgCallback.onKeyLayoutChanged.
        GcmProtocol.sendKeyCfgQuery()
    }

    //缓存配置失败
    private fun onCacheCfgFail() {
        Log.d("GameSirG7Management", "cacheCfgFail: ")
        // Any null reply ends caching here. The caller gets 301, then the handlers are
        // unregistered and resultCallback becomes a no-op; the partly filled devConfig is never
        // saved.
        resultCallback(301)
        removeDevCfgCallbacks()
    }

    //清除缓存配置
    fun clearCacheCfg() {
        Log.v("GameSirG7Management", "clearCacheCfg: ")
        // The saved settings and the upgrade-success flag live in the same preferences file.
        // Removing both makes canRestoreCfg return false until a new cache and flag are written.
        SPUtils.getInstance("G7_CFG_CACHE").remove("G7_CFG_CACHE")
        SPUtils.getInstance("G7_CFG_CACHE").remove("G7_UPDATE_RESULT")
    }

    //拿到缓存的配置(可能为空)
    fun loadCacheCfg(): Boolean {
        // A missing or empty entry leaves devConfig null and returns false; otherwise the JSON is
        // parsed into devConfig, which restoreCfg later reads. Any config already in memory is
        // replaced either way, even by null.
        val cachedCfgJson = SPUtils.getInstance("G7_CFG_CACHE").getString("G7_CFG_CACHE", "")
        Log.d("GameSirG7Management", "hasCacheCfg: $cachedCfgJson")
        devConfig = if (cachedCfgJson.isNullOrEmpty()) null else GsonUtils.fromJson(cachedCfgJson, DevConfig::class.java)
        return devConfig != null
    }

    //检测本地是否有升级成功标记
    fun hasUpdateSuccess(): Boolean {
        // Defaults to false when the flag was never written. onOtaSuccess sets it; initForCacheCfg
        // and clearCacheCfg remove it.
        val hasResult = SPUtils.getInstance("G7_CFG_CACHE").getBoolean("G7_UPDATE_RESULT",false)
        Log.d("GameSirG7Management", "hasUpdateSuccess: $hasResult")
        return hasResult
    }

    //初始化，注册缓存配置所需的回调
    fun initForCacheCfg(cb: (code: Int)->Unit) {
        Log.d("GameSirG7Management", "initForCacheCfg: hashCode=${hashCode()}")
        // The callback is stored first. Then the upgrade-success flag is removed, so a flag left
        // from an earlier upgrade cannot let canRestoreCfg pass. The cached settings are kept.
        resultCallback = cb
        //1.初始化，清理升级成功标记
        SPUtils.getInstance("G7_CFG_CACHE").remove("G7_UPDATE_RESULT")
        // Each handler object is a field, so removeDevCfgCallbacks can unregister these same
        // instances later.
        with(GcmProtocol) {
            addKeyCfgCallback(keyCfgCallback)
            addDPadCallback(dPadCfgCallback)
            addJoystickCallback(joystickCfgCallback)
            addTriggerCallback(triggerCfgCallback)
        }
    }

    fun initForRestoreCfg(cb: (code: Int)->Unit) {
        Log.d("GameSirG7Management", "initForRestoreCfg: hashCode=${hashCode()}")
        // Only the callback is replaced and no GcmProtocol handlers are registered, because
        // restoreCfg sends its settings without waiting on any reply.
        resultCallback = cb
    }

    private val keyCfgCallback = object : KeyCfgCallbackV2 {
        override fun onKeyMappingChanged(origKey: KeyMapping?) {
        }

        override fun onKeyLayoutChanged(keyLayoutType: Int?) {
            Log.d("GameSirG7Management", "onKeyLayoutChanged: isRestore=${isRestoring()}, keyLayoutType=$keyLayoutType, hashCode=${this@GameSirG7Management.hashCode()}")
            // While a restore runs, the layout reply is only logged. Otherwise it is the first
            // step of caching.
            if (!isRestoring()) {
                Log.d("GameSirG7Management", "cacheCfg: 获取按键布局 $keyLayoutType")
                //1.获取按键布局
                if (keyLayoutType == null) {
                    onCacheCfgFail()
                } else {
                    // Relies on cacheCfg having created devConfig; a layout reply arriving before
                    // that would throw here.
                    devConfig!!.keyCfg.layoutType=keyLayoutType
                    //触发下个查询：按键映射
                    pendingKeyMappings = GcmProtocol.keyMappingList.toMutableList()
                    if (pendingKeyMappings!!.isNotEmpty()) {
                        GcmProtocol.sendKeyFunctionQuery(pendingKeyMappings!![currentMappingIndex].originalKeyCode)
                    } else {
                        // With no mappings to query, the chain goes straight to function-enable
                        // query 1, the same query that ends the mapping loop.
                        GcmProtocol.sendFuncEnableQuery(1)
                    }
                }
            }
        }

        override fun onGetKeyMapping(newOrigKey: KeyMapping?) {
            //2.缓存按键映射设置
            if (newOrigKey != null) {
                // Each reply is appended, then the pending entry with the same original key code
                // is removed. For example, pending [A, B, C] and a reply for A leaves [B, C], and
                // B is queried next.
                devConfig!!.keyCfg.mappingList.add(newOrigKey)
                for (mapping in pendingKeyMappings!!) {
                    if (mapping.originalKeyCode == newOrigKey.originalKeyCode) {
                        // The break right after remove is required, because continuing a for-each
                        // over the list after removing from it throws
                        // ConcurrentModificationException.
                        pendingKeyMappings!!.remove(mapping)
                        break
                    }
                }
                //递归查询
                if (pendingKeyMappings!!.isNotEmpty()) {
                    // If no pending entry matched the reply, the list is unchanged and its first
                    // entry is queried again. The loop ends only when the list is empty.
                    GcmProtocol.sendKeyFunctionQuery(pendingKeyMappings!![0].originalKeyCode)
                } else {
                    GcmProtocol.sendFuncEnableQuery(1)
                }
            } else {
                onCacheCfgFail()
            }
        }

        // Set and reset replies are only logged; nothing in the chain waits on them.
        override fun onResetKeyMapping(origKey: KeyMapping?) {
            Log.d("GameSirG7Management", "onResetKeyMapping: 重置按键映射 $origKey")
        }

        override fun onSetKeyMapping(origKey: KeyMapping?) {
            Log.d("GameSirG7Management", "onSetKeyMapping: 恢复按键映射 $origKey")
        }
    }

    private val dPadCfgCallback = object : DPadCfgCallback {
        override fun onSetDPadObliqueLock(isLock: Boolean?) {
            Log.d("GameSirG7Management", "onSetDPadObliqueLock: 十字键斜向锁状态 $isLock")
        }

        override fun onGetDPadObliqueLock(isLock: Boolean?) {
            Log.d("GameSirG7Management", "onGetDPadObliqueLock: 十字键斜向锁状态 $isLock")
            //获取十字键斜向锁状态
            if (isLock == null) {
                onCacheCfgFail()
            } else {
                // Stores the D-pad oblique lock state and advances to the next query.
                devConfig!!.dPadCfg.obliqueLock = isLock
                GcmProtocol.sendFuncEnableQuery(4)//3.获取左摇杆与十字键对调状态
            }
        }

        // The D-pad setter replies are ignored and have empty bodies.
        override fun setDPadSensitivity(moveOriented: Int?) {
        }

        override fun setDPadOffset(moveType: Int?) {
        }

        override fun setDPadMode(dPadOnLeft: Int?) {
        }

        override fun setDPadReversed(fullyRotatable: Boolean?) {
        }
    }

    private val joystickCfgCallback = object : JoystickCfgCallback {
        override fun onSetLJsSwapDPad(lSwapDPad: Boolean?) {
            Log.d("GameSirG7Management", "onSetLJsSwapDPad: 左摇杆与十字键对调状态 $lSwapDPad")
        }

        override fun onGetRJsOuterDeadZone(rOuterDeadZone: Int?) {
            //获取右摇杆外死区
            if (rOuterDeadZone == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.joystickCfg.rOuterDeadZone = rOuterDeadZone
                // Right outer is the last stick value; after it, the chain moves on to the
                // triggers.
                GcmProtocol.sendQuickModeQuery() //获取扳机（快速模式）
            }
        }


        override fun onSetRJsOuterDeadZone(rOutterDead: Int?) {
            Log.d("GameSirG7Management", "onSetRJsOuterDeadZone: 右摇杆外死区 $rOutterDead")
        }

        override fun onSetLJsInnerDeadZone(lInnerDead: Int?) {
            Log.d("GameSirG7Management", "onSetLJsInnerDeadZone: 左摇杆内死区 $lInnerDead")
        }




        override fun onSetRJsInnerDeadZone(rInnerDead: Int?) {
            Log.d("GameSirG7Management", "onSetRJsInnerDeadZone: 右摇杆内死区 $rInnerDead")
        }





        override fun onSetLJsOuterDeadZone(lOutterDead: Int?) {
            Log.d("GameSirG7Management", "onSetLJsOuterDeadZone: 左摇杆外死区 $lOutterDead")
        }

        override fun onGetLJsSwapDPad(lSwapDPad: Boolean?) {
            //3.获取左摇杆与十字键对调状态
            if (lSwapDPad == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.joystickCfg.lSwapDPad = lSwapDPad
                // Stick dead-zone ids in this chain are 1 left inner, 3 left outer, 2 right inner
                // and 4 right outer, the same pairs restoreCfg sends. Queries go out as 1, 3, 2,
                // 4, so the handlers fire in that order rather than in source order.
                GcmProtocol.sendDeadZoneQuery(1) //获取左摇杆内死区
            }
        }

        override fun onGetLJsOuterDeadZone(lOuterDeadZone: Int?) {
            //获取左摇杆外死区
            if (lOuterDeadZone == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.joystickCfg.lOuterDeadZone = lOuterDeadZone
                GcmProtocol.sendDeadZoneQuery(2) //获取右摇杆内死区
            }
        }


        override fun onGetLJsInnerDeadZone(lInnerDeadZone: Int?) {
            //获取左摇杆内死区
            if (lInnerDeadZone == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.joystickCfg.lInnerDeadZone = lInnerDeadZone
                GcmProtocol.sendDeadZoneQuery(3) //获取左摇杆外死区
            }
        }

        override fun onGetRJsInnerDeadZone(rInnerDeadZone: Int?) {
            //获取右摇杆内死区
            if (rInnerDeadZone == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.joystickCfg.rInnerDeadZone = rInnerDeadZone
                GcmProtocol.sendDeadZoneQuery(4) //获取右摇杆外死区
            }
        }

    }

    private val triggerCfgCallback = object : TriggerCfgCallback {
        override fun onSetLtInnerDeadZone(lFrontDeadZone: Int?) {
            Log.d("GameSirG7Management", "onSetLTFrontDeadZone: 设置左扳机前段死区 $lFrontDeadZone")
        }






        override fun onTriggerQuickModeQuery(lQuickModel: Boolean?, rQuickModel: Boolean?) {
            //12.获取扳机（快速模式）
            if (lQuickModel != null && rQuickModel != null) {
                devConfig!!.triggerCfg.lQuickMode = lQuickModel
                devConfig!!.triggerCfg.rQuickMode = rQuickModel
                // Trigger dead-zone ids are 5 left front, 7 left back, 6 right front and 8 right
                // back. They are queried in that order and restored with the same ids.
                GcmProtocol.sendDeadZoneQuery(5)
            } else {
                onCacheCfgFail()
            }
        }

        override fun onTriggerQuickModeSet(lQuickModel: Boolean?, rQuickModel: Boolean?) {
            Log.d("GameSirG7Management", "onSetQuickMode: 设置快速扳机 $lQuickModel $rQuickModel")
        }

        override fun onGetLtInnerDeadZone(lDeadZone: Int?) {
            //获取左扳机前段死区
            if (lDeadZone == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.triggerCfg.lFrontDeadZone = lDeadZone
                GcmProtocol.sendDeadZoneQuery(7) //13.获取左扳机后段死区
            }
        }

        override fun onSetRtOuterDeadZone(rDeadZone: Int?) {
            Log.d("GameSirG7Management", "onSetRTBackDeadZone: 设置右扳机后段死区 $rDeadZone")
        }

        override fun onGetRtOuterDeadZone(rBackDeadZone: Int?) {
            //15.获取右扳机后段死区 缓存命令结束
            if (rBackDeadZone == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.triggerCfg.rBackDeadZone = rBackDeadZone
                // The final reply serializes the whole devConfig on an IO coroutine and saves it,
                // so 302 is reported from a background thread rather than the main thread. The
                // handlers stay registered after this.
                MainScope().launch(Dispatchers.IO) {
                    val cfgJson = GsonUtils.toJson(devConfig)
                    Log.d("GameSirG7Management", "onGetRTBackDeadZone cacheCfg: $cfgJson")
                    SPUtils.getInstance("G7_CFG_CACHE").put("G7_CFG_CACHE", cfgJson)
                    //缓存完成
                    resultCallback(302)
                }
            }
        }

        override fun onSetLtOuterDeadZone(lBackDeadZone: Int?) {
            Log.d("GameSirG7Management", "onSetLTBackDeadZone: 设置左扳机后段死区 $lBackDeadZone")
        }

        override fun onGetLtOuterDeadZone(lBackDeadZone: Int?) {
            //13.获取左扳机后段死区
            if (lBackDeadZone == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.triggerCfg.lBackDeadZone = lBackDeadZone
                GcmProtocol.sendDeadZoneQuery(6) //获取右扳机前段死区
            }
        }

        override fun onGetRtInnerDeadZone(rFrontDeadZone: Int?) {
            //获取右扳机前段死区
            if (rFrontDeadZone == null) {
                onCacheCfgFail()
            } else {
                devConfig!!.triggerCfg.rFrontDeadZone = rFrontDeadZone
                GcmProtocol.sendDeadZoneQuery(8) //15.获取右扳机后段死区
            }
        }

        override fun onSetRtInnerDeadZone(rDeadZone: Int?) {
            Log.d("GameSirG7Management", "onSetRTFrontDeadZone: 设置右扳机前段死区 $rDeadZone")
        }
    }

    fun removeDevCfgCallbacks() {
        Log.d("GameSirG7Management", "removeDevCfgCallbacks: ")
        with(GcmProtocol) {
            removeKeyCfgCallback(keyCfgCallback)
            removeDPadCallback(dPadCfgCallback)
            removeJoystickCallback(joystickCfgCallback)
            removeTriggerCallback(triggerCfgCallback)
        }
        // Besides undoing the registrations from initForCacheCfg, this drops resultCallback to a
        // no-op, so any code reported after this call is lost.
        resultCallback = {}
    }

    //4.开始恢复配置
    fun restoreCfg() {
        Log.v("GameSirG7Management", "restoreCfg: start")
        // Runs on an IO coroutine and sends every setting back to back, starting with the key
        // layout, without waiting for replies. devConfig must already be loaded, for example by
        // canRestoreCfg through loadCacheCfg.
        MainScope().launch(Dispatchers.IO) {
            with(GcmProtocol) {
                //恢复按键布局
                sendKeyLayoutSetting(devConfig!!.keyCfg.layoutType)
                //恢复按键映射
                if (devConfig!!.keyCfg.mappingList.isEmpty()) {
                    //按键映射设置恢复默认
                    pendingKeyMappings = keyMappingList.toMutableList()
                    // An empty cached mapping list is treated as defaults: every key in
                    // GcmProtocol.keyMappingList gets sendKeyFunctionSetting with its own original
                    // key code.
                    Log.d("GameSirG7Management", "restoreCfg: 恢复按键映射 恢复默认，一共${pendingKeyMappings!!.size}个映射按键")
                    if (pendingKeyMappings!!.isNotEmpty()) {
                        for (i in pendingKeyMappings!!) {
                            sendKeyFunctionSetting(i.originalKeyCode)
                        }
                    }
                } else {
                    //按键映射恢复配置
                    pendingKeyMappings = null
                    // Otherwise each cached mapping is bound to the first code in its
                    // mappingKeyCodeList. Entries with an empty list are skipped, and any further
                    // codes are not sent.
                    Log.d("GameSirG7Management", "restoreCfg: 恢复按键映射 恢复配置，一共${devConfig!!.keyCfg.mappingList.size}个映射按键")
                    for (i in devConfig!!.keyCfg.mappingList) {
                        if (i.mappingKeyCodeList.isNotEmpty()) {
                            sendKeyBindingSetting(i.originalKeyCode, i.mappingKeyCodeList[0])
                        }
                    }
                }
                //恢复十字键斜向锁设置
                sendFuncEnableSetting(1, devConfig!!.dPadCfg.obliqueLock)
                //恢复左摇杆与十字键对调设置
                sendFuncEnableSetting(4, devConfig!!.joystickCfg.lSwapDPad)
                //恢复摇杆死区设置
                sendDeadZoneValues(1, devConfig!!.joystickCfg.lInnerDeadZone)
                sendDeadZoneValues(3, devConfig!!.joystickCfg.lOuterDeadZone)
                sendDeadZoneValues(2, devConfig!!.joystickCfg.rInnerDeadZone)
                sendDeadZoneValues(4, devConfig!!.joystickCfg.rOuterDeadZone)
                //恢复快速扳机设置
                sendTriggerSwap(devConfig!!.triggerCfg.lQuickMode, devConfig!!.triggerCfg.rQuickMode)
                //恢复扳机死区设置
                sendDeadZoneValues(5, devConfig!!.triggerCfg.lFrontDeadZone)
                sendDeadZoneValues(7, devConfig!!.triggerCfg.lBackDeadZone)
                sendDeadZoneValues(6, devConfig!!.triggerCfg.rFrontDeadZone)
                sendDeadZoneValues(8, devConfig!!.triggerCfg.rBackDeadZone)
                //恢复完成
                delay(5000)
                // The fixed 5000 ms wait stands in for acknowledgements. After it, the cache and
                // flag are cleared, 311 is reported, the handlers are dropped and the shared
                // restore flag is released. Because the cache is cleared, a later call to
                // canRestoreCfg returns false.
                clearCacheCfg()
                resultCallback(311)
                //移除回调
                removeDevCfgCallbacks()
                Log.v("GameSirG7Management", "restoreCfg: end")
                setRestoring(false)
            }
        }
    }

    /**
     * Synchronized on this instance, so concurrent calls on one object run the checks one at a
     * time. restoreCfg itself continues asynchronously after this method returns.
     */
    @Synchronized
    fun restoreCfgFromOtaCache(clearCache: Boolean) {
        // All three conditions must hold: a device is connected, its reported name is one of the
        // G7 names, and canRestoreCfg passes. canRestoreCfg also loads devConfig from the cache,
        // which restoreCfg relies on.
        if (DeviceManager.isDeviceConnected() && matchesDeviceName(DeviceManager.getDeviceInfo().deviceName) && canRestoreCfg()) {
            // Set before any writes, so onKeyLayoutChanged ignores layout replies during the
            // restore; restoreCfg clears it when done.
            setRestoring(true)
            Log.d("GameSirG7Management", "restoreCfgFromOTACache: clearCache=$clearCache")
            // This callback receives every code reported during the restore, including 311.
            initForRestoreCfg {
                Log.d("GameSirG7Management", "restoreCfgFromOTACache: $it")
                if (clearCache) {
                    clearCacheCfg()
                }
            }
            restoreCfg()
        }
    }

    fun onOtaSuccess() {
        //1.设置升级结果
        SPUtils.getInstance("G7_CFG_CACHE").put("G7_UPDATE_RESULT", true)

        Log.d("GameSirG7Management", "onOTASuccess: 先校正，不恢复配置")
        // Only the flag is written and 310 reported; the restore itself waits for a later
        // restoreCfgFromOtaCache call.
        resultCallback(310)
        removeDevCfgCallbacks()
    }

    //是否能够恢复配置
    fun canRestoreCfg(): Boolean {
        //1.升级结果成功
        return if (hasUpdateSuccess()) {
            //2.存在缓存配置
            if (loadCacheCfg()) {
                // The version comes from GCMUtils device info, not from the USB device. A
                // compareVersions result of -1 means lower than the threshold, so an equal or
                // higher version passes.
                val oldVer = GCMUtils.getInstance().getDeviceInfo().firmwareVersion
                //3.设备版本号不低于130.0-2.0
                val bRet = VerCompareUtil.compareVersions(oldVer, "130.0-2.0") != -1
                bRet
            } else {
                false
            }
        } else {
            false
        }
    }
}
