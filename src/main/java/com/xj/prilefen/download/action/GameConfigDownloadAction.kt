package com.xj.prilefen.download.action

import com.arialyy.aria.core.download.DownloadEntity
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.download.listener.OnGameConfigDownloadListener

/** Waits on the downloads of the runtime files that a game's config names. */
internal class GameConfigDownloadAction(
    val config: GameEnvConfigEntity,
    var listener: OnGameConfigDownloadListener?,
) : BaseDependOnAction() {
    override val isSingleRun: Boolean
        get() = false

    override val handledStates: IntArray
        get() = intArrayOf()

    override fun onAction(task: DownloadEntity?) {
    }
}
