package com.xj.prilefen.data.bean

import com.xj.prilefen.api.bean.EnvLayerEntity

/** The dependency components of a game finished downloading: [state] 2 done, 1 failed with [e]. */
data class DepComponentChildDownloadEvent(
    val depComponents: List<EnvLayerEntity>,
    val state: Int,
    val e: Throwable?
)
