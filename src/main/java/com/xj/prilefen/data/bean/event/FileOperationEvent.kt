package com.xj.prilefen.data.bean.event

/** A file operation record changed: the file and the status it has now (0 when removed). */
data class FileOperationEvent(
    val fileId: Long,
    val name: String,
    val version: String,
    val fileType: Int,
    val status: Int
)
