package com.xj.prilefen

import com.blankj.utilcode.util.FileUtils
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.repository.EnvLayerRepository
import com.xj.prilefen.download.PrileFenFilePaths

/** The image-fs builds (the emulator's root file system) the server lists. */
class EmuImageFs private constructor() {
    private val repos = mutableListOf<EnvLayerEntity>()

    fun findRepo(name: String): EnvLayerEntity? = synchronized(repos) { repos.firstOrNull { it.name == name } }

    /** Replaces the list with the server's; an entry whose file is on disk reads 1, else 0. */
    suspend fun loadFromNet() {
        val list = EnvLayerRepository.fetchEnvList(EnvLayerRepository.TYPE_IMAGE_FS)
        list.forEach { it.status = if (FileUtils.isFileExists(PrileFenFilePaths.getImageFsPath(it.name, it.fileName))) 1 else 0 }
        synchronized(repos) {
            repos.clear()
            repos.addAll(list)
        }
    }

    fun release() {
        synchronized(repos) { repos.clear() }
    }

    companion object {
        private val INSTANCE = EmuImageFs()

        @JvmStatic
        fun getInstance(): EmuImageFs = INSTANCE
    }
}
