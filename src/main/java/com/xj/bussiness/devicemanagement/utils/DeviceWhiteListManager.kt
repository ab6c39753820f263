/*
 * Keeps a controller whitelist cached as JSON in SharedPreferences through SPUtils, loads it from
 * the server, and matches the phone's reported device name against it. getWhiteList parses the
 * cache again on every call, setWhiteListFromService overwrites it, and requestDeviceWhiteList
 * goes to the server only while the cache is blank. getDeviceDeviceJointly refreshes the name and
 * image of a bound device from either the local whitelist or the server. It writes the change into
 * the bound-device list and the jointly list, then notifies every registered OnGetDeviceJointly.
 * The callback set and those preference keys are the shared state.
 */
package com.xj.bussiness.devicemanagement.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.drake.net.utils.scope
import com.google.gson.reflect.TypeToken
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.entity.JointlyEntity
import com.xj.common.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 手柄白名单
 */
object DeviceWhiteListManager {

    interface OnWhiteListListener {
        fun onSuccess(devices: List<DeviceItemEntity>)
        fun onError(msg: String)
    }

    interface OnGetDeviceJointly{
        fun onJointlyUpdated(jointlyData: JointlyEntity)
    }

    /**
     * Guarded by synchronizing on the set itself. Being a hash set, registering the same listener
     * twice keeps one entry, and one remove call clears it.
     */
    private val callbacks = hashSetOf<OnGetDeviceJointly>()

    fun addCallback(callBack: OnGetDeviceJointly) {
        synchronized(callbacks) {
            callbacks.add(callBack)
        }
    }

    fun removeCallback(callBack: OnGetDeviceJointly) {
        synchronized(callbacks) {
            callbacks.remove(callBack)
        }
    }

    /**
     * 手机上匹配的白名单手柄
     */
    fun getMatchedDeviceId(): String {
        // A blank phone name returns "" at once, because contains("") is true for every string and
        // would otherwise match the first whitelist entry.
        val phoneDeviceName = DeviceCheckUtils.trim(DeviceManager.getDeviceInfo().deviceName)
        if (phoneDeviceName.isEmpty()) {
            return ""
        }

        for (whiteListModel in getWhiteList()) {
            val whiteDeviceName = DeviceCheckUtils.trim(whiteListModel.device_name)
            // The whitelist name must contain the phone name, ignoring case, and the first entry
            // in stored order wins. For example, phone name "x2" matches a whitelist name "Pad X2
            // Pro".
            if (whiteDeviceName.contains(other = phoneDeviceName, ignoreCase = true)) {
                return whiteListModel.id.toString()
            }
        }
        return ""
    }

    /**
     * 手机上匹配的白名单手柄
     */
    fun getMatchedDeviceName(): String {
        // Uses the same contains-based, first-match rule as getMatchedDeviceId but returns the
        // entry's name.
        val phoneDeviceName = DeviceCheckUtils.trim(DeviceManager.getDeviceInfo().deviceName)
        if (phoneDeviceName.isEmpty()) {
            return ""
        }

        for (whiteListModel in getWhiteList()) {
            val whiteDeviceName = DeviceCheckUtils.trim(whiteListModel.device_name)
            if (whiteDeviceName.contains(other = phoneDeviceName, ignoreCase = true)) {
                return whiteListModel.name.toString()
            }
        }
        // 没有匹配的手柄时返回字符串 "null"
        return "null"
    }

