package com.xj.prilefen.ui.gamelibrary.env.vm

import com.xj.prilefen.EmuComponents
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.EmuImageFs
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.repository.EnvLayerRepository

/**
 * The layers of [type] (and, for components, [subType]; 0 for all) as the server lists them, each
 * with the state its Emu* holder reads from disk: 0 not downloaded, 1 downloaded, 2 installed.
 */
internal suspend fun loadEnvLayers(type: Int, subType: Int = 0): List<EnvLayerEntity> {
    val list = EnvLayerRepository.fetchEnvList(type, subType)
    return when (type) {
        EnvLayerRepository.TYPE_IMAGE_FS -> EmuImageFs.getInstance().run { loadFromNet(); list.map { findRepo(it.name) ?: it } }
        EnvLayerRepository.TYPE_CONTAINER -> EmuContainers.getInstance().run { loadFromNet(); list.map { findRepo(it.name) ?: it } }
        else -> EmuComponents.getInstance().run { loadFromNet(); list.map { findRepo(it.name) ?: it } }
    }
}

/** Hands a list out a page at a time: the server sends each list whole. */
internal class EnvLayerPages {
    private var all: List<EnvLayerEntity> = emptyList()
    private var shown = 0

    /** True while the page handed out last was the first. */
    var isFirstPage = true
        private set

    fun reset(list: List<EnvLayerEntity>) {
        all = list
        shown = 0
    }

    fun next(): List<EnvLayerEntity> {
        isFirstPage = shown == 0
        val page = all.drop(shown).take(PAGE_SIZE)
        shown += page.size
        return page
    }

    fun hasMore(): Boolean = shown < all.size

    /** The layers handed out so far. */
    fun shownItems(): List<EnvLayerEntity> = all.take(shown)

    companion object {
        const val PAGE_SIZE = 30
    }
}
