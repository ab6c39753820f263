/*
 * Keeps a list of HostsEntity records, matched by hostId, as one Gson JSON string under a single
 * key in a named SharedPreferences file. Every read and write goes through getAllConfig and
 * saveAllConfig. Each change therefore reads the whole list, edits it in memory and writes the
 * whole list back.
 */
package com.xj.psplay.ui.utils

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.xj.psplay.ui.entity.HostsEntity

object PSStreamConfigHelper {

    private const val SP_NAME = "PSStreamConfig"
    private const val LOCAL_REGISTER_CONFIG = "LocalRegisterConfig"

    /**
     * 保存单条配置（存在则更新，不存在则新增）
     * @param config 待保存的配置对象
     */
    fun saveConfig(config: HostsEntity) {
        // 获取当前所有配置列表
        val currentConfigs = getAllConfig()
        // 查找是否存在相同hostId的配置
        val existIndex = currentConfigs.indexOfFirst { it.hostId == config.hostId }

        // Replacing in place keeps the record's position in the list, while a new hostId is
        // appended at the end.
        if (existIndex != -1) {
            // 存在则更新该条配置
            currentConfigs[existIndex] = config
        } else {
            // 不存在则新增配置
            currentConfigs.add(config)
        }

        // 保存更新后的列表
        saveAllConfig(currentConfigs)
    }

    /**
     * 保存所有配置到 SharedPreferences
     * @param configList 待保存的配置列表
     */
    fun saveAllConfig(configList: List<HostsEntity>) {
        // 将对象列表序列化为JSON字符串
        val configJson = GsonUtils.toJson(configList)
        SPUtils.getInstance(SP_NAME).put(LOCAL_REGISTER_CONFIG, configJson)
    }

    /**
     * 根据 host 获取配置
     */
    fun getKeyConfig(hostId: String): HostsEntity? {
        // If several stored entries share the hostId, the first one in list order is returned.
        return getAllConfig().firstOrNull { it.hostId == hostId }
    }

    /**
     * 获取所有配置
     * @return 配置列表（不存在则返回空列表）
     */
    fun getAllConfig(): MutableList<HostsEntity> {
        // 读取JSON字符串
        val configJson = SPUtils.getInstance(SP_NAME).getString(LOCAL_REGISTER_CONFIG, "")
        if (configJson == null) {
            return mutableListOf()
        }
        // The TypeToken carries the generic element type past erasure so that Gson builds
        // HostsEntity objects rather than maps. A null parse result becomes an empty mutable list.
        val configDao = object : TypeToken<MutableList<HostsEntity>>() {}.type
        return GsonUtils.fromJson<MutableList<HostsEntity>>(configJson, configDao) ?: mutableListOf()
    }

    /**
     * 根据指定 host 删除配置
     *
     * @param hostId 需要删除的配置的hostId
     */
    fun deleteConfig(hostId: String) {
        val configs = getAllConfig()

        // 记录原始大小，过滤掉匹配项
        val originalSize = configs.size
        val configListMut = configs.filterNot { it.hostId == hostId }.toMutableList()
        // The list is written back only when at least one entry was removed, so deleting an
        // unknown hostId leaves storage untouched. Every entry with a matching hostId is dropped,
        // not just the first.
        if (configListMut.size < originalSize) {
            saveAllConfig(configListMut)
        } else {
            // 记录未找到匹配项的情况
            Log.d("deleteConfig", "未找到指定地址的配置，不进行保存: $hostId")
        }
    }

    /**
     * 删除所有配置
     * 用于彻底清空本地存储的配置数据
     */
    fun deleteAllConfig() {
        // 移除指定key的所有配置数据
        SPUtils.getInstance(SP_NAME).remove(LOCAL_REGISTER_CONFIG)
    }

    /**
     * 更新已存在的配置（不存在则不保存）
     * @param config 待更新的配置对象
     */
    fun updateConfig(config: HostsEntity) {
        val currentConfigs = getAllConfig()
        val existIndex = currentConfigs.indexOfFirst { it.hostId == config.hostId }

        // Unlike saveConfig, an unknown hostId is ignored and nothing is written.
        if (existIndex != -1) {
            currentConfigs[existIndex] = config
            saveAllConfig(currentConfigs)
        }
    }
}
