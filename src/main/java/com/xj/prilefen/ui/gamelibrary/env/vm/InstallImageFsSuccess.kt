/*
 * Reports an ImageFs install outcome, paired with an empty list.
 */
package com.xj.prilefen.ui.gamelibrary.env.vm

/** 通知 ImageFs 安装结果 */
internal fun EnvDetailViewModel.notifyImageFsInstallResult(
    isSuccess: Boolean
) {
    installResultLiveData.postValue(Pair(isSuccess, emptyList()))
}
