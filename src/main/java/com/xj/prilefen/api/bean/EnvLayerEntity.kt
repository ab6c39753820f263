package com.xj.prilefen.api.bean

import androidx.annotation.Keep
import com.blankj.utilcode.util.ConvertUtils

/**
 * One runtime layer of the Windows environment as the server lists it: an image-fs, a Wine build
 * or a component (DXVK, VKD3D, translator, general), with its download file and local state
 * [status] (0 not downloaded, 1 downloaded, 2 downloading, 4 download finished, waiting to
 * install).
 */
@Keep
data class EnvLayerEntity(
    var id: Int = 0,
    var name: String = "",
    var logo: String? = null,
    var blurb: String? = null,
    var version: String = "",
    var versionCode: Int = 0,
    var fileSize: Long = 0L,
    var fileName: String = "",
    var fileMd5: String? = null,
    var downloadUrl: String = "",
    var type: Int = 0,
    var framework: String? = null,
    var subData: SubData? = null,
    var status: Int = 0
) {
    val fileSizeStr: String get() = ConvertUtils.byte2FitMemorySize(fileSize, 1)
}
