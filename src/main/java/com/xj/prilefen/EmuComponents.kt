package com.xj.prilefen

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.repository.EnvLayerRepository
import com.xj.prilefen.download.PrileFenFilePaths

/**
 * The runtime components (DXVK, VKD3D, translators …) the server lists, and the version of each
 * that was downloaded (SP "emu_components": name -> versionCode).
 */
class EmuComponents private constructor() {
    private val repos = mutableListOf<EnvLayerEntity>()
    private val sp get() = SPUtils.getInstance("emu_components")

    /** True when the server lists a newer version of [name] than the one downloaded. */
    fun isUpdateRequired(name: String): Boolean {
        val repo = findRepo(name) ?: return false
        return repo.versionCode > sp.getInt(name, 0)
    }

    fun findRepo(name: String): EnvLayerEntity? = synchronized(repos) { repos.firstOrNull { it.name == name } }

    /** True when the listed component [name] is not downloaded or only in an older version. */
    fun needsDownload(name: String): Boolean = findRepo(name)?.let { statusOf(it) != 1 } ?: false

    /**
     * Replaces the list with the server's; each entry reads 1 (downloaded), 4 (an older version
     * downloaded) or 0 (not downloaded).
     */
    suspend fun loadFromNet() {
        val list = EnvLayerRepository.fetchEnvList(EnvLayerRepository.TYPE_COMPONENT)
        list.forEach { it.status = statusOf(it) }
        synchronized(repos) {
            repos.clear()
            repos.addAll(list)
        }
    }

    private fun statusOf(repo: EnvLayerEntity): Int {
        val downloaded = sp.getInt(repo.name, 0)
        return when {
            downloaded == 0 -> 0
            downloaded < repo.versionCode -> 4
            else -> 1
        }
    }

    /**
     * Reads the downloaded state of [name] again from its file: a file on disk records the listed
     * version as downloaded, no file forgets it.
     */
    suspend fun resetDownloadedStatus(name: String) {
        val repo = findRepo(name)
        if (FileUtils.isFileExists(PrileFenFilePaths.componentFilePath(name, repo?.fileName))) {
            sp.put(name, repo?.versionCode ?: sp.getInt(name, 0))
        } else {
            sp.remove(name)
        }
        repo?.let { it.status = statusOf(it) }
    }

    fun release() {
        synchronized(repos) { repos.clear() }
    }

    companion object {
        private val INSTANCE = EmuComponents()

        @JvmStatic
        fun getInstance(): EmuComponents = INSTANCE
    }
}
