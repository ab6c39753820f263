package com.xj.prilefen.data.bean

/** One entry of the old download page's task menu: its label and what picking it does (none: only closes). */
data class DownloadTaskOption(
    val name: String,
    val func: ((Int, DownloadTaskWrapper) -> Unit)? = null
)
