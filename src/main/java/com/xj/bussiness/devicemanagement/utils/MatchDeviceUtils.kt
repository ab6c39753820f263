/*
 * Keeps the user's matched devices as a JSON list of DeviceItemEntity under one SharedPreferences
 * key, read and written through SPUtils and Gson. Name lookups compare both sides after
 * DeviceCheckUtils.normalize and lowercasing. setNewMatchDevice either swaps an already stored
 * device to the front or adds the matching white-list entry, holding the list at five. When
 * nothing is stored, it falls back to matchWhiteListDevice, which writes a one-entry list.
 * getMatchDeviceList reads on IO and answers on Main, while the lookup, delete and white-list
 * methods report on the thread they run on.
 */
package com.xj.bussiness.devicemanagement.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.common.utils.LogA
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MatchDeviceUtils {

    /**
     * Only updateDeviceItem writes this item; getDeviceItem reads it but never fills it after a
     * lookup.
     */
    private var cachedDeviceItem: DeviceItemEntity? = null

    fun getCachedDeviceItem(): DeviceItemEntity? = cachedDeviceItem

    fun updateDeviceItem(entity: DeviceItemEntity) {
        cachedDeviceItem = entity
    }

    // 缓存的方法
    fun getDeviceItem(callback: (DeviceItemEntity?) -> Unit) {
        // On a miss the answer arrives later on Main through getMatchDeviceList; on a hit the
        // callback runs at once on the caller's thread.
        if (cachedDeviceItem == null) {
            getMatchDeviceList(object : MatchDeviceListener {
                override fun onListLoaded(list: List<DeviceItemEntity>) {
                    // Stored names are normalized and lowercased, then compared with the current
                    // device's setName lowercased; the callback gets null when nothing matches.
                    val matchedItem = list.find {
                        DeviceCheckUtils.normalize(it.device_name).lowercase() ==
                                DeviceManager.getDeviceInfo().setName.lowercase()
                    }
                    callback(matchedItem)
                }

                override fun onNoDevices() {
                    callback(null)
                }
            })
        } else {
            callback(cachedDeviceItem)
        }
    }

    fun getMatchDeviceList(listener: MatchDeviceListener?) {
        // Each call launches a new MainScope coroutine: the read and parse run on IO, then the
        // listener is called after switching to Main.
        MainScope().launch(Dispatchers.IO) {
            val string = SPUtils.getInstance().getString("gameHub_user_match_device_list")
            if (string.isNotBlank()) {
                val type = object : TypeToken<MutableList<DeviceItemEntity>>() {}.type
                val resultList: MutableList<DeviceItemEntity>? =
                    GsonUtils.fromJson(string, type)
                LogA.debug("getMineDeviceList = $resultList")
                withContext(Dispatchers.Main) {
                    // A parse that yields null and a stored empty array are both reported the same
                    // way as a blank string, through onNoDevices.
                    if (resultList.isNullOrEmpty()) {
                        listener?.onNoDevices()
                    } else {
                        listener?.onListLoaded(resultList)
                    }
                }
            } else {
                // Here onNoDevices is switched to Main, like the other two callbacks.
                withContext(Dispatchers.Main) {
                    listener?.onNoDevices()
                }
            }
        }
    }

    fun getMatchDeviceByName(deviceName: String): DeviceItemEntity? {

        // Runs synchronously on the caller's thread; because both names are normalized and
        // lowercased, names that differ only in case match.
        val string = SPUtils.getInstance().getString("gameHub_user_match_device_list")
        if (string.isNotBlank()) {
            val type = object : TypeToken<MutableList<DeviceItemEntity>>() {}.type
            val resultList: MutableList<DeviceItemEntity> =
                GsonUtils.fromJson(string, type)
            return resultList.find {
                DeviceCheckUtils.normalize(it.device_name).lowercase() ==
                        DeviceCheckUtils.normalize(deviceName).lowercase()
            }
        } else {
            return null
        }

    }

    fun deleteMatchDeviceByName(deviceName: String, listener: MatchDeviceListener?) {
        val string = SPUtils.getInstance().getString("gameHub_user_match_device_list")
        if (string.isNotBlank()) {
            val type = object : TypeToken<MutableList<DeviceItemEntity>>() {}.type
            val currentList: MutableList<DeviceItemEntity> =
                GsonUtils.fromJson(string, type)
            // An empty stored list, like a blank string, returns without calling the listener.
            if (currentList.isEmpty()) return
            //从列表中移除deviceName对应的设备
            val newList = currentList.filter {
                it.device_name != deviceName
            }.toMutableList()

            if (newList.isNotEmpty()) {
                SPUtils.getInstance().put("gameHub_user_match_device_list", GsonUtils.toJson(newList))
                listener?.onListLoaded(newList)
            } else {
                // When the last device is removed, the key is set to an empty string, which every
                // reader here treats as no list.
                SPUtils.getInstance().put("gameHub_user_match_device_list", "")
                listener?.onNoDevices()
            }
        }
    }

    fun setNewMatchDevice(deviceName: String, listener: AddDeviceListener? = null) {

        MainScope().launch(Dispatchers.IO) {
            val string = SPUtils.getInstance().getString("gameHub_user_match_device_list")
            if (string.isNotBlank()) {
                LogA.debug("setNewMatchDevice  存在匹配列表")
                val type = object : TypeToken<MutableList<DeviceItemEntity>>() {}.type
                val currentList: MutableList<DeviceItemEntity>? =
                    GsonUtils.fromJson(string, type)
                if (currentList.isNullOrEmpty()) {
                    matchWhiteListDevice(deviceName, listener)
                    return@launch
                }
                // The query is normalized and lowercased, but stored names are only lowercased
                // before comparing.
                val deviceNameNormalized = DeviceCheckUtils.normalize(deviceName).lowercase()
                val deviceInList = currentList.indexOfFirst {
                    it.device_name.lowercase() == deviceNameNormalized
                }
                if (deviceInList == -1) {
                    LogA.debug("设备不在当前匹配列表内")

                    //在白名单里找到deviceName对应的设备
                    val deviceInWhiteList = DeviceWhiteListManager.getWhiteList().find {
                        DeviceCheckUtils.normalize(it.device_name).lowercase() == deviceNameNormalized
                    }
                    // The white-list entry's name is overwritten with the normalized lowercase
                    // query before it is stored.
                    deviceInWhiteList?.device_name = deviceNameNormalized
                    //如果当前列表满5台设备则删除第5台设备，并在末尾加入deviceName设备。
                    if (currentList.size == 5) {
                        if (deviceInWhiteList != null) currentList.removeAt(4)
                        deviceInWhiteList?.let {
                            currentList.add(it)
                        }
                    } else {
                        deviceInWhiteList?.let {
                            currentList.add(it)
                        }
                    }
                } else {
                    LogA.debug("设备在当前匹配列表内")
                    //在列表里找到deviceName对应的设备，将其移动到列表的第一位
                    Collections.swap(currentList, deviceInList, 0)
                }
                // The list is written back and onSuccess is called even when no white-list entry
                // was found and nothing changed.
                val result = GsonUtils.toJson(currentList)
                SPUtils.getInstance().put("gameHub_user_match_device_list", result)
                listener?.onSuccess()
            } else {
                LogA.debug("setNewMatchDevice  不存在匹配列表")
                matchWhiteListDevice(deviceName, listener)
            }
        }

    }

    /**
     * Runs on the caller's thread, which is IO when it is reached from setNewMatchDevice.
     */
    fun matchWhiteListDevice(deviceName: String, listener: AddDeviceListener? = null) {
        val whiteList = DeviceWhiteListManager.getWhiteList()
        if (whiteList.isNotEmpty()) {
            val deviceInWhiteList = whiteList.find {
                DeviceCheckUtils.normalize(it.device_name).lowercase() ==
                        DeviceCheckUtils.normalize(deviceName).lowercase()
            }

            // On a hit, the stored list is replaced with just this entry, under its normalized but
            // not lowercased name; on a miss nothing is written and neither listener method is
            // called.
            deviceInWhiteList?.let {
                it.device_name = DeviceCheckUtils.normalize(it.device_name)
                LogA.debug("白名单匹配成功，设备为 $it")
                val resultList: MutableList<DeviceItemEntity> = mutableListOf()
                resultList.add(it)
                val result = GsonUtils.toJson(resultList)
                SPUtils.getInstance().put("gameHub_user_match_device_list", result)

                listener?.onSuccess()

            }
        } else {
            listener?.onError("设备白名单为空")
        }
    }

    interface MatchDeviceListener {
        fun onListLoaded(list: List<DeviceItemEntity>)
        fun onNoDevices()
    }

    interface AddDeviceListener {
        fun onSuccess()
        fun onError(error: String)
    }
}
