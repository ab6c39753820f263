package com.xj.prilefen.bean

import androidx.annotation.Keep
import com.xj.prilefen.api.bean.SubData

/** A runtime layer chosen in the settings (container, image-fs, component), stored as JSON. */
@Keep
data class PcSettingDataEntity(
    var id: Int = 0,
    var name: String = "",
    var version: String = "",
    var versionCode: Int = 0,
    var fileName: String = "",
    var fileMd5: String = "",
    var subData: SubData? = null,
    var framework: String? = null
)
