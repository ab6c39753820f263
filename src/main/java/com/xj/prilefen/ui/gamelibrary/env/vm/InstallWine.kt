/*
 * Installs the Wine environment named by the entity. If there is no repo, a failure is posted. If
 * there is a pending install event, it is sent on the event channel instead. Otherwise installEnv
 * runs, and a non-null container counts as success.
 */
package com.xj.prilefen.ui.gamelibrary.env.vm

import com.drake.channel.sendEvent
import com.prilefen.core.Container
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.EnvInstallEvent
import com.xj.prilefen.EnvRepo
import com.xj.prilefen.api.bean.EnvLayerEntity

internal suspend fun EnvDetailViewModel.installWine(info: EnvLayerEntity) {
    val repo: EnvRepo? = EmuContainers.getInstance().getEnvRepo(info.name)
    if (repo == null) {
        installResultLiveData.postValue(Pair(false, emptyList()))
        return
    }
    // 存在安装事件时交由事件处理，不直接安装
    val event: EnvInstallEvent? = EmuContainers.getInstance().checkEnvInstall(repo)
    if (event != null) {
        // No result is posted on this path.
        sendEvent(event)
        return
    }
    val container: Container? = EmuContainers.getInstance().installEnv(repo, true)
    // postValue, unlike setValue, may be called from a background thread, and this suspend
    // function may run on one.
    installResultLiveData.postValue(Pair(container != null, emptyList()))
}