    /**
     * 同步设备颜色
     */
    fun getDeviceDeviceJointly(
        deviceId: Int,
        colorId: Int
    ) {
        // A colorId of 0 takes name and image from the cached whitelist with no network call. Any
        // other value asks the server for them.
        if(colorId == 0){
            var entity: DeviceItemEntity? = null
            val dataList = getWhiteList()
            for (itemEntity in dataList) {
                if (itemEntity.id == deviceId){
                    entity = itemEntity
                    break
                }
            }
            // An id that is not in the whitelist leaves everything unchanged and fires no
            // callback.
            if (entity == null){
                return
            }

            // Only devices already saved in the bound-device list are updated, so a blank list
            // ends the call.
            val list = SPUtils.getInstance().getString("gameHub_user_match_device_list")
            if (list.isBlank()){
                return
            }
            var isUpdated = false
            val userDeviceList = GsonUtils.fromJson<MutableList<DeviceItemEntity>>(
                list,
                object : TypeToken<List<DeviceItemEntity?>?>() {}.getType()
            )
            // Only entries with the same id whose image differs are changed. Each hit rewrites the
            // whole bound-device list and upserts the entry into the jointly list.
            for (itemEntity in userDeviceList) {
                if (
                    entity.id == itemEntity.id &&
                    entity.devices_img != itemEntity.devices_img
                ){
                    itemEntity.name = entity.name
                    itemEntity.devices_img = entity.devices_img
                    SPUtils.getInstance().put("gameHub_user_match_device_list", GsonUtils.toJson(userDeviceList))
                    setDevice2JointlyList(itemEntity)
                    isUpdated = true
                }
            }
            if(isUpdated){
                // Copies the callbacks under the lock and calls them outside it, so a listener can
                // remove itself during dispatch without breaking the iteration.
                synchronized(callbacks) { callbacks.toList() }.forEach { callback ->
                    callback?.onJointlyUpdated(JointlyEntity(entity.name, entity.devices_img))
                }
            }
        }else{
            // 需要联网获取
            MainScope().launch(Dispatchers.IO) {
                scope {
                    // Sends the device id and the colorId as "code". Processing continues only
                    // when the response is non-null.
                    val jointlyModel = Post<JointlyEntity>("/uc/devices/gamesirDevicesJointly") {
                        json(
                            mapOf(
                                "devices_id" to deviceId,
                                "code" to colorId
                            )
                        )
                    }.await()
                    jointlyModel?.apply{
                        var isUpdated = false
                        val list = SPUtils.getInstance().getString("gameHub_user_match_device_list")
                        if (!list.isBlank()){
                            val devicesList = GsonUtils.fromJson<MutableList<DeviceItemEntity>>(
                                list,
                                object : TypeToken<List<DeviceItemEntity?>?>() {}.getType()
                            )
                            // onEach is inline, so the suspending withContext call inside its
                            // lambda is allowed.
                            devicesList.onEach { deviceItem ->
                                if (
                                    deviceItem.id == deviceId &&
                                    deviceItem.devices_img != jointlyModel.devices_img
                                ){
                                    // A blank server name keeps the stored name, while the image
                                    // is always replaced.
                                    isUpdated = true
                                    // 已绑定设备列表
                                    if (!this.name.isBlank()) {
                                        // 联调设备名
                                        deviceItem.name = this.name
                                    }
                                    deviceItem.devices_img = this.devices_img
                                    // The preference write and the jointly-list upsert run on the
                                    // main dispatcher before this loop goes on.
                                    withContext(Dispatchers.Main) {
                                        SPUtils.getInstance().put("gameHub_user_match_device_list", GsonUtils.toJson(devicesList))
                                        setDevice2JointlyList(deviceItem)
                                    }
                                }
                            }
                        }
                        if(isUpdated){
                            // Listeners receive the server response itself, not the updated
                            // bound-device entry.
                            synchronized(callbacks) { callbacks.toList() }.forEach { callback ->
                                callback?.onJointlyUpdated(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存已联调设备列表
     */
    fun setDevice2JointlyList(itemEntity: DeviceItemEntity){
        // Upserts by id. With stored ids [3, 5], an item with id 5 overwrites entry 5's name and
        // image in place. An item with id 7 is appended, giving three entries.
        val list = SPUtils.getInstance().getString("user_device_jointly_list")
        val userDeviceList = arrayListOf<DeviceItemEntity>()

        if (list.isNotEmpty()){
            val tempDeviceList = GsonUtils.fromJson<MutableList<DeviceItemEntity>>(
                list,
                object : TypeToken<List<DeviceItemEntity?>?>() {}.getType()
            )
            if(tempDeviceList.isNotEmpty()){
                val newDeviceList = arrayListOf<DeviceItemEntity>()
                for (device in tempDeviceList) {
                    if (device.id == itemEntity.id) {
                        newDeviceList.add(device)
                    }
                }

                if(newDeviceList.size > 0){
                    // Only the first stored entry with the matching id is updated.
                    newDeviceList[0].name = itemEntity.name
                    newDeviceList[0].devices_img = itemEntity.devices_img
                }else{
                    tempDeviceList.add(itemEntity)
                }
            }
            userDeviceList.addAll(tempDeviceList)
        }else{
            userDeviceList.add(itemEntity)
        }
        // The whole list is serialized back, replacing the previous value.
        SPUtils.getInstance().put("user_device_jointly_list", GsonUtils.toJson(userDeviceList))
    }

    /**
     * 判断白名单里是否包含给定的设备名
     *
     * @param deviceName
     */
    fun isInWhiteList(deviceName: String): Boolean {
        // Matches by exact, case-sensitive equality, unlike the contains-based matchers above.
        // TextUtils.equals also treats two nulls as equal.
        getWhiteList().apply {
            if (this.any {
                TextUtils.equals(deviceName, it.device_name)
            }){
                return true
            }
        }
        return false
    }

    /** The whitelist as a property, for Kotlin callers; same as getWhiteList(). */
    @get:JvmName("whiteList")
    val whiteList: MutableList<DeviceItemEntity>
        get() = getWhiteList()

    /**
     * 获取白名单
     */
    fun getWhiteList(): MutableList<DeviceItemEntity> {
        // Builds a new list on every call, so changing the returned list never changes the cached
        // whitelist. A blank cache yields an empty list.
        val list = mutableListOf<DeviceItemEntity>()
        val localDeviceList = SPUtils.getInstance().getString("gameHub_device_white_list")
        if (!localDeviceList.isBlank()){
            // 本地有白名单数据
            val whiteList = GsonUtils.fromJson<MutableList<DeviceItemEntity>>(
                localDeviceList,
                object : TypeToken<List<DeviceItemEntity?>?>() {}.getType()
            )
            if(whiteList.isNotEmpty()){
                list.addAll(whiteList)
            }
        }
        return list
    }

    /**
     * 请求白名单， 先去SP中找，有则返回， 没有则再去请求
     */
    fun requestDeviceWhiteList(callback: (List<DeviceItemEntity>) -> Unit, failCallback: (String) -> Unit) {
        // A non-blank cache is always used and is never refreshed from the server here.
        val localDeviceList = SPUtils.getInstance().getString("gameHub_device_white_list")
        if (!localDeviceList.isBlank()) {
            val whiteList = GsonUtils.fromJson<MutableList<DeviceItemEntity>>(
                localDeviceList,
                object : TypeToken<List<DeviceItemEntity?>?>() {}.getType()
            )
            // A cache holding an empty array invokes neither callback.
            if (whiteList.isNotEmpty()) {
                getWhiteList().addAll(whiteList)
                callback.invoke(whiteList)
            }
        } else {
            setWhiteListFromService(object : OnWhiteListListener {
                override fun onSuccess(devices: List<DeviceItemEntity>) {
                    // Passes a copy, so the caller cannot mutate the listener's list.
                    callback.invoke(devices.toList())
                }
                override fun onError(msg: String) {
                    failCallback.invoke(msg)
                }
            })
        }
    }

    /**
     * 从服务器中拉取白名单
     */
    fun setWhiteListFromService(listener: OnWhiteListListener?) {
        // Each call launches its own MainScope coroutine, which is not cancelled anywhere.
        MainScope().launch(Dispatchers.IO) {
            scope {
                // The request body carries only the current UserManager token.
                val whiteList: List<DeviceItemEntity> = Post<List<DeviceItemEntity>>("/uc/devices/getDevicesList") {
                    json(
                        mapOf(
                            "token" to UserManager.token
                        )
                    )
                }.await()

                whiteList.apply{
                    // An empty response is reported as an error and is not written, so any earlier
                    // cached whitelist stays in place.
                    if (isEmpty()) {
                        listener?.onError("白名单为空，请联系管理员")
                        return@scope
                    }
                    withContext(Dispatchers.Main) {
                        // The cache is written on the main dispatcher before onSuccess is called.
                        SPUtils.getInstance().put("gameHub_device_white_list", GsonUtils.toJson(this@apply))
                    }
                    listener?.onSuccess(whiteList)
                }
            }.catch{
                // Any failure inside scope reaches the listener as the localized "network error,
                // try again later" string.
                listener?.onError(Utils.getApp().getString(com.xj.common.R.string.comm_network_err_try_again_later))
            }
        }
    }

}
