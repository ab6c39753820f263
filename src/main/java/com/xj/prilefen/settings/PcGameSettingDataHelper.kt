/*
 * Stores the settings of an emulated PC game runtime in SPUtils preference stores. There is one
 * global store named pc_g_setting, and each game has its own store named with that prefix plus the
 * gameId, which getGameSp opens lazily and caches. Component choices (container, DXVK, VKD3D,
 * translator, GPU driver, imagefs) are saved as Gson JSON of PcSettingDataEntity. Translator
 * tuning, input, audio, memory and language options are plain ints, booleans and strings under
 * keys from getSettingKey. The *OrDefault readers prefer the per-game entry and fall back to the
 * global one only when its files are reported downloaded. applyGameEnvConfig seeds a game from a
 * recommended config, and the build*Items methods turn stored values into dialog option lists with
 * the current value selected.
 */
package com.xj.prilefen.settings

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.therouter.TheRouter
import com.prilefen.core.utils.CpuInfoCollector
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.getStringRes
import com.xj.common.utils.isTrue
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.api.bean.FrameworkType
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.api.bean.SubData
import com.xj.prilefen.api.bean.Translator
import com.xj.prilefen.bean.DialogSettingListItemEntity
import com.xj.prilefen.bean.PcEmuGameModeDetailTranslationEntity
import com.xj.prilefen.bean.PcSettingDataEntity
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.download.PrileFenFileExplorer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object PcGameSettingDataHelper {
    /**
     * Points to this same singleton object, so reading through instance or through the object name
     * reaches the same stores and caches.
     */
    val instance: PcGameSettingDataHelper = this
    @JvmStatic
    var initialized = false

    /**
     * Global store shared by all games: the default container, DXVK, VKD3D, translator and GPU
     * entries, plus the only imagefs entry. clearAllSettings wipes it together with the cached
     * per-game stores.
     */
    private val mSp = SPUtils.getInstance("pc_g_setting")

    /**
     * Holds one SPUtils per gameId and is filled only by getGameSp. Because it is a
     * ConcurrentHashMap, computeIfAbsent creates each entry once, even if several threads ask for
     * the same game at once. clearAllSettings iterates over it.
     */
    val gameSpCache=ConcurrentHashMap<String,SPUtils>()
    /**
     * This is a prefix, not a full key. The width is stored in the game's own store under the
     * prefix followed by the gameId, so game 42 uses pc_s_resolution_w42.
     */
    private val resolutionWidthKey = "pc_s_resolution_w"
    private val resolutionHeightKey = "pc_s_resolution_h"


    /**
     * Returns only the prefix. Any writer must append the gameId the way getResolutionWidth does
     * when reading, or the stored width will never be found.
     */
    fun getResolutionWidthKey(): String {
        return resolutionWidthKey
    }

    /**
     * Same rule as the width: the height key is this prefix plus the gameId, read by
     * getResolutionHeight with a default of 720.
     */
    fun getResolutionHeightKey(): String {
        return resolutionHeightKey
    }

    /**
     * 获取全局设置
     */
    fun getGlobalSp(): SPUtils {
        // Every caller gets the same store. Besides the global component defaults, it holds the
        // imagefs entry, which has no per-game copy.
        return mSp
    }

    /**
     * 获取当前语言标记
     */
    fun getLanguageTag(gameId: String): String {
        // 0，表示自动
        val lan = getLanguage(gameId)
        // A stored 0 means follow the device locale. Values 1 to 19 index supportedLocales shifted
        // down by one, so 1 gives en_US and 4 gives zh_CN. This matches the numbering that
        // buildLanguageItems assigns to its entries.
        return if (lan == 0) getLocaleTag() else supportedLocales[lan - 1]
    }

    // 支持的语言列表
    private val supportedLocales = listOf(
        "en_US",
        "en_GB",
        "en_CA",
        "zh_CN",
        "zh_TW",
        "ja_JP",
        "ko_KR",
        "fr_FR",
        "fr_CA",
        "de_DE",
        "it_IT",
        "es_ES",
        "es_MX",
        "ru_RU",
        "ar_EG",
        "ar_SA",
        "hi_IN",
        "pt_BR",
        "pt_PT"
    )

    /**
     * 获取当前系统语言标记
     */
    private fun getLocaleTag(): String {
        // Joins language and country with an underscore so the tag has the same shape as the
        // supportedLocales entries. A device set to zh-TW yields zh_TW.
        val locale = Locale.getDefault()
        return "${locale.language}_${locale.country}"
    }

    /**
     * 构建语言选项列表
     */
    fun buildLanguageItems(gameId: String): List<DialogSettingListItemEntity> {
        // Read once so every entry below is compared against the same stored value.
        val currentLanguage = getLanguage(gameId)
        return mutableListOf<DialogSettingListItemEntity>().apply {
            // Entry 0 is the automatic choice, which getLanguageTag resolves from the device
            // locale instead of from the list.
            add(
                DialogSettingListItemEntity(
                    isSelected = currentLanguage == 0,
                    title = Utils.getApp().getString(R.string.prilefen_language_auto),
                    valueInt = 0
                )
            )
            // index is raised before each add, so the first locale gets 1 and the last gets 19.
            // This lines up with the lan - 1 lookup in getLanguageTag; the finished list has 20
            // entries numbered 0 to 19.
            var index = 0
            for (locale in supportedLocales) {
                index++
                add(
                    DialogSettingListItemEntity(
                        isSelected = currentLanguage == index,
                        title = locale,
                        valueInt = index
                    )
                )
            }
        }
    }

    /**
     * 应用游戏环境配置
     *
     * @param gameId 游戏唯一标识
     * @param config 游戏环境配置实体
     */
    fun applyGameEnvConfig(gameId: String, config: GameEnvConfigEntity) {


        // The container is written only when the game has none yet, so a container the game
        // already has is kept. saveContainerSetting puts versionCode into its md5Code parameter
        // and keeps the framework only when the config provides one.
        if (getGameContainerEntity(gameId) == null) {
            // 设置容器
            config.container.apply {
                saveContainerSetting(
                    gameId,
                    id,
                    name,
                    version,
                    versionCode,
                    fileName,
                    subData,
                    framework
                )
            }
        }

        // 设置文件集合映像
        LogA.debug("getSelectImagefs = ${getImagefsEntity()}")
        // Imagefs is global rather than per game. The first config applied to any game fixes it,
        // and later configs for other games leave it untouched.
        if (getImagefsEntity() == null) {
            config.imagefs.apply {
                saveImagefsEntity(id, name, version, versionCode, fileName)
            }
        }

        // 设置环境组件
        val gComponent:MutableList<EnvLayerEntity> = arrayListOf()
        // Each component is routed by its type. DXVK, VKD3D, translator and GPU driver entries are
        // saved only when the game has no entry of that kind, and any other type is ignored. If a
        // config holds two DXVK entries, the first is saved and the second finds a stored entry
        // and is skipped.
        for (component in config.component) {
            // 5，GENERAL_PURPOSE_COMPONENT
            if (component.type == EnvTabEntity.SUB_TYPE_COMPONENT) {
                gComponent += component
            } else if (component.type == EnvTabEntity.SUB_TYPE_DXVK) {
                LogA.debug("getDxvkEntity = ${getGameDxvkEntity(gameId)}")
                if (getGameDxvkEntity(gameId) == null) {
                    component.apply {
                        saveGameDxvkEntity(gameId, id, name, version, versionCode, fileName)
                    }
                }
            } else if (component.type == EnvTabEntity.SUB_TYPE_VKD3D) {
                LogA.debug("getVkd3dEntity = ${getVkd3dEntity(gameId)}")
                if (getVkd3dEntity(gameId) == null) {
                    component.apply {
                        setVkd3dEntity(gameId, id, name, version, versionCode, fileName)
                    }
                }
            } else if (component.type == EnvTabEntity.SUB_TYPE_TRANSFER) {
                LogA.debug("getTranslatorEntity = ${getTranslatorEntity(gameId)}")
                if (getTranslatorEntity(gameId) == null) {
                    component.apply {
                        setTranslatorEntity(gameId, id, name, version, versionCode, fileName)
                    }
                }
            } else if (component.type == EnvTabEntity.SUB_TYPE_GPU_DRIVER) {
                LogA.debug("getSelectGpu = ${getGpuDriverEntity(gameId)}")
                if (getGpuDriverEntity(gameId) == null) {
                    component.apply {
                        setGpuDriverEntity(gameId, id, name, version, versionCode, fileName)
                    }
                }
            }
        }


        LogA.debug("存储通用组件 ${gComponent.size} ${gComponent.toTypedArray().contentToString()}")
        // The list is written only when the config brought at least one general component, as the
        // isNotEmpty predicate checks. This write replaces any stored list rather than checking
        // for an existing one. getGeneralComponents reads the same key later.
        gComponent.isTrue({ isNotEmpty() }) { gComponent ->
            getGameSp(gameId).put("pc_d_general_component", GsonUtils.toJson(gComponent))
        }

        // 设置directx性能面板
        LogA.debug("设置Directx性能面板 ${config.directx_panel}")
        // The hub type key holds the DirectX performance panel choice. Like the other int and
        // string values below, it is written only when the game has no value for that key.
        setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_HUB_TYPE, gameId, config.directx_panel)

        // 设置CPU核心限制
        LogA.debug("设置CPU核心限制 ${config.cpu_limitations}")
        // A stored core limit is kept. When none is stored, the config value is written, so
        // getCpuCoreLimit stops falling back to its 32-bit default of 4 for this game.
        setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_CORE_LIMIT, gameId, config.cpu_limitations)
        // 设置转译核心参数
        LogA.debug("设置推荐转译参数 ${config.translations}")
        // write = true makes every setter called by applyTranslations take its IfAbsent branch.
        // Recommended translator tuning therefore only fills keys that are missing and never
        // replaces a stored value; a null translations block skips all sixteen.
        config.translations?.apply {
            applyTranslations(gameId, this, true)
        }
        // 设置启动参数
        LogA.debug("设置启动参数 ${config.start_param}")
        // Start parameters are stored only when the config string is non-empty and the game has no
        // boot option yet.
        config.start_param.isTrue({ !isNullOrEmpty() }) {
            setStringIfAbsent(PcSettingItemEntity.CONTENT_TYPE_BOOT_OPTION, gameId, it.toString())
        }
        // 设置环境变量
        LogA.debug("设置环境变量 ${config.environment}")
        // Environment variables follow the same rule: a non-empty config string fills the key only
        // when it is absent. getEnvironmentMap parses the result later.
        config.environment.isTrue({ !isNullOrEmpty() }) {
            setStringIfAbsent(PcSettingItemEntity.CONTENT_TYPE_ENVIRONMENT_VARIABLE, gameId, it.toString())
        }

        // 设置音频驱动
        if (getAudioDriver(gameId, -1) == -1) {
            // Passing -1 as the default turns the read into an absence check, because 0 (Alsa) and
            // 1 (Pulse) are both real choices. Only an unset game gets the config's audio driver
            // written.
            LogA.debug("设置音频驱动 ${config.audio_driver}")
            setAudioDriver(gameId, config.audio_driver)
        }

        // 设置显存限制
        LogA.debug("设置显存限制 ${config.video_memory}")
        // Video memory limit in MB, kept if already stored. The dialog and label know 0 and 512
        // through 4096; other numbers display as no limit.
        setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_MAX_MEMORY, gameId, config.video_memory)

        // 设置控制器参数
        LogA.debug("设置控制器参数 ${config.controller}")
        // A null controller section leaves all four input settings untouched. Otherwise DInput,
        // XInput, Xbox layout and vibration are each filled only when their key is absent.
        config.controller?.apply {
            setBooleanIfAbsent(
                PcSettingItemEntity.CONTENT_TYPE_ENABLE_DINPUT_INPUT,
                gameId,
                dinput
            )
            setBooleanIfAbsent(
                PcSettingItemEntity.CONTENT_TYPE_ENABLE_XINPUT_INPUT,
                gameId,
                xinput
            )
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_XBOX_LAYOUT, gameId, xboxLayout)
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_OPEN_VIBRATION, gameId, vibration)
        }
    }

    /**
     * 检查推荐配置
     */
    fun loadGameRecommConfigByCheck(gameId: String) {
        MainScope().launch {
        }
    }


    /**
     * Clears the global store and every per-game store already opened through getGameSp in this
     * process. A game whose store has not entered gameSpCache is not reached. The cached SPUtils
     * objects stay in the map and remain usable afterwards.
     */
    fun clearAllSettings() {
        mSp.clear()
        gameSpCache.forEach {
            it.value?.clear()
        }
    }

    fun clearGameSettings(gameId: String) {
        // Clears only this game's store; the global defaults and other games' stores keep their
        // values.
        getGameSp(gameId)?.clear()
    }

    suspend fun getDefaultContainerEntity(): PcSettingDataEntity? {
        // With no global container stored there is no default to check, so null is returned before
        // any file lookup.
        val data = getGlobalContainerEntity() ?: return null
        //检查容器是否已下载
        val isWineDownloaded =
            PrileFenFileExplorer.isWineDownloaded(
                data.id,
                data.name,
                data.fileName,
                data.version,
                data.fileMd5
            )
        // The global container counts as the default only when PrileFenFileExplorer reports its
        // files present, checked by id, name, file name, version and MD5. Otherwise null is
        // returned even though an entry is stored.
        return if (isWineDownloaded) return data else null
    }

    /**
     * 获取当前选择的容器,如果为空,则获取默认的
     */
    suspend fun getSelectContainerOrDefault(gameId: String): PcSettingDataEntity? {
        // A per-game container is returned as stored, without any download check. Only the global
        // fallback goes through the file check in getDefaultContainerEntity.
        return getGameContainerEntity(gameId) ?: getDefaultContainerEntity()
    }

    /**
     * 获取全局容器
     */
    fun getGlobalContainerEntity(): PcSettingDataEntity? {
        // The global container lives under pc_d_container, a different key from the per-game
        // pc_ls_CONTAINER_LIST. The stored JSON is parsed into PcSettingDataEntity with Gson.
        val json = getGlobalSp().getString("pc_d_container")
        return GsonUtils.fromJson(json, PcSettingDataEntity::class.java)
    }

    /**
     * 获取游戏容器版本
     */
    fun getGameContainerEntity(gameId: String): PcSettingDataEntity? {
        // Reads the game's own container entry. applyGameEnvConfig and buildComponentItems treat a
        // null result as a game with no container chosen.
        val json = getGameSp(gameId).getString(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST))
        return GsonUtils.fromJson(json, PcSettingDataEntity::class.java)
    }

    /**
     * 保存全局容器
     */
    fun saveContainerEntity(data: PcSettingDataEntity) {
        // Replaces the global container. It is offered as a default only once
        // getDefaultContainerEntity finds its files downloaded.
        getGlobalSp().put("pc_d_container", GsonUtils.toJson(data))
    }

    /**
     * 保存游戏容器
     */
    fun saveContainerSetting(
        gameId: String,
        id: Int,
        title: String,
        version: String,
        md5Code: Int,
        fileName: String,
        subData: SubData?,
        framework: String?
    ) {
        // Builds a fresh entity on every call, so the stored JSON loses any earlier fields. Fields
        // not set here hold the PcSettingDataEntity defaults.
        getGameSp(gameId).put(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST),
            GsonUtils.toJson(
                PcSettingDataEntity().apply {
                    this.id = id
                    this.name = title
                    this.version = version
                    this.versionCode = md5Code
                    this.fileName = fileName
                    // A null framework keeps the entity's default framework. buildComponentItems
                    // later compares this field with FrameworkType.getBox64() to pick the Box64 or
                    // FEX option list.
                    if (framework != null) {
                        this.framework = framework
                    }
                    this.subData = subData
                }
            )
        )
    }

    /**
     * 保存游戏DXVK
     */
    fun saveGameDxvkEntity(
        gameId: String,
        id: Int,
        title: String,
        version: String,
        md5Code: Int,
        fileName: String
    ) {
        // DXVK shares saveEntityByKey with VKD3D, translator and GPU driver. Only the key derived
        // from the content type differs between them.
        saveEntityByKey(
            PcSettingItemEntity.CONTENT_TYPE_DXVK,
            gameId,
            id, title, version, md5Code, fileName
        )
    }


    /**
     * 获取当前选择的DXVK,如果为空,则获取默认的
     */
    suspend fun getSelectDxvkOrDefault(gameId: String): PcSettingDataEntity? {
        // Same fallback order as the container: the stored per-game DXVK first, otherwise the
        // global DXVK if its files are downloaded.
        return getGameDxvkEntity(gameId) ?: getDefaultDxvkEntity()
    }


    /**
     * 获取默认DXVK
     */
    suspend fun getDefaultDxvkEntity(): PcSettingDataEntity? {
        // With no global DXVK stored there is nothing to check, so null is returned before the
        // file lookup.
        val defaultDx = getGlobalDxvkEntity() ?: return null
        val isComponentDownloaded =
            PrileFenFileExplorer.isComponentDownloaded(
                defaultDx.id,
                defaultDx.name,
                defaultDx.fileName,
                defaultDx.version
            )
        // takeIf passes true on to let, which yields the global entity, while false becomes null
        // and the run block also yields null. This check uses id, name, file name and version,
        // without the MD5 that the container check includes.
        return isComponentDownloaded.takeIf { it }?.let { defaultDx } ?: run {
            null
        }
    }

    /**
     * 获取游戏DXVK
     */
    fun getGameDxvkEntity(gameId: String): PcSettingDataEntity? {
        // Parses the pc_ls_DXVK entry of the game's store; applyGameEnvConfig checks it for null
        // before seeding a DXVK.
        return getSettingEntity(PcSettingItemEntity.CONTENT_TYPE_DXVK, gameId)
    }

    /**
     * 获取全局DXVK
     */
    fun getGlobalDxvkEntity(): PcSettingDataEntity? {
        // pc_d_dxvk is the global key, separate from the per-game pc_ls_DXVK key, so the global
        // and per-game choices never overwrite each other.
        val json = getGlobalSp().getString("pc_d_dxvk")
        return GsonUtils.fromJson(json, PcSettingDataEntity::class.java)
    }

    /**
     * 保存全局DXVK
     */
    fun saveDxvkEntity(data: PcSettingDataEntity) {
        // Replaces the global DXVK as JSON. It becomes the default only when its files are found
        // downloaded.
        getGlobalSp().put("pc_d_dxvk", GsonUtils.toJson(data))
    }

    /**
     * 保存游戏VKD3D
     */
    fun setVkd3dEntity(
        gameId: String, id: Int, title: String, version: String, md5Code: Int, fileName: String
    ) {
        // VKD3D goes through the same builder as the other per-game components. Its key,
        // pc_ls_VK3k, comes from getSettingKey, which getVkd3dEntity also uses, so reads and
        // writes always meet.
        saveEntityByKey(
            PcSettingItemEntity.CONTENT_TYPE_VKD3D,
            gameId, id, title, version, md5Code, fileName
        )
    }


    suspend fun getSelectVkd3dOrDefault(gameId: String): PcSettingDataEntity? {
        // Per-game VKD3D first, otherwise the global VKD3D when its files are downloaded; null
        // when neither applies.
        return getVkd3dEntity(gameId) ?: getDefaultVkd3dEntity()
    }


    /**
     * 获取默认VKD3D
     */
    suspend fun getDefaultVkd3dEntity(): PcSettingDataEntity? {
        // Returns null immediately when no global VKD3D is stored.
        val defaultDx = getGlobalVkd3dEntity() ?: return null
        val isComponentDownloaded =
            PrileFenFileExplorer.isComponentDownloaded(
                defaultDx.id,
                defaultDx.name,
                defaultDx.fileName,
                defaultDx.version
            )
        // Same download gate as getDefaultDxvkEntity, applied to the global VKD3D entry: the
        // entity when the check is true, null otherwise.
        return isComponentDownloaded.takeIf { it }?.let { defaultDx } ?: run {
            null
        }
    }


    /**
     * 获取游戏VKD3D
     */
    fun getVkd3dEntity(gameId: String): PcSettingDataEntity? {
        // Parses the game's VKD3D entry; null means the game has no own choice and the global
        // default may apply.
        return getSettingEntity(PcSettingItemEntity.CONTENT_TYPE_VKD3D, gameId)
    }

    /**
     * 保存全局VKD3D
     */
    fun saveVkd3dEntity(data: PcSettingDataEntity) {
        // Overwrites the global VKD3D under pc_d_vkd3d, separate from the per-game key.
        getGlobalSp().put("pc_d_vkd3d", GsonUtils.toJson(data))
    }

    /**
     * 获取全局VKD3D
     */
    fun getGlobalVkd3dEntity(): PcSettingDataEntity? {
        // Global counterpart of getVkd3dEntity, read from the shared store.
        val json = getGlobalSp().getString("pc_d_vkd3d")
        return GsonUtils.fromJson(json, PcSettingDataEntity::class.java)
    }

    /**
     * 保存游戏转译器
     */
    fun setTranslatorEntity(
        gameId: String,
        id: Int,
        title: String,
        version: String,
        md5Code: Int,
        fileName: String
    ) {
        // The translator entry is built like the other components and stored under
        // pc_ls_TRANSLATOR in the game's store.
        saveEntityByKey(
            PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR,
            gameId, id, title, version, md5Code, fileName
        )
    }


    suspend fun getTranslatorEntityOrDefault(gameId: String): PcSettingDataEntity? {
        // Per-game translator first, otherwise the global translator when its files are
        // downloaded.
        return getTranslatorEntity(gameId) ?: getDefaultTranslatorEntity()
    }


    /**
     * 获取默认转译器
     */
    suspend fun getDefaultTranslatorEntity(): PcSettingDataEntity? {
        // No global translator stored means no default, so null is returned at once.
        val defaultDx = getGlobalTranslatorEntity() ?: return null
        val isComponentDownloaded =
            PrileFenFileExplorer.isComponentDownloaded(
                defaultDx.id,
                defaultDx.name,
                defaultDx.fileName,
                defaultDx.version
            )
        // The global translator is returned only when isComponentDownloaded is true; otherwise
        // both branches yield null.
        return isComponentDownloaded.takeIf { it }?.let { defaultDx } ?: run {
            null
        }
    }

    /**
     * 获取转译组件
     */
    fun getTranslatorEntity(gameId: String): PcSettingDataEntity? {
        // Parses the game's translator entry via getSettingEntity.
        return getSettingEntity(PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR, gameId)
    }

    /**
     * 保存全局转译器
     */
    fun saveTranslatorEntity(data: PcSettingDataEntity) {
        // Overwrites the global translator under pc_d_translator.
        getGlobalSp().put("pc_d_translator", GsonUtils.toJson(data))
    }

    /**
     * 获取全局转译转换器
     */
    fun getGlobalTranslatorEntity(): PcSettingDataEntity? {
        // Reads the global translator from the shared store; getDefaultTranslatorEntity gates it
        // on the download check.
        val json = getGlobalSp().getString("pc_d_translator")
        return GsonUtils.fromJson(json, PcSettingDataEntity::class.java)
    }

    /**
     * 获取全局GPU
     */
    fun getGlobalGpuEntity(): PcSettingDataEntity? {
        // Reads the global GPU driver choice stored under pc_d_gpu.
        val json = getGlobalSp().getString("pc_d_gpu")
        return GsonUtils.fromJson(json, PcSettingDataEntity::class.java)
    }

    /**
     * 保存全局GPU
     */
    fun saveGpuEntity(data: PcSettingDataEntity) {
        // Overwrites the global GPU driver, which getDefaultGpuEntity offers only when its files
        // are downloaded.
        getGlobalSp().put("pc_d_gpu", GsonUtils.toJson(data))
    }

    /**
     * 保存游戏GPU驱动
     */
    fun setGpuDriverEntity(
        gameId: String,
        id: Int,
        title: String,
        version: String,
        md5Code: Int,
        fileName: String
    ) {
        // Stores the game's GPU driver under pc_ls_GPU_DRIVER_, the key getGpuDriverEntity reads.
        saveEntityByKey(
            PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER,
            gameId, id, title, version, md5Code, fileName
        )
    }

    /**
     * 获取默认GPU
     */
    suspend fun getDefaultGpuEntity(): PcSettingDataEntity {
        // Unlike the other defaults, this never returns null. Without a global GPU entry, or when
        // its files are missing, it returns an entity with id -1 titled with the official driver
        // string.
        val defaultGpu = getGlobalGpuEntity()
        defaultGpu?.let {
            val isComponentDownloaded =
                PrileFenFileExplorer.isComponentDownloaded(
                    it.id,
                    it.name,
                    it.fileName,
                    it.version
                )
            // A downloaded global GPU entry is returned as stored. Otherwise the run block builds
            // the same id -1 official-driver entity used at the end of the method.
            return isComponentDownloaded.takeIf { bl -> bl }?.let { defaultGpu } ?: run {
                PcSettingDataEntity(
                    -1,
                    Utils.getApp().getString(R.string.pc_gpu_official_driver)
                )
            }
        }
        // Reached only when no global GPU entry is stored; it gives the same id -1 official-driver
        // entity.
        return PcSettingDataEntity(-1, Utils.getApp().getString(R.string.pc_gpu_official_driver))

    }

    /**
     * 获取当前选择的GPU驱动,如果为空,则获取默认的
     */
    suspend fun getSelectGpuOrDefault(gameId: String): PcSettingDataEntity {
        // The result is non-null because getDefaultGpuEntity always yields an entity. A stored
        // per-game driver wins without any download check.
        return getGpuDriverEntity(gameId) ?: getDefaultGpuEntity()
    }


    /**
     * 获取全局Imagefs
     */
    fun getImagefsEntity(): PcSettingDataEntity? {
        // Imagefs is kept only in the global store, under the same key that getSettingKey gives,
        // pc_ls_imagefs. All games therefore share one imagefs choice.
        val json = getGlobalSp().getString(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_IMAGEFS))
        return GsonUtils.fromJson(json, PcSettingDataEntity::class.java)
    }

    /**
     * 保存全局Imagefs
     */
    fun saveImagefsEntity(id: Int, title: String, version: String, md5Code: Int, fileName: String) {
        // Overwrites unconditionally. applyGameEnvConfig guards its own call by checking
        // getImagefsEntity first, so seeding never replaces an existing choice.
        getGlobalSp().put(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_IMAGEFS),
            GsonUtils.toJson(
                PcSettingDataEntity().apply {
                    this.id = id
                    this.name = title
                    this.version = version
                    this.versionCode = md5Code
                    this.fileName = fileName
                }
            )
        )

    }


    /**
     * 获取通用组件
     */
    fun getGeneralComponents(gameId: String): MutableList<EnvLayerEntity> {
        // A new mutable list is built on each call, so callers can change it without touching the
        // stored JSON.
        val result: MutableList<EnvLayerEntity> = arrayListOf()
        // Any parse failure is logged and leaves the list empty rather than propagating to the
        // caller.
        try {
            val json = getGameSp(gameId).getString("pc_d_general_component", "")
            val data: List<EnvLayerEntity> = json?.let {
                // TypeToken keeps the element type, so Gson builds EnvLayerEntity objects rather
                // than generic maps. A null parse result becomes an empty list.
                GsonUtils.fromJson<List<EnvLayerEntity>>(
                    it,
                    object : TypeToken<List<EnvLayerEntity>>() {}.type
                )
            } ?: emptyList()
            result.addAll(data)
        } catch (e: Exception) {
            LogA.debug("解析通用组件异常 ${e.localizedMessage}")
        }
        return result
    }


    /**
     * 获取游戏设置实体
     */
    private fun getSettingEntity(key: Int, gameId: String): PcSettingDataEntity? {
        // Shared reader for the per-game component entries. A null result is what the OrDefault
        // methods and applyGameEnvConfig take as no per-game choice.
        val json = getGameSp(gameId).getString(getSettingKey(key))
        return GsonUtils.fromJson(json, PcSettingDataEntity::class.java)
    }

    /**
     * 获取游戏GPU驱动
     */
    private fun getGpuDriverEntity(gameId: String): PcSettingDataEntity? {
        // Private, unlike the other per-game component getters. Outside callers reach the game's
        // GPU driver through getSelectGpuOrDefault, which adds the fallback.
        return getSettingEntity(PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER, gameId)
    }


    /**
     * 按设置类型保存游戏组件
     */
    private fun saveEntityByKey(
        contentTypeGpuDriver: Int,
        gameId: String,
        id: Int,
        title: String,
        version: String,
        md5Code: Int,
        fileName: String
    ) {
        // The first parameter is the content type of whichever component is being saved, not only
        // the GPU driver; getSettingKey turns it into the key. The entity is rebuilt from scratch,
        // so the new JSON fully replaces the old one.
        getGameSp(gameId).put(
            getSettingKey(
                contentTypeGpuDriver
            ),
            GsonUtils.toJson(
                PcSettingDataEntity().apply {
                    this.id = id
                    this.name = title
                    this.version = version
                    this.versionCode = md5Code
                    this.fileName = fileName
                }
            )
        )
    }

    fun setLanguage(gameId: String, type: Int) {
        // Stores the index that getLanguageTag resolves: 0 for automatic, 1 to 19 for positions in
        // supportedLocales.
        getGameSp(gameId).put(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_LANGUAGE), type)
    }

    fun getLanguage(gameId: String): Int {
        // Default 0 means an unset game follows the device locale.
        return getGameSp(gameId).getInt(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_LANGUAGE), 0)
    }

    /** The language row's text: the title of the chosen entry of the language list. */
    fun getLanguageLabel(gameId: String): String =
        buildLanguageItems(gameId).firstOrNull { it.isSelected }?.title ?: ""


    fun getLanguageName(name: String?): String {
        // Maps a locale tag to a lowercase language name. Regional variants can share a name:
        // en_GB and en_CA give english, ar_EG and ar_SA give arabic. Others split: es_MX gives
        // latam while es_ES gives spanish. Any tag not listed, including zh_CN, hi_IN and null,
        // falls to schinese.
        return when (name) {
            "pt_BR" -> "brazilian"
            "ar_EG", "ar_SA" -> "arabic"
            "zh_TW" -> "tchinese"
            "en_US", "en_GB", "en_CA" -> "english"
            "ja_JP" -> "japanese"
            "ko_KR" -> "koreana"
            "fr_FR", "fr_CA" -> "french"
            "de_DE" -> "german"
            "it_IT" -> "italian"
            "es_ES" -> "spanish"
            "es_MX" -> "latam"
            "ru_RU" -> "russian"
            "pt_PT" -> "portuguese"
            else -> "schinese"
        }
    }


    fun getHubType(gameId: String): Int {
        // Default 1 from defaultHubType, which the label and the dialog show as the simplified
        // panel.
        return getGameSp(gameId).getInt(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_HUB_TYPE), defaultHubType())
    }

    fun getHubTypeLabel(gameId: String): String {
        // Reads the same key and default as getHubType. 1 is simplified, 2 is full, and 0 or any
        // other value shows the closed label.
        return when (getGameSp(gameId).getInt(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_HUB_TYPE), defaultHubType())) {
            1 -> Utils.getApp().getString(R.string.pc_s_ht_simplify)
            2 -> Utils.getApp().getString(R.string.pc_s_ht_full)
            else -> Utils.getApp().getString(R.string.pc_s_ht_close)
        }
    }

    /**
     * 获取启动参数
     */
    fun getBootOption(gameId: String): String {
        // Returns the boot option text exactly as stored. applyGameEnvConfig seeds it only when
        // absent.
        return getGameSp(gameId).getString(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_BOOT_OPTION))
    }


    /**
     * 获取当前CPu限制
     */
    fun getCpuCoreLimit(gameId: String, default: Int = get32BitFlags(gameId)): Int {
        // The default depends on the game: 4 for a game flagged 32-bit, otherwise 0 for no limit.
        // An unset 32-bit game therefore reads as limited to four cores.
        return getGameSp(gameId).getInt(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_CORE_LIMIT),
            default
        )
    }

    fun getCpuCoreLabel(gameId: String, default: Int = get32BitFlags(gameId)): String {
        // Uses the same game-dependent default as getCpuCoreLimit, so the label and the dialog
        // agree for an unset game.
        val currentCoreLimit = getCpuCoreLimit(gameId, default)
        // 0 shows the no-limit text. Any other value is formatted into the core-count string, so 4
        // shows that string filled with 4.
        return if (currentCoreLimit == 0) {
            Utils.getApp().getString(R.string.pc_cc_cpu_core_no_limit)
        } else {
            String.format(Utils.getApp().getString(R.string.pc_cc_cpu_core), currentCoreLimit)
        }
    }

    /**
     * 设置环境变量
     */
    fun setEnvironmentVariable(gameId: String, value: String) {
        // Replaces the whole comma-separated variable string; there is no merge with the previous
        // value.
        getGameSp(gameId).put(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_ENVIRONMENT_VARIABLE),
            value
        )
    }

    /**
     * 操作环境变量,kv对,逗号隔开
     */
    fun getEnvironmentVariables(gameId: String): String {
        // Returns the raw text as stored: KEY=VALUE pairs separated by commas, which
        // getEnvironmentMap turns into a map.
        return getGameSp(gameId).getString(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_ENVIRONMENT_VARIABLE))
    }

    /**
     * 获取环境变量Map
     */
    fun getEnvironmentMap(gameId: String): MutableMap<String, String> {
        // Any exception while reading or parsing is logged and answered with an empty map, so a
        // malformed string never stops the caller.
        return try {
            parseEnvironmentVariables(getEnvironmentVariables(gameId))
        } catch (e: Exception) {
            LogA.error("环境变量格式有误")
            mutableMapOf()
        }
    }

    private fun parseEnvironmentVariables(input: String): MutableMap<String, String> {
        val result = mutableMapOf<String, String>()
        // Splitting on every comma breaks values that themselves contain commas, so the loop
        // rejoins them. A part with = starts a new key, and a part without = is added to the value
        // being built. Example: A=1,B=x,y,C=3 yields A=1, B=x,y and C=3.
        val parts = input.split(",")
        var currentKey: String? = null
        val currentValue = StringBuilder()
        for (part in parts) {
            if (part.contains("=")) {
                // 如果已经有一个键值对在构建中，先把它加到结果中
                if (currentKey != null) {
                    // Stores the previous pair before the next key starts. A repeated key
                    // overwrites its earlier value, so A=1,A=2 keeps 2.
                    result[currentKey] = currentValue.toString().trim()
                    currentValue.clear()
                }
                // limit = 2 keeps any further equals signs in the value, so P=a=b stores a=b under
                // P. keyValue always has two elements here because this part contains =.
                val keyValue = part.split("=", limit = 2)
                currentKey = keyValue[0].trim()
                currentValue.append(keyValue[1].trim())
            } else {
                // 继续添加到当前值中
                if (currentKey != null) {
                    // Parts that come before the first key are dropped. Each part is trimmed, so
                    // x, y is rebuilt as x,y without the space.
                    currentValue.append(",").append(part.trim())
                }
            }
        }
        // 添加最后一个键值对
        if (currentKey != null) {
            // The last pair has no following key to push it, so it is added after the loop. Input
            // with no = at all yields an empty map.
            result[currentKey] = currentValue.toString().trim()
        }
        return result
    }

    /**
     * 音频驱动序号 Alsa 0 pulse 1
     */
    fun setAudioDriver(gameId: String, type: Int) {
        // Stores 0 for Alsa or 1 for Pulse, the two values buildAudioDriverItems offers.
        getGameSp(gameId).put(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_AUDIO_DRIVER), type)
    }

    /**
     * 获取音频驱动
     */
    fun getAudioDriver(gameId: String, default: Int = defaultAudioDriver()): Int {
        // Falls back to 0 (Alsa) unless the caller passes another default. applyGameEnvConfig
        // passes -1 to tell an unset value apart from a real choice.
        return getGameSp(gameId).getInt(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_AUDIO_DRIVER),
            default
        )
    }

    /**
     * 游戏模式
     */
    fun setGameMode(gameId: String, type: Int) {
        // Stores the game mode number as given, with no range check here.
        getGameSp(gameId).put(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_GAME_MODE), type)
    }

    /**
     * 获取游戏模式
     */
    fun getGameMode(gameId: String): Int {
        // Default 0 when the game has no mode stored.
        return getGameSp(gameId).getInt(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_GAME_MODE), 0)
    }


    fun setX87Double(gameId: String, x87Double: Boolean, write: Boolean = false) {
        // write picks the branch. When true, takeIf keeps it, apply runs the IfAbsent setter and
        // returns a non-null true, so the elvis branch is skipped. When false, takeIf yields null
        // and the elvis branch overwrites. So write = true only fills a missing value.
        write.takeIf { it }?.apply {
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_X87_DOUBLE, gameId, x87Double)
        } ?: setBooleanSetting(PcSettingItemEntity.CONTENT_TYPE_TP_X87_DOUBLE, gameId, x87Double)

    }

    fun defaultX87Double(): Boolean {
        return false
    }

    fun isX87DoubleEnabled(gameId: String): Boolean {
        // Reads the x87 double flag, false when unset.
        return getBooleanSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_X87_DOUBLE, gameId,
            defaultX87Double()
        )
    }


    fun defaultDinput(): Boolean {
        return true
    }

    /**
     *  获取控制器开关
     */
    fun isControllerSwitchEnabled(gameId: String): Boolean {
        // Reads the Controller_Switch key, which is true when unset.
        return getBooleanSetting(
            PcSettingItemEntity.CONTENT_TYPE_CONTROLLER_SWITCH, gameId,
            defaultControllerSwitch()
        )
    }

    fun defaultControllerSwitch(): Boolean {
        return true
    }


    fun defaultXinput(): Boolean {
        return true
    }

    /**
     * 获取DInput
     */
    fun isDinputEnabled(gameId: String): Boolean {
        // Reads the key that applyGameEnvConfig seeds from the controller's dinput flag. It is
        // true when unset.
        return getGameSp(gameId).getBoolean(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_ENABLE_DINPUT_INPUT),
            defaultDinput()
        )
    }


    /**
     * 获取XInput
     */
    fun isXinputEnabled(gameId: String): Boolean {
        // XInput flag seeded from the controller config, true when unset.
        return getGameSp(gameId).getBoolean(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_ENABLE_XINPUT_INPUT),
            defaultXinput()
        )
    }


    fun defaultXboxLayout(): Boolean {
        return false
    }


    /**
     * 获取Xbox布局
     */
    fun isXboxLayoutEnabled(gameId: String): Boolean {
        // Xbox layout flag seeded from the controller config, false when unset.
        return getGameSp(gameId).getBoolean(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_XBOX_LAYOUT),
            defaultXboxLayout()
        )
    }

    fun setTsoMode(gameId: String, mode: Int, write: Boolean = false) {
        // Same write pattern as setX87Double: true only fills a missing value, false always
        // overwrites.
        write.takeIf { it }?.apply {
            setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE, gameId, mode)
        }
            ?: setIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE, gameId, mode)
    }


    /**
     * 1 shows as normal in getSpeedLabelFull and the TSO dialog; 0 shows as fastest and 2 as
     * slowest.
     */
    fun defaultTsoMode(): Int {
        return 1
    }

    fun getTsoMode(gameId: String): Int {
        // Reads the stored TSO mode, 1 when unset.
        return getIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE, gameId, defaultTsoMode())
    }

    fun defaultTsoModeLabel(): String {
        // Label for the default TSO mode 1, which is the normal string.
        return getSpeedLabelFull(defaultTsoMode())
    }

    fun getTsoModeLabel(gameId: String): String {
        // Stored values outside 0 to 2 are shown as fastest by getSpeedLabelFull.
        return getSpeedLabelFull(getTsoMode(gameId))
    }

    fun setX87Mode(gameId: String, mode: Int, write: Boolean = false) {
        // Same write pattern: only fills when write is true, overwrites when it is false.
        write.takeIf { it }?.apply {
            setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE, gameId, mode)
        }
            ?: setIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE, gameId, mode)
    }


    /**
     * 0 shows as fast, because getSpeedLabel treats only 1 as slow.
     */
    fun defaultX87Mode(): Int {
        return 0
    }

    /**
     * Reads the x87 mode with default 0; buildX87ModeItems offers only 0 and 1.
     */
    fun getX87Mode(gameId: String): Int {
        return getIntSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE,
            gameId,
            defaultX87Mode()
        )
    }

    fun defaultX87ModeLabel(): String {
        // Label for the default x87 mode 0, which is the fast string.
        return getSpeedLabel(defaultX87Mode())
    }

    fun getX87ModeLabel(gameId: String): String {
        // Any stored value other than 1 is shown as fast.
        return getSpeedLabel(getX87Mode(gameId))
    }


    fun setMultiBlock(gameId: String, multiBlock: Boolean, write: Boolean = false) {
        // Same write pattern as the other translator setters.
        write.takeIf { it }?.apply {
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_MULTI_BLOCK, gameId, multiBlock)
        }
            ?: setBooleanSetting(PcSettingItemEntity.CONTENT_TYPE_TP_MULTI_BLOCK, gameId, multiBlock)
    }

    fun defaultMultiBlock(): Boolean {
        return false
    }

    fun isMultiBlockEnabled(gameId: String): Boolean {
        // Reads the multi-block flag directly, false when unset.
        return getGameSp(gameId).getBoolean(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_MULTI_BLOCK),
            defaultMultiBlock()
        )
    }

    fun setMmap32(gameId: String, mmap32: Boolean, write: Boolean = false) {
        // Same write pattern; MMAP32 is offered in both the FEX list and the no-container list of
        // buildComponentItems.
        write.takeIf { it }?.apply {
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_MMAP32, gameId, mmap32)
        }
            ?: setBooleanSetting(PcSettingItemEntity.CONTENT_TYPE_TP_MMAP32, gameId, mmap32)
    }

    fun defaultMmap32(): Boolean {
        return false
    }

    fun isMmap32Enabled(gameId: String): Boolean {
        // Reads the MMAP32 flag, false when unset.
        return getGameSp(gameId).getBoolean(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_MMAP32),
            defaultMmap32()
        )
    }

    fun setForward(gameId: String, forword: Int, write: Boolean = false) {
        // Same write pattern. The value is normally one of the numbers buildForwardItems offers:
        // 128, 512 or 1024.
        write.takeIf { it }?.apply {
            setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD, gameId, forword)
        }
            ?: setIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD, gameId, forword)
    }

    fun getForwardValue(gameId: String): String {
        // Returns the decimal text of the stored number, so an unset game gives 1024 as text.
        return getForwardMode(gameId).toString()
    }


    fun defaultForward(): Int {
        // 1024 is the default and the largest choice in buildForwardItems.
        return 1024
    }

    fun getForwardMode(gameId: String): Int {
        // Reads the forward value with default 1024.
        return getIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD, gameId, defaultForward())
    }


    fun setAvx(gameId: String, avx: Int, write: Boolean = false) {
        // Same write pattern; buildAvxItems offers 0, 1 and 2.
        write.takeIf { it }?.apply {
            setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_AVX, gameId, avx)
        }
            ?: setIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_AVX, gameId, avx)
    }

    fun defaultAvx(): Int {
        return 0
    }


    fun getAvxMode(gameId: String): Int {
        // Reads the AVX mode, 0 (disabled) when unset.
        return getIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_AVX, gameId, defaultAvx())
    }


    fun getAvxName(gameId: String): String {
        // 0 and any value other than 1 or 2 show the disabled string.
        return when (getAvxMode(gameId)) {
            0 -> getStringRes(R.string.pc_cc_disable)
            1 -> "AVX 1"
            2 -> "AVX 2"
            else -> getStringRes(R.string.pc_cc_disable)
        }
    }


    fun setWeakBarrier(gameId: String, weakBarrier: Int, write: Boolean = false) {
        // Same write pattern; buildWeakBarrierItems offers 0, 1 and 2.
        write.takeIf { it }?.apply {
            setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER, gameId, weakBarrier)
        }
            ?: setIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER, gameId, weakBarrier)
    }

    fun defaultWeakBarrier(): Int {
        // Default 1, which buildWeakBarrierItems marks selected for an unset game.
        return 1
    }

    fun getWeakBarrierValue(gameId: String): String {
        // Only 1 and 2 keep their digit. 0 and any other stored value, such as 5, give 0.
        return when (getWeakBarrier(gameId)) {
            1 -> "1"
            2 -> "2"
            else -> "0"
        }
    }

    fun getWeakBarrier(gameId: String): Int {
        // Reads the weak barrier level, 1 when unset.
        return getIntSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER, gameId,
            defaultWeakBarrier()
        )
    }


    fun setAlignedAtomics(gameId: String, alignedAtomics: Boolean, write: Boolean = false) {
        // Same write pattern, applied to the aligned-atomics flag.
        write.takeIf { it }?.apply {
            setBooleanIfAbsent(
                PcSettingItemEntity.CONTENT_TYPE_TP_ALIGNED_ATOMICS,
                gameId,
                alignedAtomics
            )
        }
            ?: setBooleanSetting(
                PcSettingItemEntity.CONTENT_TYPE_TP_ALIGNED_ATOMICS,
                gameId,
                alignedAtomics
            )
    }

    fun defaultAlignedAtomics(): Boolean {
        return false
    }

    fun isAlignedAtomicsEnabled(gameId: String): Boolean {
        // Reads the aligned-atomics flag, false when unset.
        return getGameSp(gameId).getBoolean(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_ALIGNED_ATOMICS),
            defaultAlignedAtomics()
        )
    }


    fun setWait(gameId: String, cpuId: Boolean, write: Boolean = false) {
        // The Boolean parameter named cpuId carries the wait flag. It is stored under the TP_WAIT
        // key with the same write pattern.
        write.takeIf { it }?.apply {
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_WAIT, gameId, cpuId)
        }
            ?: setBooleanSetting(PcSettingItemEntity.CONTENT_TYPE_TP_WAIT, gameId, cpuId)
    }

    fun defaultWait(): Boolean {
        return false
    }

    fun isWaitEnabled(gameId: String): Boolean {
        // Reads the wait flag, false when unset.
        return getBooleanSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_WAIT, gameId,
            defaultWait()
        )
    }


    fun setCallret(gameId: String, callRet: Boolean, write: Boolean = false) {
        // Same write pattern, applied to the callret flag.
        write.takeIf { it }?.apply {
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_CALLRET, gameId, callRet)
        }
            ?: setBooleanSetting(PcSettingItemEntity.CONTENT_TYPE_TP_CALLRET, gameId, callRet)
    }

    fun defaultCallret(): Boolean {
        return true
    }

    fun isCallretEnabled(gameId: String): Boolean {
        // Reads the callret flag, true when unset.
        return getBooleanSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_CALLRET, gameId,
            defaultCallret()
        )
    }

    /**
     * 设置大模块 0 1 2 3
     */
    fun setBigBlock(gameId: String, bigBlock: Int, write: Boolean = false) {
        write.takeIf { it }?.apply {
            // Same write pattern. The Box64 and no-container lists show big block as a dialog item
            // with values 0 to 3.
            setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK, gameId, bigBlock)
        }
            ?: setIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK, gameId, bigBlock)
    }

    fun defaultBigBlock(): Int {
        // Default 2, which buildBigBlockItems marks selected for an unset game.
        return 2
    }

    fun getBigBlockLabel(gameId: String): String {
        // 0 to 3 show their own digit, and anything else shows 0.
        return when (getBigBlockMode(gameId)) {
            0 -> "0"
            1 -> "1"
            2 -> "2"
            3 -> "3"
            else -> "0"
        }
    }


    /**
     * 获取大模块 0 1 2 3
     */
    fun getBigBlockMode(gameId: String): Int {
        // Reads the big block value, 2 when unset.
        return getIntSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK, gameId,
            defaultBigBlock()
        )
    }


    fun setFastRound(gameId: String, fastRound: Boolean, write: Boolean = false) {
        // Same write pattern, applied to the fast-round flag.
        write.takeIf { it }?.apply {
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_FAST_ROUND, gameId, fastRound)
        }
            ?: setBooleanSetting(PcSettingItemEntity.CONTENT_TYPE_TP_FAST_ROUND, gameId, fastRound)
    }
    fun defaultFastRound(): Boolean {
        return true
    }



    fun isFastRoundEnabled(gameId: String): Boolean {
        // Reads the fast-round flag, true when unset.
        return getBooleanSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_FAST_ROUND, gameId,
            defaultFastRound()
        )
    }


    fun setFastNan(gameId: String, fastNan: Boolean, write: Boolean = false) {
        // Same write pattern, applied to the fast-NaN flag.
        write.takeIf { it }?.apply {
            setBooleanIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_FAST_NAN, gameId, fastNan)
        }
            ?: setBooleanSetting(PcSettingItemEntity.CONTENT_TYPE_TP_FAST_NAN, gameId, fastNan)
    }
    fun defaultFastNan(): Boolean {
        return true
    }

    fun isFastNanEnabled(gameId: String): Boolean {
        // Reads the fast-NaN flag, true when unset.
        return getBooleanSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_FAST_NAN, gameId,
            defaultFastNan()
        )
    }


    fun setStrongMem(gameId: String, strongMem: Int, write: Boolean = false) {
        // Same write pattern; buildStrongMemItems offers 0 to 3.
        write.takeIf { it }?.apply {
            setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM, gameId, strongMem)
        }
            ?: setIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM, gameId, strongMem)
    }

    /**
     * 默认强存模块
     */
    fun defaultStrongMem(): Int {
        return 0
    }

    /**
     * 获取强存模块
     */
    fun getStrongMem(gameId: String): Int {
        // Reads the strong memory level, 0 when unset.
        return getIntSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM, gameId,
            defaultStrongMem()
        )
    }

    fun getStrongMemLabel(gameId: String): String {
        // Reads with a literal default of 0, equal to defaultStrongMem. Values above 3 are shown
        // as 0.
        return when (getGameSp(gameId).getInt(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM), 0)) {
            0 -> "0"
            1 -> "1"
            2 -> "2"
            3 -> "3"
            else -> "0"
        }
    }


    fun setSafeFlags(gameId: String, safeFlags: Int, write: Boolean = false) {
        // Same write pattern; buildSafeFlagsItems offers 0, 1 and 2.
        write.takeIf { it }?.apply {
            setIntIfAbsent(PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS, gameId, safeFlags)
        }
            ?: setIntSetting(PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS, gameId, safeFlags)
    }

    fun defaultSafeFlags(): Int {
        return 0
    }

    /**
     * 获取安全模式 0 1 2
     */
    fun getSafeFlags(gameId: String): Int {
        // Reads the safe flags level, 0 when unset.
        return getIntSetting(
            PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS, gameId,
            defaultSafeFlags()
        )
    }

    fun getSafeFlagsLabel(gameId: String): String {
        // Literal default 0, equal to defaultSafeFlags; any value outside 0 to 2 shows 0.
        return when (getGameSp(gameId).getInt(getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS), 0)) {
            0 -> "0"
            1 -> "1"
            2 -> "2"
            else -> "0"
        }
    }

    /**
     * 获取渲染分辨率宽度
     */
    fun getResolutionWidth(gameId: String): Int {
        // The key is the width prefix plus the gameId, inside the game's own store. It reads 1280
        // when unset.
        return getGameSp(gameId).getInt(resolutionWidthKey + gameId, 1280)
    }

    /**
     * 获取渲染分辨率高度
     */
    fun getResolutionHeight(gameId: String): Int {
        // Height counterpart; 720 when unset, so an unset game renders at 1280 by 720.
        return getGameSp(gameId).getInt(resolutionHeightKey + gameId, 720)
    }

    /**
     * 获取默认HUB_TYPE
     */
    fun defaultHubType(): Int {
        // 1 means the simplified performance panel in getHubTypeLabel and buildHubTypeItems.
        return 1
    }


    /**
     * 获取默认内存
     */
    fun defaultMaxMemory(): Int {
        // 0 means no video memory limit in getMemoryLimitLabel and buildMemoryLimitItems.
        return 0
    }

    /**
     * 获取显存限制
     */
    fun getMaxMemory(gameId: String): Int {
        // Reads the limit in MB, 0 when unset.
        return getIntSetting(PcSettingItemEntity.CONTENT_TYPE_MAX_MEMORY, gameId, defaultMaxMemory())
    }

    /**
     * 获取显存限制名称
     */
    fun getMemoryLimitLabel(gameId: String): String {
        // Only the five sizes offered by buildMemoryLimitItems get size text. 0 and any other
        // number show the no-limit string that is also used for the CPU core option.
        return when (getMaxMemory(gameId)) {
            512 -> "512 MB"
            1024 -> "1 GB"
            2048 -> "2 GB"
            3072 -> "3 GB"
            4096 -> "4 GB"
            else -> getStringRes(R.string.pc_cc_cpu_core_no_limit)
        }
    }

    fun isUpdateAuto(gameId: String): Boolean {
        // The key carries the gameId as a suffix even though the store is already per game.
        return getGameSp(gameId).getBoolean("pc_ls_update_auto$gameId")
    }

    fun isUpdateKeepNew(gameId: String): Boolean {
        // Same suffix scheme as isUpdateAuto, read from the game's own store.
        return getGameSp(gameId).getBoolean("pc_ls_update_keep_new$gameId")
    }


    private fun setBooleanIfAbsent(contentType: Int, gameId: String, setting: Boolean) {
        val key = getSettingKey(contentType)
        // Absence is decided by contains, not by the value, so a stored false or 0 counts as
        // present and is kept.
        if (!getGameSp(gameId).contains(key)) {
            getGameSp(gameId).put(key, setting)
        }
    }

    fun setStringIfAbsent(contentType: Int, gameId: String, value: String) {
        val key = getSettingKey(contentType)
        // String counterpart of setBooleanIfAbsent: writes only when the key is missing from the
        // game's store.
        if (!getGameSp(gameId).contains(key)) {
            getGameSp(gameId).put(key, value)
        }
    }

    fun setIntIfAbsent(contentType: Int, gameId: String, value: Int) {
        val key = getSettingKey(contentType)
        // Int counterpart, used by applyGameEnvConfig and by the setters when write is true.
        if (!getGameSp(gameId).contains(key)) {
            getGameSp(gameId).put(key, value)
        }
    }


    private fun setBooleanSetting(contentType: Int, gameId: String, setting: Boolean) {
        // Unconditional write, reached when a setter is called with write = false.
        getGameSp(gameId).put(getSettingKey(contentType), setting)
    }

    private fun getBooleanSetting(
        contentType: Int,
        gameId: String,
        defaultValue: Boolean = false
    ): Boolean {
        // Default false unless the caller passes another default.
        return getGameSp(gameId).getBoolean(getSettingKey(contentType), defaultValue)
    }

    private fun getIntSetting(contentType: Int, gameId: String, defaultValue: Int): Int {
        // Reads the int for the content type's key, with the caller's default when the key is
        // absent.
        return getGameSp(gameId).getInt(getSettingKey(contentType), defaultValue)
    }

    private fun setIntSetting(contentType: Int, gameId: String, value: Int) {
        // Unconditional int write, reached when a setter is called with write = false.
        getGameSp(gameId).put(getSettingKey(contentType), value)
    }

    private fun hasContentSetting(contentType: Int, gameId: String): Boolean {
        // Reports whether the game's store holds any value under the content type's key.
        val key = getSettingKey(contentType)
        return getGameSp(gameId).contains(key)
    }

    fun getSettingKey(contentType: Int): String {
        // Maps each content type to its stored key. These strings name entries already written to
        // disk, so changing one makes the values stored under it unreadable. Every type not listed
        // falls to the same else key.
        return when {
            contentType == PcSettingItemEntity.CONTENT_TYPE_LANGUAGE -> "pc_ls_lan"
            contentType == PcSettingItemEntity.CONTENT_TYPE_HUB_TYPE -> "pc_ls_hub_type"
            contentType == PcSettingItemEntity.CONTENT_TYPE_BOOT_OPTION -> "pc_ls_boot_option"
            contentType == PcSettingItemEntity.CONTENT_TYPE_ENVIRONMENT_VARIABLE -> "pc_ls_environment_variable"
            contentType == PcSettingItemEntity.CONTENT_TYPE_ENABLE_DINPUT_INPUT -> "pc_ls_update_enable_dinput"
            contentType == PcSettingItemEntity.CONTENT_TYPE_ENABLE_XINPUT_INPUT -> "pc_ls_update_enable_xinput"
            contentType == PcSettingItemEntity.CONTENT_TYPE_XBOX_LAYOUT -> "pc_ls_update_xbox_layout"
            contentType == PcSettingItemEntity.CONTENT_TYPE_OPEN_VIBRATION -> "pc_ls_open_vibration"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS -> "pc_ls_TP_SAFE_FLAGS"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM -> "pc_ls_TP_STRONG_MEM"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_FAST_NAN -> "pc_ls_TP_FAST_NAN"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_FAST_ROUND -> "pc_ls_TP_FAST_ROUND"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_X87_DOUBLE -> "pc_ls_TP_X87_DOUBLE"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK -> "pc_ls_TP_BIG_BLOCK"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_CALLRET -> "pc_ls_TP_CALLRET"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_WAIT -> "pc_ls_TP_WAIT"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE -> "pc_ls_TP_TSO_MODE"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE -> "pc_ls_TP_X87_MODE"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_MULTI_BLOCK -> "pc_ls_TP_MULTI_BLOCK"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_MMAP32 -> "pc_ls_TP_MMAP32"
            contentType == PcSettingItemEntity.CONTENT_TYPE_AUDIO_DRIVER -> "pc_ls_AUDIO_DRIVER"
            contentType == PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST -> "pc_ls_CONTAINER_LIST"
            contentType == PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER -> "pc_ls_GPU_DRIVER_"
            contentType == PcSettingItemEntity.CONTENT_TYPE_DXVK -> "pc_ls_DXVK"
            contentType == PcSettingItemEntity.CONTENT_TYPE_VKD3D -> "pc_ls_VK3k"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR -> "pc_ls_TRANSLATOR"
            contentType == PcSettingItemEntity.CONTENT_TYPE_IMAGEFS -> "pc_ls_imagefs"
            contentType == PcSettingItemEntity.CONTENT_TYPE_DEPENDENCY_MANAGEMENT -> "pc_d_yml_manage"
            contentType == PcSettingItemEntity.CONTENT_TYPE_GAME_MODE -> "pc_ls_game_mode"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_ALIGNED_ATOMICS -> "pc_ls_TP_ALIGNED_ATOMICS"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER -> "pc_ls_TP_WEAK_BARRIER"
            contentType == PcSettingItemEntity.CONTENT_TYPE_CONTROLLER_SWITCH -> "Controller_Switch"
            contentType == PcSettingItemEntity.CONTENT_TYPE_CORE_LIMIT -> "pc_ls_core_limit"
            contentType == PcSettingItemEntity.CONTENT_TYPE_TP_AVX -> "pc_ls_TP_AVX"
            contentType == PcSettingItemEntity.Enable_Key_Mapping -> "pc_Enable_key_mapping"
            contentType == PcSettingItemEntity.CONTENT_TYPE_MAX_MEMORY -> "pc_ls_max_memory"

            else -> ""
        }
    }

    /**
     * 根据当前容器的转译器构建转译设置项目列表
     */
    fun buildComponentItems(gameId: String): List<PcSettingItemEntity> {
        val item = mutableListOf<PcSettingItemEntity>()

        // The game's own container decides which translator options are shown; the global
        // container is not consulted here.
        val componentInfo = getGameContainerEntity(gameId)
        var translator: Translator? = null
        if (null != componentInfo) {
            // Box64 is chosen only when the container's framework text equals
            // FrameworkType.getBox64(). Any other framework text maps to FEX.
            translator = if (TextUtils.equals(FrameworkType.getBox64(), componentInfo.framework)) Translator.Box64 else Translator.FEX
        }

        when (translator) {
            // With no stored container, every translator option is shown: the twelve Box64 items
            // followed by the four FEX items, sixteen in total.
            null -> {
                item.apply {
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_FAST_NAN))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_FAST_ROUND))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_X87_DOUBLE))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_CALLRET))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_WAIT))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_ALIGNED_ATOMICS))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_AVX))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_MULTI_BLOCK))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_MMAP32))
                }
            }

            // FEX gets only TSO mode, x87 mode, multi-block and MMAP32, in that order.
            Translator.FEX -> {
                item.apply {
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_MULTI_BLOCK))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_MMAP32))
                }
            }

            else -> {
                // Reached for Box64: the twelve options from safe flags to forward, without the
                // FEX-only items.
                item.apply {
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_FAST_NAN))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_FAST_ROUND))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_X87_DOUBLE))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_CALLRET))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_WAIT))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_SWITCH, PcSettingItemEntity.CONTENT_TYPE_TP_ALIGNED_ATOMICS))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_AVX))
                    add(PcSettingItemEntity(PcSettingItemEntity.TYPE_JUMP_ITEM, PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD))
                }
            }
        }
        return item
    }


    /**
     * 获取默认音频驱动
     */
    fun defaultAudioDriver(): Int {
        return 0
    }


    /**
     * 获取音频驱动名字
     */
    fun getAudioDriverName(gameId: String): String {
        // Only 1 is Pulse. 0 and any other value read as Alsa.
        return if (getAudioDriver(gameId) == 1) "Pulse" else "Alsa"
    }

    fun getSpeedLabel(speed: Int): String {
        // Two-level label used for x87 mode: 1 is slow and every other value is fast.
        return if (speed == 1) VUiKit.getString(R.string.prilefen_setting_v_slow)
        else VUiKit.getString(R.string.prilefen_setting_v_fast)
    }

    fun getSpeedLabelFull(speed: Int): String {
        // Three-level label used for TSO mode. Values outside 0 to 2 read as fastest.
        return when (speed) {
            0 -> VUiKit.getString(R.string.prilefen_setting_v_fastest)
            1 -> VUiKit.getString(R.string.prilefen_setting_v_normal)
            2 -> VUiKit.getString(R.string.prilefen_setting_v_slowest)
            else -> VUiKit.getString(R.string.prilefen_setting_v_fastest)
        }
    }

    fun applyTranslations(
        mGameId: String,
        translations: PcEmuGameModeDetailTranslationEntity,
        write: Boolean = false
    ) {
        // Passes each of the sixteen fields to its setter with the same write flag. write = true
        // fills only missing keys; the default false overwrites all sixteen.
        translations.apply {
            // Inside each apply block, this is the field's own value, which the setter receives
            // unchanged.
            safeFlags.apply {
                setSafeFlags(mGameId, this, write)
            }

            strongMem.apply {
                setStrongMem(mGameId, this, write)
            }

            fastNan.apply {
                setFastNan(mGameId, this, write)
            }
            fastRound.apply {
                setFastRound(mGameId, this, write)
            }
            x87Double.apply {
                setX87Double(mGameId, this, write)
            }
            bigBlock.apply {
                setBigBlock(mGameId, this, write)
            }
            callret.apply {
                setCallret(mGameId, this, write)
            }
            wait.apply {
                setWait(mGameId, this, write)
            }

            TSOMode.apply {
                setTsoMode(mGameId, this, write)
            }

            x87Mode.apply {
                setX87Mode(mGameId, this, write)
            }
            multiBlock.apply {
                setMultiBlock(mGameId, this, write)
            }
            MMAP32.apply {
                setMmap32(mGameId, this, write)
            }
            alignedAtomics.apply {
                setAlignedAtomics(mGameId, this, write)
            }
            weakBarrier.apply {
                setWeakBarrier(mGameId, this, write)
            }
            AVX.apply {
                setAvx(mGameId, this, write)
            }
            forward.apply {
                setForward(mGameId, this, write)
            }
        }

    }

    /**
     * 构建内存限制选项列表
     */
    fun buildMemoryLimitItems(gameId: String): List<DialogSettingListItemEntity> {
        // Read once and compared with each offered size.
        val currentLimit = getMaxMemory(gameId)
        return mutableListOf<DialogSettingListItemEntity>().apply {
            // Offers no limit (0) and 512, 1024, 2048, 3072 and 4096 MB. A stored value outside
            // this set leaves no entry selected.
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentLimit == 0,
                    title = getStringRes(R.string.pc_cc_cpu_core_no_limit),
                )
            )
            add(
                DialogSettingListItemEntity(
                    512,
                    isSelected = currentLimit == 512,
                    title = "512 MB",
                )
            )
            add(
                DialogSettingListItemEntity(
                    1024,
                    isSelected = currentLimit == 1024,
                    title = "1 GB",
                )
            )
            add(
                DialogSettingListItemEntity(
                    2048,
                    isSelected = currentLimit == 2048,
                    title = "2 GB",
                )
            )
            add(
                DialogSettingListItemEntity(
                    3072,
                    isSelected = currentLimit == 3072,
                    title = "3 GB",
                )
            )
            add(
                DialogSettingListItemEntity(
                    4096,
                    isSelected = currentLimit == 4096,
                    title = "4 GB",
                )
            )
        }
    }

    /**
     * 构建AVX选项列表
     */
    fun buildAvxItems(gameId: String): List<DialogSettingListItemEntity> {
        // Read once; each entry carries the same number it is compared with.
        val currentAvx = getAvxMode(gameId)
        return mutableListOf<DialogSettingListItemEntity>().apply {
            // Three choices: disabled, AVX 1 and AVX 2, matching getAvxName.
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentAvx == 0,
                    title = getStringRes(R.string.pc_cc_disable),
                )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentAvx == 1,
                    title = "AVX 1",
                )
            )
            add(
                DialogSettingListItemEntity(
                    2,
                    isSelected = currentAvx == 2,
                    title = "AVX 2",
                )
            )
        }
    }

    /**
     * 构建CPU核心选项列表
     */
    fun buildCpuCoreItems(gameId: String): List<DialogSettingListItemEntity> {
        // Uses the game-dependent default, so an unset 32-bit game has 4 selected when the device
        // lists 4.
        val currentCoreLimit = getCpuCoreLimit(gameId)
        return mutableListOf<DialogSettingListItemEntity>().apply {
            // The device core count sets how many limited choices follow the no-limit entry.
            val cpuCore = CpuInfoCollector.getCpuCoreCount()
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentCoreLimit == 0,
                    title = Utils.getApp().getString(R.string.pc_cc_cpu_core_no_limit),
                )
            )
            if (cpuCore > 1) {
                // With 8 cores, the entries after no limit run from 7 down to 1, eight entries in
                // all. A device reporting one core or fewer gets only the no-limit entry.
                for (i in cpuCore - 1 downTo 1) {
                    add(
                        DialogSettingListItemEntity(
                            i,
                            isSelected = currentCoreLimit == i,
                            title = String.format(
                                Utils.getApp().getString(R.string.pc_cc_cpu_core),
                                i
                            ),
                        )
                    )
                }
            }
        }
    }


    /**
     * 构建弱内存屏障选项列表
     */
    fun buildWeakBarrierItems(gameId: String): List<DialogSettingListItemEntity> {
        // Reads the key directly with defaultWeakBarrier, the same value getWeakBarrier returns.
        val currentCoreLimit = getGameSp(gameId).getInt(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER),
            defaultWeakBarrier()
        )
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentCoreLimit == 0,
                    title = "0",
                )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentCoreLimit == 1,
                    title = "1",
                )
            )

            add(
                DialogSettingListItemEntity(
                    2,
                    isSelected = currentCoreLimit == 2,
                    title = "2",
                )
            )

        }
    }


    /**
     * 构建Forward选项列表
     */
    fun buildForwardItems(gameId: String): List<DialogSettingListItemEntity> {
        // Forward choices are 128, 512 and 1024. The default 1024 is selected for an unset game.
        val currentCoreLimit = getForwardMode(gameId)
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    128,
                    isSelected = currentCoreLimit == 128,
                    title = "128",
                )
            )
            add(
                DialogSettingListItemEntity(
                    512,
                    isSelected = currentCoreLimit == 512,
                    title = "512",
                )
            )

            add(
                DialogSettingListItemEntity(
                    1024,
                    isSelected = currentCoreLimit == 1024,
                    title = "1024",
                )
            )

        }
    }

    /**
     * 构建大模块选项列表
     */
    fun buildBigBlockItems(gameId: String): List<DialogSettingListItemEntity> {
        // Reads with defaultBigBlock, so an unset game has 2 selected among 0 to 3.
        val currentCoreLimit = getGameSp(gameId).getInt(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK),
            defaultBigBlock()
        )
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentCoreLimit == 0,
                    title = "0",
                )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentCoreLimit == 1,
                    title = "1",
                )
            )

            add(
                DialogSettingListItemEntity(
                    2,
                    isSelected = currentCoreLimit == 2,
                    title = "2",
                )
            )

            add(
                DialogSettingListItemEntity(
                    3,
                    isSelected = currentCoreLimit == 3,
                    title = "3",
                )
            )

        }
    }

    /**
     * 构建强存模块选项列表
     */
    fun buildStrongMemItems(gameId: String): List<DialogSettingListItemEntity> {
        // Reads with defaultStrongMem, so an unset game has 0 selected among 0 to 3.
        val currentCoreLimit = getGameSp(gameId).getInt(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM),
            defaultStrongMem()
        )
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentCoreLimit == 0,
                    title = "0",
                )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentCoreLimit == 1,
                    title = "1",
                )
            )

            add(
                DialogSettingListItemEntity(
                    2,
                    isSelected = currentCoreLimit == 2,
                    title = "2",
                )
            )

            add(
                DialogSettingListItemEntity(
                    3,
                    isSelected = currentCoreLimit == 3,
                    title = "3",
                )
            )

        }
    }


    /**
     * 构建安全模式选项列表
     */
    fun buildSafeFlagsItems(gameId: String): List<DialogSettingListItemEntity> {
        // Reads with defaultSafeFlags, so an unset game has 0 selected among 0 to 2.
        val currentCoreLimit = getGameSp(gameId).getInt(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS),
            defaultSafeFlags()
        )
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentCoreLimit == 0,
                    title = "0",
                )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentCoreLimit == 1,
                    title = "1",
                )
            )

            add(
                DialogSettingListItemEntity(
                    2,
                    isSelected = currentCoreLimit == 2,
                    title = "2",
                )
            )

        }
    }

    /**
     * 构建音频驱动选项列表
     */
    fun buildAudioDriverItems(gameId: String): List<DialogSettingListItemEntity> {
        // Uses the default Alsa (0), so an unset game has Alsa selected.
        val currentCoreLimit = getAudioDriver(gameId)
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentCoreLimit == 0,
                    title = "Alsa",
                )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentCoreLimit == 1,
                    title = "Pulse",
                )
            )

        }
    }

    /**
     * 构建性能面板选项列表
     */
    fun buildHubTypeItems(type: Int, gameId: String): List<DialogSettingListItemEntity> {
        // The key comes from the type argument, so the caller picks which stored setting drives
        // the selection. The default is defaultHubType in every case.
        val currentHubType = getGameSp(gameId).getInt(getSettingKey(type), defaultHubType())
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentHubType == 0,
                    title = Utils.getApp().getString(R.string.pc_s_ht_close),

                    )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentHubType == 1,
                    title = Utils.getApp().getString(R.string.pc_s_ht_simplify),

                    )
            )
            add(
                DialogSettingListItemEntity(
                    2,
                    isSelected = currentHubType == 2,
                    title = Utils.getApp().getString(R.string.pc_s_ht_full),
                )
            )

        }
    }



    /**
     * 构建TSO模式选项列表
     */
    fun buildTsoModeItems(gameId: String): List<DialogSettingListItemEntity> {
        // Reads with defaultTsoMode, so an unset game has normal (1) selected.
        val currentCoreLimit = getGameSp(gameId).getInt(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE),
            defaultTsoMode()
        )
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentCoreLimit == 0,
                    title = VUiKit.getString(R.string.prilefen_setting_v_fastest),
                )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentCoreLimit == 1,
                    title = VUiKit.getString(R.string.prilefen_setting_v_normal),
                )
            )
            add(
                DialogSettingListItemEntity(
                    2,
                    isSelected = currentCoreLimit == 2,
                    title = VUiKit.getString(R.string.prilefen_setting_v_slowest),
                )
            )

        }
    }

    /**
     * 构建x87模式选项列表
     */
    fun buildX87ModeItems(gameId: String): List<DialogSettingListItemEntity> {
        // Literal default 0, equal to defaultX87Mode. 0 is labelled fast and 1 slow, matching
        // getSpeedLabel.
        val currentCoreLimit = getGameSp(gameId).getInt(
            getSettingKey(PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE),
            0
        )
        return mutableListOf<DialogSettingListItemEntity>().apply {
            add(
                DialogSettingListItemEntity(
                    0,
                    isSelected = currentCoreLimit == 0,
                    title = VUiKit.getString(R.string.prilefen_setting_v_fast),
                )
            )
            add(
                DialogSettingListItemEntity(
                    1,
                    isSelected = currentCoreLimit == 1,
                    title = VUiKit.getString(R.string.prilefen_setting_v_slow),
                )
            )

        }
    }

    /**
     * 获取容器中组件的版本
     */
    fun getComponentVersion(
        gameId: String,
        componentName: String
    ): String {
        // Looks up IPrileFenService through TheRouter and walks the game's container components. A
        // null service, container or component list falls through to the empty result at the end.
        TheRouter.get(IPrileFenService::class.java)?.getEmuContainer(gameId)?.getComponents()
            ?.forEach { componentRecorder ->
                if (componentRecorder.name == componentName) {
                    // The first component whose name matches decides. A broken one returns the
                    // broken string, otherwise its version.
                    return if (componentRecorder.broken) return Utils.getApp()
                        .getString(R.string.pc_cc_broken) else componentRecorder.version
                }
            }
        return ""
    }


    /**
     * 存储游戏是32位
     */
    fun set32Bit(gameId: String, is32Bit: Boolean) {
        // The key repeats the gameId inside the game's own store, as the update flags do.
        getGameSp(gameId).put("pc_game_is_32bit_$gameId", is32Bit)
    }

    /**
     * 是否是32位,默认不是
     */
    fun is32BitGame(gameId: String): Boolean {
        // Reads the 32-bit flag, false when unset; get32BitFlags turns true into the core-limit
        // default of 4.
        return getGameSp(gameId).getBoolean("pc_game_is_32bit_$gameId", false)
    }

    /**
     * 获取32位游戏标记
     */
    fun get32BitFlags(gameId: String): Int {
        //当前是32位应用
        return if (is32BitGame(gameId)) 4 else 0
    }

    fun getGameSp(gameId: String): SPUtils {
        // The store name is pc_g_setting followed by the gameId, so game 42 uses pc_g_setting42;
        // the global store's name is the same prefix alone. computeIfAbsent opens each SPUtils
        // once and returns the cached one afterwards.
        return gameSpCache.computeIfAbsent(gameId){
            SPUtils.getInstance("pc_g_setting$gameId")
        }
    }


}
