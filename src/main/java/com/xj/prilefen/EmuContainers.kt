package com.xj.prilefen

import com.blankj.utilcode.util.FileUtils
import com.drake.channel.sendEvent
import com.prilefen.core.Container
import com.prilefen.openapi.WinAPI
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.api.bean.SubData
import com.xj.prilefen.data.repository.EnvLayerRepository
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFilePaths
import com.xj.prilefen.download.listener.OnNetDownloadListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Wine builds (containers) the server lists, and the ones installed in the image-fs. */
class EmuContainers private constructor() {
    private val repos = mutableListOf<EnvLayerEntity>()

    fun isWineInstalled(name: String): Boolean =
        runCatching { WinAPI.getInstance().getInstalledWines().any { it.name == name } }.getOrDefault(false)

    fun findRepo(name: String): EnvLayerEntity? = synchronized(repos) { repos.firstOrNull { it.name == name } }

    /** Replaces the list with the server's; each entry reads 2 (installed), 1 (downloaded) or 0. */
    suspend fun loadFromNet() {
        val list = EnvLayerRepository.fetchEnvList(EnvLayerRepository.TYPE_CONTAINER)
        list.forEach { it.status = statusOf(it) }
        synchronized(repos) {
            repos.clear()
            repos.addAll(list)
        }
    }

    private fun statusOf(repo: EnvLayerEntity): Int = when {
        isWineInstalled(repo.name) -> 2
        FileUtils.isFileExists(PrileFenFilePaths.getWinePath(repo.name, repo.fileName, repo.version)) -> 1
        else -> 0
    }

    /** True when the Wine build [name] is neither installed nor downloaded. */
    fun needsDownload(name: String): Boolean = findRepo(name)?.let { statusOf(it) == 0 } ?: !isWineInstalled(name)

    private val installing = mutableSetOf<String>()

    fun getEnvRepo(name: String): EnvRepo? = findRepo(name)?.let { EnvRepo(it) }

    /** The install already under way for [repo], if there is one. */
    fun checkEnvInstall(repo: EnvRepo): EnvInstallEvent? = synchronized(installing) {
        if (repo.entry.name in installing) EnvInstallEvent(repo, EnvInstallState.INSTALLING) else null
    }

    /**
     * Unpacks the downloaded Wine build into the image-fs (unless it is there and not [force]d)
     * and creates its container; null when that fails. The start and the result are sent as
     * EnvInstallEvent.
     */
    suspend fun installEnv(repo: EnvRepo, force: Boolean): Container? = withContext(Dispatchers.IO) {
        val entry = repo.entry
        val api = WinAPI.getInstance()
        synchronized(installing) { installing += entry.name }
        sendEvent(EnvInstallEvent(repo, EnvInstallState.INSTALLING))
        val container = runCatching {
            if (force || !isWineInstalled(entry.name)) {
                api.extractArchive(
                    PrileFenFilePaths.getWinePath(entry.name, entry.fileName, entry.version),
                    File(api.getImageFsRootDir(), "opt/wine/${entry.name}").path
                )
            }
            api.createContainer(entry.name, api.getInstalledWines().first { it.name == entry.name })
        }.getOrNull()
        synchronized(installing) { installing -= entry.name }
        entry.status = statusOf(entry)
        sendEvent(EnvInstallEvent(repo, if (container != null) EnvInstallState.INSTALL_COMPLETE else EnvInstallState.INSTALL_FAIL))
        container
    }

    /** Removes the installed Wine build of [repo] from the image-fs; true when it is gone. */
    suspend fun uninstall(repo: EnvLayerEntity): Boolean = withContext(Dispatchers.IO) {
        val wine = WinAPI.getInstance().getInstalledWines().firstOrNull { it.name == repo.name } ?: return@withContext false
        FileUtils.delete(wine.path).also { repo.status = statusOf(repo) }
    }

    /** Reads the state of the listed Wine build [name] again from what is installed and on disk. */
    suspend fun resetDownloadedStatus(name: String) {
        findRepo(name)?.let { it.status = statusOf(it) }
    }

    /**
     * Fetches the extra data file of a container into the Wine download folder; an existing file is
     * kept unless [reload]. Null when the download failed (the listener is told why).
     */
    suspend fun downloadContainer(subData: SubData, reload: Boolean, listener: OnNetDownloadListener?): File? {
        val target = File(PrileFenFilePaths.getWinePath(subData.fileName, subData.fileName, ""))
        if (target.exists() && !reload) {
            listener?.onComplete(target)
            return target
        }
        return runCatching {
            PrileFenDownloadManager.download(subData.downloadUrl, target.parent!!, target.name, subData.fileMd5)
            { _, _, _, _, total, current -> listener?.onProgress(current, total) }
        }.onSuccess { listener?.onComplete(it) }.onFailure { listener?.onError(it) }.getOrNull()
    }

    fun release() {
        synchronized(repos) { repos.clear() }
    }

    companion object {
        private val INSTANCE = EmuContainers()

        @JvmStatic
        fun getInstance(): EmuContainers = INSTANCE
    }
}
