package com.xj.prilefen.bean

import androidx.annotation.Keep
import com.blankj.utilcode.util.Utils
import com.xj.prilefen.R

/**
 * One row of the PC-game settings: [type] picks the row kind (TYPE_*), [contentType] the setting
 * (CONTENT_TYPE_*), which also keys the setting's stored value.
 */
@Keep
data class PcSettingItemEntity(
    var type: Int,
    var contentType: Int = 0,
    /** The row's own title (an installed component's name); null shows the setting's label. */
    var name: String? = null,
    /** The component a component row stands for. */
    var extra: Any? = name,
) {
    val contentName: String
        get() = name ?: LABELS[contentType]?.let { Utils.getApp().getString(it) } ?: ""

    companion object {
        const val TYPE_JUMP_ITEM = 1
        const val TYPE_BTN = 2
        const val TYPE_INPUT = 3
        const val TYPE_SWITCH = 5

        /** The label of each setting a page shows. */
        private val LABELS = mapOf(
            2 to R.string.pc_cc_boot_option,
            1 to R.string.pc_cc_audio_driver,
            3 to R.string.pc_cc_install_component,
            5 to R.string.pc_cc_container_list,
            6 to R.string.pc_title_controller,
            7 to R.string.pc_cc_cpu_core_limit,
            8 to R.string.pc_cc_data_backup_in_local,
            9 to R.string.pc_cc_data_recovery_from_local,
            10 to R.string.pc_cc_dependency_management,
            11 to R.string.pc_cc_dxvk,
            12 to R.string.pc_s_enable_dinput,
            13 to R.string.pc_s_enable_xinput,
            14 to R.string.pc_cc_environment_variable,
            16 to R.string.pc_cc_reset_game_data,
            17 to R.string.pc_cc_game_resolution,
            18 to R.string.pc_cc_gpu_driver,
            19 to R.string.pc_cc_hub_type,
            21 to R.string.pc_cc_language,
            22 to R.string.pc_cc_launch_container,
            23 to R.string.pc_s_local_game_exe_path,
            24 to R.string.pc_cc_gpu_memory_limit,
            25 to R.string.pc_s_open_vibration,
            42 to R.string.pc_cc_translation_param,
            43 to R.string.pc_cc_translator,
            44 to R.string.pc_cc_unload,
            45 to R.string.pc_cc_vkd3d,
            46 to R.string.pc_s_switch_xbox_layout,
            47 to R.string.prilefen_key_mapping,
        )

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
