package com.xj.prilefen.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.BindingAdapter
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.model.CommResultEntity
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.prilefen.EmuComponents
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.bean.DialogSettingListItemEntity
import com.xj.prilefen.bean.PcEmuGameModeDetailEntity
import com.xj.prilefen.bean.PcEmuGameModeEntity
import com.xj.prilefen.bean.PcSettingDataEntity
import com.xj.prilefen.bean.PcSettingEntity
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.data.repository.EnvLayerRepository
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.settings.holder.PcBtnHolder
import com.xj.prilefen.settings.holder.PcInputHolder
import com.xj.prilefen.settings.holder.PcJumpHolder
import com.xj.prilefen.settings.holder.PcSwitchHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One page of the PC-game settings: the game it edits, the row kinds (layout and holder by
 * PcSettingItemEntity.type), the game's exe path, its key-mapping profile and the runtime lists
 * the pickers offer.
 */
class PcSettingItemViewModel : BaseViewModel() {
    var gameId = ""
        private set
    private var page: PcSettingEntity? = null

    private val gameModes = MutableLiveData<List<PcEmuGameModeEntity>>()
    val gameModeList: LiveData<List<PcEmuGameModeEntity>> get() = gameModes
    private val gameMode = MutableLiveData<PcEmuGameModeDetailEntity>()
    val gameModeDetail: LiveData<PcEmuGameModeDetailEntity> get() = gameMode

    private val exePath = MutableLiveData<String>()
    val localExePath: LiveData<String> get() = exePath
    val gameExePath: LiveData<String> get() = exePath

    /** The key-mapping profile in use for this game; -1 for none. */
    val profileId: Int get() = InputControlsManager.getInUseProfileId(gameId)

    fun initPage(entity: PcSettingEntity, gameId: String) {
        page = entity
        this.gameId = gameId
    }

    /** A game's container is named by the game's id. */
    fun getContainerId(): String = gameId

    /** No service is known that lists game modes, so the page shows none. */
    fun loadGameModes() {}

    fun selectGameMode(id: Int) {
        val mode = gameModes.value?.firstOrNull { it.id == id } ?: return
        gameMode.value = PcEmuGameModeDetailEntity(mode.id, com.xj.prilefen.bean.PcEmuGameModeDetailTranslationEntity())
    }

    /** Reads the exe path of a game imported from a local file. */
    fun loadPageData() {
        viewModelScope.launch {
            val path = withContext(Dispatchers.IO) { GameLibraryRepository().getPcGameFilePathById(gameId) }
            if (path.isNotEmpty()) exePath.value = path
        }
    }

    fun setLocalGameExePath(path: String) {
        viewModelScope.launch {
            if (withContext(Dispatchers.IO) { GameLibraryRepository().updateExePathByGameId(gameId, path) }) {
                exePath.value = path
            }
        }
    }

    fun onPagePause() {}

    fun onPageResume() {}

    fun getItemLayout(type: Int): Int = when (type) {
        PcSettingItemEntity.TYPE_SWITCH -> PcSwitchHolder.getLayoutId()
        PcSettingItemEntity.TYPE_BTN -> PcBtnHolder.getLayoutId()
        PcSettingItemEntity.TYPE_INPUT -> PcInputHolder.getLayoutId()
        else -> PcJumpHolder.getLayoutRes()
    }

    fun onBindItem(holder: BindingAdapter.BindingViewHolder, entity: PcSettingItemEntity) {
        when (entity.type) {
            PcSettingItemEntity.TYPE_SWITCH -> PcSwitchHolder.onBind(holder, entity, this)
            PcSettingItemEntity.TYPE_BTN -> PcBtnHolder.onBind(holder, entity, this)
            PcSettingItemEntity.TYPE_INPUT -> PcInputHolder.onBind(holder, entity, this)
            else -> PcJumpHolder.bindItem(holder, entity, this)
        }
    }

    /** The name of the key-mapping profile in use, or null. */
    fun switchingMappingValue(): String? {
        val manager = InputControlsManager(com.blankj.utilcode.util.Utils.getApp())
        manager.loadProfiles(false)
        return manager.getProfile(profileId)?.controlsProfileName
    }

    /**
     * The choices of a runtime picker: the server's Wine builds, components of the picked kind, or
     * dependencies; each marked downloaded or not, and selected when it is the game's stored choice.
     */
    fun loadSettingData(contentType: Int, callback: (CommResultEntity<*>) -> Unit) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val layers = when (contentType) {
                        PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST -> EnvLayerRepository.fetchEnvList(EnvLayerRepository.TYPE_CONTAINER)
                        else -> EnvLayerRepository.fetchEnvList(EnvLayerRepository.TYPE_COMPONENT, subTypeOf(contentType))
                    }
                    val saved = PcGameSettingDataHelper.getGameSp(gameId)
                        .getString(PcGameSettingDataHelper.getSettingKey(contentType))
                        .let { GsonUtils.fromJson(it, PcSettingDataEntity::class.java) }
                    layers.map { layer ->
                        DialogSettingListItemEntity(
                            id = layer.id,
                            title = layer.name,
                            isSelected = saved?.name == layer.name,
                            isDownloaded = isDownloaded(contentType, layer.name, layer),
                            envLayerEntity = layer,
                        )
                    }
                }
            }
            callback(
                result.fold(
                    { CommResultEntity(200, null, it) },
                    { CommResultEntity(-1, it.message, emptyList<DialogSettingListItemEntity>()) }
                )
            )
        }
    }

    private fun isDownloaded(contentType: Int, name: String, layer: com.xj.prilefen.api.bean.EnvLayerEntity): Boolean =
        when (contentType) {
            PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST -> !EmuContainers.getInstance().needsDownload(name)
            PcSettingItemEntity.CONTENT_TYPE_COMPONET_INSTALL,
            PcSettingItemEntity.CONTENT_TYPE_DEPENDENCY_MANAGEMENT -> PrileFenFileExplorer.areDependenciesReady(listOf(layer))
            else -> !EmuComponents.getInstance().needsDownload(name)
        }

    private fun subTypeOf(contentType: Int): Int = when (contentType) {
        PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR -> EnvTabEntity.SUB_TYPE_TRANSFER
        PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER -> EnvTabEntity.SUB_TYPE_GPU_DRIVER
        PcSettingItemEntity.CONTENT_TYPE_DXVK -> EnvTabEntity.SUB_TYPE_DXVK
        PcSettingItemEntity.CONTENT_TYPE_VKD3D -> EnvTabEntity.SUB_TYPE_VKD3D
        else -> EnvTabEntity.SUB_TYPE_COMPONENT
    }
}
