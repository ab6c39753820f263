package com.xj.prilefen.data.bean

import androidx.annotation.Keep
import com.xj.prilefen.api.bean.SubData

/**
 * What the module stores with an Aria task (as JSON in its extend field): who started it, what
 * file it is (fileType 1 game, 2 image-fs, 3 Wine, 4 component), how to install it, and the unzip
 * [state] and [errorCode] reached after the download.
 */
@Keep
data class DownloadExtendInfo(
    var uid: Int = 0,
    var fileId: Int = 0,
    var fileType: Int = 0,
    var name: String = "",
    var cover: String = "",
    var fileSize: Long = 0L,
    var version: String = "",
    var versionCode: Int = 0,
    var fileName: String = "",
    var fileMd5: String? = null,
    var exeFilePath: String = "",
    var componentType: Int = 0,
    var autoUnZip: Boolean = false,
    var extend: String = "",
    var subData: SubData? = null,
    var state: Int = 0,
    var errorCode: Int = 0
) {
    /** The download failed for want of a network ([errorCode] 1). */
    val isNetErrorState: Boolean get() = errorCode == 1

    /** The download failed for want of storage ([errorCode] 2). */
    val isStorageNotEnough: Boolean get() = errorCode == 2
}
