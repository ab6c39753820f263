package com.xj.prilefen.data.bean

import androidx.annotation.Keep
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.bean.PcEmuGameModeDetailTranslationEntity

/** The runtime set-up that one game recommends: its layers and default settings. */
@Keep
data class GameEnvConfigEntity(
    var gameId: String = "",
    var container: EnvLayerEntity = EnvLayerEntity(),
    var imagefs: EnvLayerEntity = EnvLayerEntity(),
    var component: List<EnvLayerEntity> = emptyList(),
    var directx_panel: Int = 0,
    var cpu_limitations: Int = 0,
    var translations: PcEmuGameModeDetailTranslationEntity? = null,
    var start_param: String? = null,
    var environment: String? = null,
    var audio_driver: Int = 0,
    var video_memory: Int = 0,
    var controller: Controller? = null
) {
    @Keep
    data class Controller(
        var dinput: Boolean = false,
        var xinput: Boolean = true,
        var xboxLayout: Boolean = false,
        var vibration: Boolean = true
    )
}
