package com.xj.common.data.model

import androidx.annotation.Keep

/** Answer of an image upload: the stored path of each image. */
@Keep
data class EggUploadImageResultEntity(
    val code: Int = 0,
    val msg: String? = null,
    val data: List<UploadedFile> = emptyList()
)

/** Answer of a video upload: the stored path of the video. */
@Keep
data class EggUploadVideoResultEntity(
    val code: Int = 0,
    val msg: String? = null,
    val data: UploadedFile = UploadedFile()
)

@Keep
data class UploadedFile(val path: String = "")
