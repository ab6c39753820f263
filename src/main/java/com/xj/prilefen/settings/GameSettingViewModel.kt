package com.xj.prilefen.settings

import androidx.lifecycle.viewModelScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.bean.PcSettingEntity
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.bean.PcSettingItemEntity.Companion as Item
import kotlinx.coroutines.launch

/**
 * The PC-game settings screen: the game it edits (selectGame), and its menu (getMenuList), one
 * PcSettingEntity per page with the rows the page shows; launchSetUp runs the screen's set-up once
 * the view model is ready.
 */
class GameSettingViewModel : BaseViewModel() {
    var gameId = ""
        private set

    fun selectGame(gameId: String) {
        this.gameId = gameId
    }

    fun launchSetUp(block: () -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * The menu, with the page [selectedMenuId] marked selected. A row's page is the one its events
     * name (PcJumpHolder): reset, exe path and container desktop on page 1, backup on page 5.
     */
    fun getMenuList(selectedMenuId: Int, gameId: String): List<PcSettingEntity> {
        fun rows(vararg rows: Pair<Int, Int>) = rows.map { (type, content) -> PcSettingItemEntity(type, content) }.toMutableList()
        val general = rows(
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_GAME_RESOLUTION,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_LANGUAGE,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_HUB_TYPE,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_LOCAL_GAME_E_PATH,
            Item.TYPE_INPUT to Item.CONTENT_TYPE_BOOT_OPTION,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_ENVIRONMENT_VARIABLE,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_LAUNCH_CONTAINER,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_GAME_RESET,
            Item.TYPE_BTN to Item.CONTENT_TYPE_UNLOAD,
        )
        val compatibility = rows(
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_CONTAINER_LIST,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_TRANSLATOR,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_TRANSLATION_PARAM,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_GPU_DRIVER,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_DXVK,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_VKD3D,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_AUDIO_DRIVER,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_CORE_LIMIT,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_MAX_MEMORY,
        )
        val controller = rows(
            Item.TYPE_SWITCH to Item.CONTENT_TYPE_CONTROLLER_SWITCH,
            Item.TYPE_SWITCH to Item.CONTENT_TYPE_ENABLE_XINPUT_INPUT,
            Item.TYPE_SWITCH to Item.CONTENT_TYPE_ENABLE_DINPUT_INPUT,
            Item.TYPE_SWITCH to Item.CONTENT_TYPE_XBOX_LAYOUT,
            Item.TYPE_SWITCH to Item.CONTENT_TYPE_OPEN_VIBRATION,
        )
        val backup = rows(
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_DATA_BACKUP,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_DATA_RECOVERY,
        )
        val component = rows(
            Item.TYPE_BTN to Item.CONTENT_TYPE_COMPONET_INSTALL,
            Item.TYPE_JUMP_ITEM to Item.CONTENT_TYPE_DEPENDENCY_MANAGEMENT,
        )
        val keyMapping = rows(Item.TYPE_SWITCH to Item.Enable_Key_Mapping)
        return listOf(
            PcSettingEntity(PcSettingEntity.TYPE_GENERAL, items = general),
            PcSettingEntity(PcSettingEntity.TYPE_COMPATIBILITY, items = compatibility),
            PcSettingEntity(PcSettingEntity.TYPE_CONTROLLER, items = controller),
            PcSettingEntity(PcSettingEntity.TYPE_BACKUP_RECOVERY, items = backup),
            PcSettingEntity(PcSettingEntity.TYPE_COMPONENT, items = component),
            PcSettingEntity(PcSettingEntity.TYPE_KEY_MAPPING, items = keyMapping),
        ).onEach { if (it.id == selectedMenuId) it.selectStatus = 1 }
    }
}
