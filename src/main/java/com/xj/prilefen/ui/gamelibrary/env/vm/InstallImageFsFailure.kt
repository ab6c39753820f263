/*
 * Reports a failed ImageFs install, paired with an empty list.
 */
package com.xj.prilefen.ui.gamelibrary.env.vm

/** ImageFs 安装失败：通知安装结果为失败 */
internal fun EnvDetailViewModel.notifyImageFsInstallFailed() {
    installResultLiveData.postValue(Pair(false, emptyList()))
}
