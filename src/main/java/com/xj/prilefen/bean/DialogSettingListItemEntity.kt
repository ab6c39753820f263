package com.xj.prilefen.bean

import androidx.annotation.Keep
import com.xj.prilefen.api.bean.EnvLayerEntity

/**
 * One choice of a PC-game settings list: [id] is the stored value, [title] the text shown,
 * [valueInt] a value the choice stands for (the language's position, a custom number). [type] 1 is
 * the custom-resolution row, 2 a custom-number row. Runtime choices carry the [envLayerEntity]
 * they download, with its file facts.
 */
@Keep
data class DialogSettingListItemEntity(
    var id: Int = 0,
    var type: Int = 0,
    var isSelected: Boolean = false,
    var title: String = "",
    var isDownloaded: Boolean = false,
    var valueInt: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var value: String = "",
    var envLayerEntity: EnvLayerEntity? = null,
    var downloadState: Int = 0,
    var downloadPercent: Int = 0,
    var version: String = envLayerEntity?.version ?: "",
    var versionCode: Int = envLayerEntity?.versionCode ?: 0,
    var fileMd5: String = envLayerEntity?.fileMd5 ?: "",
    var fileName: String = envLayerEntity?.fileName ?: "",
)
