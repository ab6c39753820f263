package com.xj.prilefen.data.bean

/** One entry of a download task's options menu: its label and what picking it does (none: only closes). */
data class NewDownloadTaskOption(
    val name: String,
    val func: ((Int, DownloadUIItem) -> Unit)? = null
)
