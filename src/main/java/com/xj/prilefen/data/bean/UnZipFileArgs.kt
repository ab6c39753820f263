package com.xj.prilefen.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What UnzipService unpacks: the downloaded archive of file [id], checked against [fileMd5]. */
@Parcelize
data class UnZipFileArgs(
    val id: Int = 0,
    val downloadTaskId: Long = 0L,
    val name: String = "",
    val version: String = "",
    val versionCode: Int = 0,
    val unzipFilePath: String = "",
    val destPath: String = "",
    val fileMd5: String? = null
) : Parcelable
