package com.xj.prilefen.bean

import androidx.annotation.Keep

/**
 * One row of the PC-game settings: [type] picks the row kind (TYPE_*), [contentType] the setting
 * (CONTENT_TYPE_*), which also keys the setting's stored value.
 */
@Keep
data class PcSettingItemEntity(
    var type: Int,
    var contentType: Int = 0
) {
    companion object {
        const val TYPE_JUMP_ITEM = 1
        const val TYPE_SWITCH = 5

        const val CONTENT_TYPE_AUDIO_DRIVER = 1
        const val CONTENT_TYPE_BOOT_OPTION = 2
        const val CONTENT_TYPE_COMPONET_INSTALL = 3
        const val CONTENT_TYPE_COMPONET_OPERATION = 4
        const val CONTENT_TYPE_CONTAINER_LIST = 5
        const val CONTENT_TYPE_CONTROLLER_SWITCH = 6
        const val CONTENT_TYPE_CORE_LIMIT = 7
        const val CONTENT_TYPE_DATA_BACKUP = 8
        const val CONTENT_TYPE_DATA_RECOVERY = 9
        const val CONTENT_TYPE_DEPENDENCY_MANAGEMENT = 10
        const val CONTENT_TYPE_DXVK = 11
        const val CONTENT_TYPE_ENABLE_DINPUT_INPUT = 12
        const val CONTENT_TYPE_ENABLE_XINPUT_INPUT = 13
        const val CONTENT_TYPE_ENVIRONMENT_VARIABLE = 14
        const val CONTENT_TYPE_GAME_MODE = 15
        const val CONTENT_TYPE_GAME_RESET = 16
        const val CONTENT_TYPE_GAME_RESOLUTION = 17
        const val CONTENT_TYPE_GPU_DRIVER = 18
        const val CONTENT_TYPE_HUB_TYPE = 19
        const val CONTENT_TYPE_IMAGEFS = 20
        const val CONTENT_TYPE_LANGUAGE = 21
        const val CONTENT_TYPE_LAUNCH_CONTAINER = 22
        const val CONTENT_TYPE_LOCAL_GAME_E_PATH = 23
        const val CONTENT_TYPE_MAX_MEMORY = 24
        const val CONTENT_TYPE_OPEN_VIBRATION = 25
        const val CONTENT_TYPE_TP_ALIGNED_ATOMICS = 26
        const val CONTENT_TYPE_TP_AVX = 27
        const val CONTENT_TYPE_TP_BIG_BLOCK = 28
        const val CONTENT_TYPE_TP_CALLRET = 29
        const val CONTENT_TYPE_TP_FAST_NAN = 30
        const val CONTENT_TYPE_TP_FAST_ROUND = 31
        const val CONTENT_TYPE_TP_FORWARD = 32
        const val CONTENT_TYPE_TP_MMAP32 = 33
        const val CONTENT_TYPE_TP_MULTI_BLOCK = 34
        const val CONTENT_TYPE_TP_SAFE_FLAGS = 35
        const val CONTENT_TYPE_TP_STRONG_MEM = 36
        const val CONTENT_TYPE_TP_TSO_MODE = 37
        const val CONTENT_TYPE_TP_WAIT = 38
        const val CONTENT_TYPE_TP_WEAK_BARRIER = 39
        const val CONTENT_TYPE_TP_X87_DOUBLE = 40
        const val CONTENT_TYPE_TP_X87_MODE = 41
        const val CONTENT_TYPE_TRANSLATION_PARAM = 42
        const val CONTENT_TYPE_TRANSLATOR = 43
        const val CONTENT_TYPE_UNLOAD = 44
        const val CONTENT_TYPE_VKD3D = 45
        const val CONTENT_TYPE_XBOX_LAYOUT = 46
        const val Enable_Key_Mapping = 47
        const val Edit_Current_Program = 48
        const val Switching_Mapping_Scheme = 49
    }
}
