package com.xj.prilefen.ui.gamelibrary.env.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilefen.openapi.WinAPI
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.EmuComponents
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.EmuImageFs
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.bean.DownloadArgs
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFilePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The detail page of one runtime layer (page type 0 image-fs, 1 Wine, 2 component): the layer as
 * the server lists it, its download, and its install.
 */
class EnvDetailViewModel : BaseViewModel() {
    val detailInfoLiveData = MutableLiveData<EnvLayerEntity?>()

    /** (installed, components still to download) after an install. */
    val installResultLiveData = MutableLiveData<Pair<Boolean, List<EnvLayerEntity>>>()

    fun getStatusLiveData(): LiveData<Pair<Boolean, List<EnvLayerEntity>>> = installResultLiveData

    /** Finds the layer [name] in its list, loading the list first when it has not been; null when unlisted. */
    fun queryDetailInfo(pageType: Int, id: Int, name: String) {
        viewModelScope.launch {
            val entity = runCatching {
                when (pageType) {
                    0 -> EmuImageFs.getInstance().run { findRepo(name) ?: loadFromNet().let { findRepo(name) } }
                    1 -> EmuContainers.getInstance().run { findRepo(name) ?: loadFromNet().let { findRepo(name) } }
                    else -> EmuComponents.getInstance().run { findRepo(name) ?: loadFromNet().let { findRepo(name) } }
                }
            }.getOrNull()
            detailInfoLiveData.value = entity
        }
    }

    fun isImageFsInstall(): Boolean = WinAPI.getInstance().isImageFsInstalled()

    fun startInstallImageFs(entity: EnvLayerEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = PrileFenFilePaths.getImageFsPath(entity.name, entity.fileName)
            if (runCatching { WinAPI.getInstance().installOrUpdateImageFs(path) }.getOrDefault(false)) {
                notifyImageFsInstallResult(true)
            } else {
                notifyImageFsInstallFailed()
            }
        }
    }

    /** Installs the downloaded Wine build of the page. */
    fun startInstallComponent(entity: EnvLayerEntity) {
        viewModelScope.launch { installWine(entity) }
    }

    fun upgradeImageFs(entity: EnvLayerEntity) {
        PrileFenDownloadManager.addDownload(DownloadArgs.createDownloadImageFsArgs(entity))
    }

    fun upgradeEnv(entity: EnvLayerEntity) {
        PrileFenDownloadManager.addDownload(DownloadArgs.createDownloadWineArgs(entity))
    }

    fun upgradeComponent(entity: EnvLayerEntity) {
        PrileFenDownloadManager.addDownload(DownloadArgs.createDownloadComponentArgs(entity))
    }
}
